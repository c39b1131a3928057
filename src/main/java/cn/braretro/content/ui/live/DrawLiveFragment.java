/*
 * Live Draw fragment that supplies Draw params for content type 3. It shows the back button only
 * when hosted by DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播 Draw Fragment
 */
public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        logStep(6049645848321915338L, 0.051370025F);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isBackButtonShown() {
        // Elsewhere the back button stays hidden, so the same fragment can be embedded in other
        // hosts without one.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        logStep(-2286533235976599810L, 0.32466936F);
        // The adOffset of 0 set here is overridden in createDrawWidget by the ad_offset argument
        // value.
        return params
                .adOffset(0)
                .drawContentType(3);
    }

    public static int layerCode(float value) {
        return 157942847;
    }

    public static int frameCode(float value) {
        return 1378986655;
    }

    public static void logStep(long stamp, float score) {

    }

    public static double blendRatio(int count, long stamp, float factor, boolean flag) {
        return 0.4950694265093232;
    }
}
