/*
 * Wraps a reward-video SDK ad as an AdEventListener. Registering a listener starts the base
 * timeout timer, builds a RewardConfig from the source's ad ID, then creates and loads a RewardAd.
 * The ad is shown as soon as it is ready, and SDK callbacks are passed to the listener. The
 * constructor always asks for a close listener and sets a report builder of type 4.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.vivo.mobilead.model.BackUrlInfo;

import adconfig.AdError2;
import adconfig.RewardConfig;
import ads.api.AdEventListener;
import codec.StringDecoder;
import rewardvideo.RewardAd;
import rewardvideo.RewardAdListener;

public class RewardVideoAd extends AdController implements AdEventListener {

    private RewardAd rewardAd;

    public RewardVideoAd(AdRequest adInfo, AdRequestInfo entity, String slotId, Activity activity) {
        super(adInfo, entity, slotId, activity, true);
        // Sets the report that the base class needs before any reporting can happen.
        report = AdReportBuilder.create(adInfo, 4, getSource());
    }

    public static RewardAd getRewardAd(RewardVideoAd ad){ return ad.rewardAd;}

    public static void releaseAdStatic(RewardVideoAd ad){ ad.resetAd();}


    @Override
    public void addListener(@NonNull EventListener listener) {
        // Passes the listener on with isEnabled set to false.
        setListenerEnabled(listener, false);
    }

    public void show() {
        // Before loading finishes rewardAd is null, so nothing is shown.
        if (rewardAd != null) {
            // Closes the base close listener before the ad is shown, without waiting for the
            // ten-second timer.
            resetAd();
            rewardAd.showAd(getActivity());
        }
    }

    private void resetAd() {

        if (adView != null) {
            adView.onClose();
        }
    }

    @Override
    public void setListenerEnabled(@NonNull EventListener listener, boolean isEnabled) {
        // The timer starts before loading, so the close listener is closed after ten seconds even
        // if the ad never becomes ready.
        startTimeoutTimer();

        RewardConfig.Builder builder = new RewardConfig.Builder(getSource().getAdId());
        builder.setBackUrlInfo(new BackUrlInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));

        RewardConfig rewardConfig = builder.build();
        // Each call replaces any earlier rewardAd.
        rewardAd = new RewardAd(getActivity(), rewardConfig, new RewardAdListener() {
            @Override
            public void onAdReady() {
                // The ad is shown as soon as it loads; callers need no separate show call.
                show();
            }

            @Override
            public void onAdShow() {
                // The price becomes a string through concatenation with an empty string.
                listener.onAdShow("" + rewardAd.getPrice());
            }

            @Override
            public void onAdClose() {
                // The SDK's close event is passed on as onLoaded with the ad ID.
                listener.onLoaded(getSource().getAdId());
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdError(AdError2 adError) {
                // The close listener is closed before the error is reported, and the two extra
                // fields are sent empty.
                releaseAdStatic(RewardVideoAd.this);
                listener.onErrorDetail(adError.getCode(), adError.getMessage(), "", "");
            }

            public static String decoyString(boolean param1, boolean param2, boolean param3){ return "";}
            public static String decoyText(float param1, double param2, boolean param3, String param4){ return "";}
            public static long decoyLong(String param1, int param2){ return 4435646940121325992L;}
            public static double decoyDouble(boolean param1, int param2, float param3){ return 0.0253519272642021;}
        });
        // Loading comes last, after rewardAd is assigned, because onAdShow reads rewardAd.
        rewardAd.load();
    }

    public static int getNoopCode(){ return -1287223066;}
    public static int trackEvent(long param1, float param2, String param3){ return 1007446198;}
    public static long getDefaultTimestamp(){ return 251344649485808958L;}

}
