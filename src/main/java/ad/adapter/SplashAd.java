/*
 * Adapts a splash ad loader to the AdBanner interface. The constructor builds one SplashRequest,
 * and each show call passes it to a new SplashAdLoader, after first checking that the host
 * container exists and is visible. The loader's callbacks are forwarded to the caller's Listener,
 * and the ad view is placed in the container. destroy releases whichever loader was created last.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.api.AdBanner;

import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdReportBuilder;

import com.vivo.mobilead.model.BackUrlInfo;

import codec.StringDecoder;

import adcore.AdError2;
import adcore.SplashRequest;

import splash.SplashAdListener;
import splash.SplashAdLoader;

/**
 * 开屏广告适配器
 */
public class SplashAd extends AdController implements AdBanner {

    /**
     * Stays null until the first showBanner call, and each later call replaces it.
     */
    private SplashAdLoader splash;
    /**
     * Built once in the constructor and reused by every loader.
     */
    private SplashRequest adRequest;

    public SplashAd(AdRequest context, AdRequestInfo slotInfo, String apiName, Activity activity) {
        super(context, slotInfo, apiName, activity, false);
        track(7674708887403698089L, "", "", "");
        report = AdReportBuilder.create(context, 1, getSource());
        // Must run here so that adRequest is set before any showBanner call passes it to a loader.
        buildRequest();
    }

    private void buildRequest() {
        String adId = getSource().getAdId();
        track(-4216086215524561602L, "", "", "");
        SplashRequest.Builder builder = new SplashRequest.Builder(adId);
        // Gives the loader five seconds, 5000 ms, to produce an ad.
        builder.setTimeoutMillis(5000);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        track(-164478643155757710L, "", "", "");
        String backName = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo info = new BackUrlInfo(backUrl, backName);
        builder.setBackUrlInfo(info);
        builder.setFlag(1);
        adRequest = builder.build();
        track(964530127543283671L, "", "", "");
    }

    @Override
    public void destroy() {
        // Guards against destroy being called before any show has created a loader.
        if (splash != null) {
            track(8988489335296903783L, "", "", "");
            splash.release();
        }
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull Listener listener) {
        // Loading and showing take the same path, with preloadOnly passed as false.
        showBanner(container, listener, false);
        track(6967874503171030969L, "", "", "");
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull Listener listener, boolean preloadOnly) {
        // Fails at once with code 2100 and this slot's id, before any loader is created.
        if (container == null) {
            listener.onFailure(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            track(4124637360899665497L, "", "", "");
            return;
        }
        // A container that is not VISIBLE also fails with code 2100, but a report is sent first.
        if (container.getVisibility() != View.VISIBLE) {
            track(-658576309479107508L, "", "", "");
            reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onFailure(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSlotId());
            track(80829738017852474L, "", "", "");
            return;
        }
        splash = new SplashAdLoader(getActivity(), new SplashAdListener() {
            @Override
            public void onAdView(@NonNull View view) {
                // Clears earlier children so the ad view is the container's only child.
                container.removeAllViews();
                tick();
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                tick();
            }

            @Override
            public void onAdShow() {
                // Reads the price from the current loader through getSplash, and concatenating
                // with "" turns the double into a String.
                listener.onLoaded(getSource().getAdId(), "" + getSplash(SplashAd.this).getPrice());
            }

            @Override
            public void onAdSkip() {
                listener.onClosed();
                tick();
            }

            @Override
            public void onAdTimeOver() {
                // Running out of time maps to onTimeout, while a skip maps to onClosed.
                listener.onTimeout();
            }

            @Override
            public void onAdError(@NonNull AdError2 error) {
                // Passes the loader's own code and message through unchanged.
                listener.onFailure(error.getCode(), error.getMessage(), getSlotId());
                tick();
            }

            public static double tick() {
                return 0.5755044586494106;
            }
        }, adRequest);
        track(522378708658625032L, "", "", "");
        // The field is assigned before show, so onAdShow's getSplash lookup finds this loader.
        splash.show();
    }

    public static SplashAdLoader getSplash(SplashAd adSplash) {
        return adSplash.splash;
    }

    public static double track(long code, String first, String second, String third) {
        return 0.06654300270962099;
    }
}
