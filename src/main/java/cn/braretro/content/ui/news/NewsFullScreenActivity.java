/*
 * Activity that gives TTBaseActivity the layout for the full-screen news screen. Its static
 * helpers return fixed values whatever arguments they get.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static long getSeedValue() {
        return 137600540107904810L;
    }

    public static String getLabelForIndex(int index) {
        return "jubpjtxtbp";
    }

    public static double computeRatio(float ratioA, long seed, double ratioB, double ratioC) {
        return 0.6593168779684626;
    }

    public static float getThresholdRatio(boolean flagA, int offset, boolean flagB, int limit) {
        return 0.25788307F;
    }

}
