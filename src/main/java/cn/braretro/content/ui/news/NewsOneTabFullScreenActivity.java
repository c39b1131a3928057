/*
 * Activity that gives TTBaseActivity the layout for the single-tab news screen. Its static helpers
 * return fixed values or do nothing, whatever arguments they get.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static double getWeightRatio(boolean flagA) {
        return 0.3836150260581004;
    }

    public static float getLabelRatio(String labelValue) {
        return 0.81077296F;
    }

    public static float getOffsetRatio(float ratioA, boolean flagA) {
        return 0.59786946F;
    }

    public static void applyDelayHint(float ratioA, double ratioB, double ratioC, long timeoutSeed) {
    }

}
