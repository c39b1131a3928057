// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Makes the widgets: each an empty Fragment (a feed with no pages), and a video card an empty View. */
class EmptyWidgetFactory implements IDPWidgetFactory {
    /** Error code and message for a video card asked for without an Activity to build its view in. */
    private static final int ERROR_NO_ACTIVITY = -1;
    private static final String MESSAGE_NO_ACTIVITY = "no activity";

    private static IDPWidget emptyWidget() {
        Fragment fragment = new Fragment();
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            /** There are no inner pages to go back through. */
            @Override
            public boolean canBackPress() {
                return true;
            }

            /** There are no pages to move to. */
            @Override
            public void setCurrentPage(int page) {
            }

            @Override
            public void destroy() {
            }
        };
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return emptyWidget();
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return emptyWidget();
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return emptyWidget();
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return emptyWidget();
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        DPSdk.MAIN.post(() -> {
            if (params == null || params.getActivity() == null) {
                callback.onError(ERROR_NO_ACTIVITY, MESSAGE_NO_ACTIVITY);
                return;
            }
            View view = new FrameLayout(params.getActivity());
            callback.onSuccess(new IDPElement() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public void destroy() {
                }
            });
        });
    }
}
