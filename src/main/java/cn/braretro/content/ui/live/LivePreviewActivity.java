/*
 * Activity that shows the live preview page from its layout, with padding off as in
 * TTBaseActivity.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 预览直播间
 */
public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static int previewCode(long value, boolean flag) {
        return 1141719751;
    }

    public static String tagName() {
        return "lwshity";
    }

    public static double previewRatio(int count, double factor) {
        return 0.279862306357883;
    }
}
