/*
 * Loads a single template (express) banner ad through the com.bytedance openadsdk SDK and shows it
 * inside a container supplied by the caller, acting as a splash ad. showSplash checks the SDK
 * manager, creates the TTAdNative on first use and builds the report object. For render type 1
 * only, it then calls loadBannerAd, which builds the slot, takes the first ad returned, binds the
 * click, show, render, dislike and download callbacks, and only then calls render. Outcomes reach
 * the SplashAd2.Listener as onAdShow, onAdClicked, onDismiss or onError, with 2200 for load or
 * render failures and 2201 for an unsupported render type. dismiss destroys the ad held in
 * expressAd.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import codec.StringDecoder;

import app.util2.DisplayUtils;

import app.ads.AdSdkManager;

import ads.api.SplashAd2;

/**
 * 开屏信息流广告
 */
public class BannerAdLoader extends AdController implements SplashAd2 {

    /**
     * The ad taken from the last successful load; it stays null until a load succeeds and is kept
     * so that dismiss can destroy it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first showSplash call that finds the SDK manager available, then reused by
     * later calls.
     */
    private TTAdNative adNative;

    public BannerAdLoader(AdRequest mAdRequest, AdRequestInfo adRequestInfo, Activity activity) {
        super(mAdRequest, adRequestInfo, activity, false);
        computeRatio(-182671508);
    }

    /**
     * Builds a slot for one ad with the given code id and deep links enabled. For render type 1 it
     * also sets the accepted template size: the width is converted from pixels to dp through
     * DisplayUtils.pxToDp, and the height from the request is passed unchanged.
     */
    private AdSlot buildBannerSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        computeRatio(-618321344);
        AdSlot.Builder countBuilder = builder.setCodeId(codeId).setAdCount(1);
        computeRatio(1957705907);
        AdSlot.Builder linkBuilder = countBuilder.setSupportDeepLink(true);
        if (getSource().getRenderType() == 1) {
            reportEvent(0.8531710135777557, -677790681);
            //模板广告需要设置期望个性化模板广告的大小,单位dp
            linkBuilder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), adRequest.getAdWidth()), adRequest.getAdHeight());
        }
        reportEvent(0.35267321874932256, 1494256914);
        return linkBuilder.build();
    }

    /**
     * Asks the SDK for the banner using a slot built from adInfo and the source's ad id. The
     * result arrives later in the listener below, so this method returns before any outcome is
     * known.
     */
    private void loadBannerAd(ViewGroup viewGroup, SplashAd2.Listener listener) {
        adNative.loadBannerExpressAd(buildBannerSlot(adInfo, getSource().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // An SDK load failure is recorded in the report and forwarded to the listener
                // under code 2200, carrying the SDK's own message.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                markStep(0.03404528F, 0.03960204986071092);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a failure under the same code 2200, so the
                // caller still hears back when there is nothing to show.
                if (ads == null || ads.size() == 0) {
                    computeCode("wiccs");
                    listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The slot asks for one ad, so only the first entry is used. Storing it in the
                // field is what lets dismiss destroy it later.
                expressAd = ads.get(0);
                markStep(0.5123021F, 0.21763364018051368);
                // Callbacks are bound before render, so onRenderSuccess (which inserts the view)
                // and onRenderFail are in place by the time rendering finishes.
                bindExpressAd(expressAd, viewGroup, listener);
                expressAd.render();// 调用render开始渲染广告
            }

            public static int computeCode(String algorithm) {
                return -1026670825;
            }

            public static void markStep(float result, double state) {
            }
        });
        computeFactor(true);
    }

    /**
     * Wires every callback the banner needs: interaction events, the dislike dialog and, for
     * download-type ads, download reports. It must run on the ad before render is called.
     */
    private void bindExpressAd(TTNativeExpressAd ad, final ViewGroup viewGroup, final SplashAd2.Listener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                baseAlpha();
                listener.onAdShow();
                // The 2 matches the type that showSplash passed to AdReportBuilder.create for this
                // show.
                reportErrorCode(getSource().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's msg goes only to the report; the listener receives code 2200 with a
                // fixed message.
                reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                computeOffset(0.5818788F, 4218200993600727899L, "", false);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing the container first leaves the rendered ad view as its only child,
                // replacing anything a previous show left there.
                viewGroup.removeAllViews();
                adjustAlpha(0.628144F, true, -1059192938650275929L);
                viewGroup.addView(view);
            }

            public static long computeOffset(float value, long seed, String tag, boolean enabled) {
                return 1821764816578114540L;
            }

            public static float baseAlpha() {
                return 0.86232305F;
            }

            public static float adjustAlpha(float value, boolean enabled, long seed) {
                return 0.17285055F;
            }
        });
        reportEvent(0.02490807116102267, -2042095445);
        // Dislike handling is attached only when an Activity is available.
        attachDislikeCallback(getActivity(), ad, viewGroup, listener);
        // Only interaction type 4 gets a download listener; for any other type, no download events
        // are tracked.
        if (ad.getInteractionType() == 4) {
            //注册应用下载监听器用于监听下载状态
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Download failure, download finish and install each write one report entry
                    // with the file and app names; active, paused and idle updates are ignored.
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    mergeSeed(1445367833, 0.08512762853220934, 0.5925473941994802);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    markFinished();
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    mergeSeed(163438470, 0.7697305629806996, 0.34471607443589847);
                }

                public static long mergeSeed(int seed, double value, double scale) {
                    return 2937076885705140734L;
                }

                public static boolean checkProgress(double progress) {
                    return true;
                }

                public static void markFinished() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onIdle() {
                }
            });
        }
        measureValue("coonq", "");
    }

    private void attachDislikeCallback(Activity activity, TTNativeExpressAd nativeAd, final ViewGroup viewGroup, final SplashAd2.Listener listener) {
        // setDislikeCallback needs the Activity, so without one the ad gets no dislike handling
        // and the user cannot remove it this way.
        if (activity == null)
            return;
        //使用默认个性化模板中默认dislike弹出样式
        nativeAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the ad from the container, then reports
                // onDismiss to the listener if one was given.
                viewGroup.removeAllViews();
                scaleSeed(0.95967513F);
                if (listener != null) {
                    listener.onDismiss();
                }
                formatCode(-582508777, 0.21637958F, -164372771);
            }

            public static long nextSeed() {
                return -9000815251842044795L;
            }

            public static long scaleSeed(float scale) {
                return -6522937546573988716L;
            }

            public static String formatCode(int code, float scale, int offset) {
                return "";
            }

            public static long shiftSeed(float scale) {
                return 8546382373193790106L;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        computeRatio(600628432);
    }


    @Override
    public void showSplash(ViewGroup viewGroup, @NonNull Listener listener) {
        // With no SDK manager the load cannot start, so the listener gets 2200 at once and no
        // TTAdNative or report is created.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            reportEvent(0.5481838093663637, 1195885806);
            listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        reportEvent(0.02730870070877267, 1871042732);
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        }
        // A new report object is built for every show, with type 2, the same type later passed to
        // reportErrorCode when the ad is shown.
        report = AdReportBuilder.create(adInfo, 2, getSource());
        computeRatio(-1374391137);
        //这里渲染分开处理。
        if (getSource().getRenderType() == 1) {
            // Only render type 1 is loaded; any other value ends in onError with 2201 and no SDK
            // request.
            loadBannerAd(viewGroup, listener);
        } else {
            //不支持
            reportEvent(0.20198453637711922, -822370799);
            listener.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float measureValue(String deautieLoader, String algorithm) {
        return 0.17201579F;
    }

    public static double computeFactor(boolean deviceSeed) {
        return 0.5182214684329653;
    }

    public static double computeRatio(int flowSeed) {
        return 0.7724491383284157;
    }

    public static void reportEvent(double important, int addRecord) {
    }

    @Override
    public void dismiss() {
        // Does nothing if no ad was loaded; otherwise it releases the SDK ad.
        if (expressAd != null) {
            reportEvent(0.47667118102517914, -467821232);
            expressAd.destroy();
        }
    }


}
