/*
 * Activity that shows the live Draw page from its layout, with padding off as in TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 直播 Draw 页面
 */
public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static double drawRatio(long value, float factor) {
        return 0.7889227449531522;
    }

    public static long stampOf(double value, long seed) {
        return 8498295437802324505L;
    }
}
