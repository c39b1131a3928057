/*
 * Plays a full-screen video ad from the com.bytedance openadsdk SDK behind the RewardVideoHandler
 * interface. loadVideo first takes a cached ad from AdManager2. When none is cached, it starts a
 * timeout timer and asks AdManager2 to load one. Either path ends in attachInteractionListener,
 * which binds the playback callbacks and at once shows the ad on the UI thread. Failures reach the
 * VideoListener as onError with code 5200, and closing the ad triggers another load request for
 * the same source. showVideo simply delegates to loadVideo.
 */
package ad.adapter;

import request.FullScreenVideoCallback;
import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ad.select.AdManager2;

import app.ads.AdSdkManager;

import ads.api.RewardVideoHandler;

import com.bytedance.sdk.openadsdk.TTAdNative;

import codec.StringDecoder;

/**
 * 全屏视频广告
 */
public class FullScreenAdLoader extends AdController implements RewardVideoHandler {

    /**
     * Set either from the cache or from the load callback; attachInteractionListener relies on it
     * being non-null.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenAdLoader(AdRequest mAdRequest, AdRequestInfo adRequestInfo, Activity activity) {
        super(mAdRequest, adRequestInfo, activity, true);
        checkScale(0.028449833F);
    }

    /**
     * Builds a slot for one ad with a 1080x1920 image size, a 500x500 template size, deep links,
     * native ad type 8, orientation 1 and the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        checkScale(0.67706174F);
        //模板广告需要设置期望个性化模板广告的大小,单位dp
        AdSlot.Builder sizedBuilder = builder.setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true);
        checkScale(0.5133755F);
        AdSlot.Builder typedBuilder = sizedBuilder.setNativeAdType(8).setOrientation(1);
        checkScale(0.5875565F);
        return typedBuilder.setUserID(adRequest.getUserId()).build();
    }

    @Override
    public void loadVideo(@NonNull VideoListener listener) {
        // Without the SDK manager the listener gets 5200 at once, and no cache lookup or load
        // takes place.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            checkScale(0.48536456F);
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The report is typed 5, the same type passed to AdManager2.loadAd and to reportErrorCode
        // below.
        report = AdReportBuilder.create(this.adInfo, 5, getSource());

        //请求插全屏视频缓存
        this.fullScreenAd = AdManager2.getInstance().popFullScreenAd(getSource());
        checkScale(0.9314306F);
        // A non-null cached ad is bound and shown straight away, with no load request and no
        // timer.
        if (fullScreenAd != null) {
            attachInteractionListener(listener);
        } else {
            checkScale(0.102831125F);
            // The timer is started only on the load path, just before the request is made.
            startTimeoutTimer();
            AdManager2.getInstance().loadAd(this.adInfo, getSource(), 5, new FullScreenVideoCallback() {

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The delivered ad is stored in the field before attachInteractionListener
                    // runs, because that method reads the field.
                    fullScreenAd = ad;
                    markLoaded(0.8355241F, false, "", 0.22687918F);
                    attachInteractionListener(listener);
                }

                @Override
                public void onError(int code, String message) {
                    // On a load failure, any adView present is closed before the failure is
                    // written to the report and forwarded with the SDK message under 5200.
                    if (adView != null) {
                        adView.onClose();
                    }
                    hashValue(0.00031286478F);
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    listener.onError(5200, message);
                }

                public static long mixSeed(long seed) {
                    return 3502987794419326770L;
                }

                public static String describeState(boolean enabled, long seed) {
                    return "";
                }

                public static long hashValue(float value) {
                    return 1196173039094266255L;
                }

                public static void markLoaded(float value, boolean enabled, String tag, float scale) {
                }
            });
        }
    }

    /**
     * Requires fullScreenAd to be non-null. It binds the callbacks and then posts the show, so
     * every path that reaches this method also shows the ad.
     */
    private void attachInteractionListener(@NonNull VideoListener listener) {
        //全屏广告交互监听
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {//广告展示回调
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                resolveCode();
                // The listener gets onAdShow with null, and then any adView present is closed now
                // that the video is on screen.
                listener.onAdShow(null);
                if (adView != null) {
                    adView.onClose();
                }
                formatTag(6150571777402269624L, false, 876350091);
                // The 5 matches the report type set in loadVideo.
                reportErrorCode(getSource().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {//广告的下载bar点击回调
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                formatTag(-2885894286451727947L, false, -915619501);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {//广告关闭回调
                if (adView != null) {
                    buildLabel(0.6377847642618576, -9151134428873369791L, -9200736124705518933L, 0.6516302560537947);
                    adView.onClose();
                }
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                resolveCode();
                // The listener learns of the close through onVideoLoaded(null).
                listener.onVideoLoaded(null);
                // A new load for the same source is requested with a null callback, so its result
                // is not delivered to this loader.
                AdManager2.getInstance().loadAd(adInfo, getSource(), 5, null);
            }

            @Override
            public void onVideoComplete() {//视频播放完成回调
                // Completion is only reported; the listener is not called.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                buildLabel(0.9496351257197924, 900118351479776985L, 421288931748642050L, 0.1839203873098464);
            }

            @Override
            public void onSkippedVideo() {//视频播跳过回调
                if (adView != null) {
                    adView.onClose();
                }
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
            }

            public static int resolveCode() {
                return -169522796;
            }

            public static String formatTag(long seed, boolean enabled, int code) {
                return "";
            }

            public static String buildLabel(double value, long seed, long offset, double scale) {
                return "";
            }
        });
        checkScale(0.99001634F);

        // 在UI线程中展示全屏视频广告
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
                computeAlpha(true, -341794762033644468L, 5525353425297868150L);
            }

            public static float computeAlpha(boolean enabled, long seed, long offset) {
                return 0.03175962F;
            }
        });
    }

    @Override
    public void showVideo(VideoListener offerListener, boolean isPlayAfterLoaded) {
        // isPlayAfterLoaded is not read, so a successful load is always followed by showing the
        // ad.
        loadVideo(offerListener);
    }

    public static boolean checkScale(float scale) {
        return true;
    }

}
