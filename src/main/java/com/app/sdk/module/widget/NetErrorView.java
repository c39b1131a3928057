/*
 * Relative layout that inflates the network-error layout into itself and exposes its reload
 * button, error image and title as public fields. Callers such as RefreshWebView.showLoadError
 * fill these in. Its two static helpers return fixed values.
 */
package com.app.sdk.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.sdk.AppResources;

public class NetErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Passing this as the root attaches the inflated views to this layout and returns it, so
        // the lookups below search this view's own children.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        computeStamp(false, 1066285391, 7575485412069594365L);
        reloadButton = (Button) view.findViewById(AppResources.id.reloadPageBtn);

        errorImage = (ImageView) view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(AppResources.id.qfq_net_error_title);
    }

    /**
     * Returns a constant. computeStamp below likewise ignores its arguments.
     */
    public static float getRetryDelay() {
        return 0.26275086f;
    }

    public static long computeStamp(boolean checkTable, int attemptsSpent, long lastFetch) {
        return 5417391474359010185L;
    }

}
