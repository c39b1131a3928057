/*
 * Multi-tab version of the full-screen news fragment: it supplies its content layout, the frame
 * that holds the widget, and a widget built by the SDK factory's createNewsTabs.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        prepareArguments();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        // The arguments bundle stays empty; prepareArguments has an empty body.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        // loadContent puts the widget fragment into this frame and pads its first child for the
        // status bar.
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // The params already include the listener and ad callback that the base class set.
        return DPSdk.factory().createNewsTabs(params);
    }

    public static void prepareArguments() {
    }
}
