// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had (not served by any
// registry). Plain and small: it pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * A blank feed ad in the video image mode: no title, text, logo or images, and an empty view in place of
 * the video (which never plays). Registered views report onAdShow once on screen and clicks as clicks.
 */
class BlankFeedAd implements TTDrawFeedAd {
    /** The image mode whose media is the ad's own view (getAdView). */
    private static final int IMAGE_MODE_VIDEO = 5;

    private final View adView;

    BlankFeedAd(Context context) {
        adView = new FrameLayout(context);
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public View getAdView() {
        return adView;
    }

    /** No video plays, so the listener is never called. */
    @Override
    public void setVideoAdListener(VideoAdListener listener) {
    }

    @Override
    public int getInteractionType() {
        return TTAdNative.INTERACTION_NONE;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                if (view != null) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
        }
        TTAdNative.whenShown(container, () -> listener.onAdShow(this));
    }

    /** Nothing is downloaded. */
    @Override
    public void setActivityForDownloadApp(Activity activity) {
    }
}
