package com.app.sdk.widget.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.api.AdFactory;
import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.SplashAd2;
import ads.model.AdInfo;
import app.ads.core.data.model.AdRequest;

/**
 * Banner ad that a web page asks for at a position (JsBridge2.loadAdvertViewInPos, type
 * "banner"): placed at the page's coordinates, loaded once the listener is set.
 */
public class BannerAdLayout extends FrameLayout {

    private final Activity activity;
    private final AdInfo info;
    private BannerAd bannerAd;

    public BannerAdLayout(Activity activity, AdInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        setLayoutParams(positionOf(info));
    }

    static FrameLayout.LayoutParams positionOf(AdInfo info) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) info.posX;
        params.topMargin = (int) info.posY;
        return params;
    }

    public void setListen(final SplashAd2.Listener listener) {
        AdFactory factory = AdSdk.getRegistry();
        if (factory == null) {
            listener.onError(-1, "no ad provider");
            return;
        }
        bannerAd = factory.createBanner(new AdRequest.Builder().adCode(info.adCode).build(), activity);
        if (bannerAd == null) {
            listener.onError(-1, "no banner ad");
            return;
        }
        bannerAd.showAd(this, new BannerAd.AdCallback() {
            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onDismiss() {
                listener.onDismiss();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bannerAd != null) {
            bannerAd.onDestroy();
            bannerAd = null;
        }
    }
}
