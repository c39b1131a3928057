/*
 * Live preview fragment that configures a Draw widget with content type 2, channel type 1, and
 * hidden channel name and follow controls. It enables live registration, so content loads only
 * after the SDK live listener registers successfully.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 直播预览 Fragment
 */
public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isBackButtonShown() {
        // Shows the back button only when hosted by LivePreviewActivity.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        checkValue(0.42559147F);
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    public static boolean checkValue(float value) {
        return true;
    }

    @Override
    public boolean isLiveEnabled() {
        // Makes startLiveLoad register a live listener and defer loadContent until registration
        // succeeds.
        return true;
    }
}
