/*
 * Supplies the view for a given status to AdCacheHolder: createView reuses the passed view when it
 * is already a GlobalLoadingStatusView, or else builds one from the listener's context, then
 * applies the status. The view inflates a loading layout into itself, stacked vertically and
 * centred horizontally, and hides itself on status 2.
 */
package app.callsetting.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import cache.AdCacheHolder;

public class LoadingViewFactory implements AdCacheHolder.ViewFactory {

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable closeAction) {
            super(context);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // Passing true attaches the inflated children straight to this LinearLayout, so they
            // follow the vertical, centred arrangement set above.
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
        }

        public void setStatus(int status) {
            // status 2 hides the loading view
            if (status == 2) {
                setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View createView(AdCacheHolder.AdCloseListener adCloseListener, View view, int adStatus) {
        // Any view that is not a GlobalLoadingStatusView, null included, is discarded rather than
        // reused.
        GlobalLoadingStatusView rootView = (view != null && view instanceof GlobalLoadingStatusView) ? ((GlobalLoadingStatusView) view) : null;
        if (rootView == null) {
            rootView = new GlobalLoadingStatusView(adCloseListener.getContext(), adCloseListener.getCloseAction());
        }

        // A status other than 2 leaves visibility as it is, so a reused view that was hidden
        // earlier stays hidden.
        rootView.setStatus(adStatus);

        return rootView;
    }
}
