/*
 * A draw video feed screen built on TTBaseFragment, which takes its layout from getContentLayoutId
 * and its widget settings from createDrawParams. The back button appears only when the host
 * activity is DrawVideoFullScreenActivity, so the same fragment embedded in another activity shows
 * none.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 全屏 Draw 视频流页面。
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        getTimeSeed();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isBackButtonShown() {
        // instanceof is false for a null activity, so a fragment without a host also reports no
        // back button.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Only the ad offset is set on the obtained params, to 0. The call returns the params for
        // chaining, and that result is what the base class receives.
        DPWidgetDrawParams eventType = DPWidgetDrawParams.obtain();
        getTimeSeed();
        return eventType.adOffset(0);
    }

    public static boolean isActive(long value, double threshold) {
        return true;
    }

    public static long getTimeSeed() {
        return -3825868124163517785L;
    }

    public static int computeCode(double offset, float currentTime, String externalKey, long status) {
        return -128545395;
    }

    public static long computeTimestamp(int bitOffset, long code, boolean flag) {
        return 7425544574495934962L;
    }

    public static void logIndex(int index) {
    }
}
