/*
 * Supplies the full-screen draw video layout to TTBaseActivity through getLayoutId.
 * DrawVideoFullScreenFragment checks whether its host is this activity to decide whether to show
 * its back button.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 承载全屏 Draw 视频布局的界面。
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static double getScale(boolean active, float count, boolean enabled) {
        return 0.9257576552141541;
    }

    public static int getCode(boolean active) {
        return -571873313;
    }

    public static void trackDuration(long code) {
    }

    public static int getOffset(float items, double base, int limit) {
        return 783788103;
    }

    public static boolean isEnabledFor(float offset) {
        return false;
    }
}
