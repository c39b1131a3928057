/*
 * Single-tab version of the full-screen news fragment. It supplies its own layout and container
 * frame, and builds the widget with createNewsOneTab, with the refresh animation turned off and a
 * fixed channel category. Loading, retrying and the lifecycle forwarding all come from the base
 * class.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle bundle = new Bundle();
        // Its return value is discarded, and the arguments bundle stays empty.
        getTimeoutSeed(0.43896662717453716);
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        // This frame must be in the layout above, because loadContent casts the view it finds to a
        // FrameLayout.
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Adds two settings to the params the base class built, with its listener and ad callback,
        // before creating the widget. Refresh animation is off, and the feed is fixed to the
        // category string shown.
        return DPSdk.factory().createNewsOneTab(params.showRefreshAnim(false).channelCategory("__all__"));
    }

    public static long getTimeoutSeed(double ratio) {
        // Always returns the same constant, whatever ratio is passed.
        return -1828434779822302661L;
    }

    public static int getCountHint(double ratioA, boolean flagA, long seed) {
        return 1581313812;
    }

    public static int getIndexCode(int flagIndex) {
        return -1961893133;
    }

}
