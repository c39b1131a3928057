/*
 * Exposes native functions to page JavaScript inside an Android WebView: ad loading,
 * pull-to-refresh control, loading and toast overlays, dialogs, analytics tracking and a few
 * config getters. The host BrowserBridge is held only weakly, and the Activity and fragment are
 * derived from it on each call through getActivity5 and getFragment. Ad results go back to the
 * page through callJs, or end with close when nothing can be shown. Video requests enter through
 * showVideoAdWithType and then videoAdType, which posts to the UI thread: type 5 tries
 * loadRewardAd and then loadBannerAd, and type 4 tries loadInterstitialAd and then loadFeedAd.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdReportBuilder;
import com.app.sdk.ads.core.model.AdPopupInfo;
import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity;
import app.sdk.core.ads.popad.reward.RedPacketPopActivity;
import app.ad.sdk.feature.popad.pull.AdDisplayActivity;
import app.ad.sdk.feature.popad.pull.CaptchaActivity;
import com.adsdk.core.module.ui.web.WebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdEventListener;
import ads.api.AdSdk;
import ads.api.BannerAd;
import ads.api.RewardVideoHandler;

import ads.util.AdFacade;
import ads.util.SensorsTracker;

import web.bridge.BrowserBridge;

import callback.DataLoader;

import codec.StringDecoder;

import app.ad.select.AdBridge;
import app.ad.select.CipherUtil;
import app.ad.select.StringUtils2;
import app.ad.select.ToastUtil;

import app.ads.AdSdkManager;

import overlay.BannerAdHandler;
import overlay.ProgressOverlay;
import overlay.TipOverlay;

import ralnelin.window.StatusBarHelper;

public class JsBridge {

    /**
     * Starts as an empty weak reference, so get() returns null until setFragment is called; only
     * stopPullToRefresh reads it, while getFragment looks at hostRef instead.
     */
    private WeakReference<WebViewFragment> fragmentRef = new WeakReference<>(null);
    /**
     * Weak so the bridge does not keep the host alive; each use re-reads get() because the
     * referent may have been collected.
     */
    private WeakReference<BrowserBridge> hostRef;

    public JsBridge(BrowserBridge bridge) {
        hostRef = new WeakReference<>(bridge);
    }

    /**
     * First stage of the type-5 chain. The ids come from the optional extra JSON; if extra is
     * blank or malformed, both stay empty strings and the request is still built. The same request
     * object is handed to loadBannerAd if this video fails.
     */
    private void loadRewardAd(String code, String extra) {
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(extra)) {
            try {
                JSONObject obj = new JSONObject(extra);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Fixed accepted size of 1080x1920, with the SDK session id used as the user id.
        AdRequest context = new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getSessionId()).actionId(actionId).taskId(taskId).build();

        RewardVideoHandler videoHandler = AdSdk.getRegistry().createRewardVideo(context, getActivity5());
        // A null handler returns without calling close or callJs, so the page gets no answer on
        // this path.
        if (videoHandler == null) return;

        videoHandler.loadVideo(new RewardVideoHandler.VideoListener() {

            // Captured in onAdShow and forwarded with the loaded payload; if onVideoLoaded fires
            // before onAdShow, callJs receives a null rule id.
            String ruleId = null;

            @Override
            public void onAdShow(String ruleId) {
                this.ruleId = ruleId;
            }

            @Override
            public void onVideoLoaded(String s) {
                if (hostRef.get() != null) {
                    hostRef.get().callJs(s, ruleId);
                }
            }

            @Override
            public void onError(int status, String msg) {
                // On failure, falls back to a second video request with the same AdRequest; if
                // that also fails, loadBannerAd closes the host.
                loadBannerAd(context);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    /**
     * Second and last stage of the type-5 chain, requesting through createVideo instead of
     * createRewardVideo. Both a null handler and a load error end in host.close(), so no further
     * fallback follows.
     */
    private void loadBannerAd(AdRequest context) {
        RewardVideoHandler videoHandler = AdSdk.getRegistry().createVideo(context, getActivity5());
        if (videoHandler == null) {
            if (hostRef.get() != null) {
                hostRef.get().close();
            }
            return;
        }

        videoHandler.loadVideo(new RewardVideoHandler.VideoListener() {

            String ruleId = null;

            @Override
            public void onAdShow(String ruleId) {
                this.ruleId = ruleId;
            }

            @Override
            public void onVideoLoaded(String s) {
                if (hostRef.get() != null) {
                    hostRef.get().callJs(s, ruleId);
                }
            }

            @Override
            public void onError(int status, String msg) {
                if (hostRef.get() != null) {
                    hostRef.get().close();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }
        });
    }

    /**
     * Last stage of the type-4 chain, called from the interstitial's onErrorDetail. It receives
     * the original request plus the code and extra reported by that error. Only onErrorDetail
     * closes the host; the plain onError callback is ignored.
     */
    private void loadFeedAd(AdRequest adContext, String code, String extra) {
        AdEventListener listener = AdSdk.getRegistry().createFullscreen(adContext, code, extra, getActivity5());
        if (listener == null) {
            if (hostRef.get() != null) {
                hostRef.get().close();
            }
            return;
        }

        listener.addListener(new AdEventListener.EventListener() {

            private String ruleId = null;

            @Override
            public void onAdShow(String ruleId) {
                this.ruleId = ruleId;
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onErrorDetail(int error, String message, String code, String extra) {
                if (hostRef.get() != null) {
                    hostRef.get().close();
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            // Forwards the loaded payload and the rule id recorded in onAdShow, which is null if
            // no show event came first.
            @Override
            public void onLoaded(String s) {
                if (hostRef.get() != null) {
                    hostRef.get().callJs(s, ruleId);
                }
            }
        });
    }

    /**
     * First stage of the type-4 chain: parses ids from extra like loadRewardAd, then requests a
     * dialog ad. A null listener closes the host at once, with no fallback.
     */
    private void loadInterstitialAd(String code, String extra) {
        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isBlank(extra)) {
            try {
                JSONObject obj = new JSONObject(extra);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Final so the anonymous listener can hand the same request to loadFeedAd on error.
        final AdRequest adContext = new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getSessionId()).actionId(actionId).taskId(taskId).build();
        AdEventListener eventListener = AdSdk.getRegistry().createDialogAd(adContext, getActivity5());
        if (eventListener == null) {
            if (hostRef.get() != null) {
                hostRef.get().close();
            }
            return;
        }

        eventListener.addListener(new AdEventListener.EventListener() {

            private String ruleId = null;

            @Override
            public void onAdShow(String s) {
                ruleId = s;
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onErrorDetail(int error, String message, String code, String extra) {
                // These code and extra values are the error callback's parameters, which shadow
                // the method's own arguments, so the fullscreen request gets what the failed ad
                // reported.
                loadFeedAd(adContext, code, extra);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onLoaded(String s) {
                if (hostRef.get() != null) {
                    hostRef.get().callJs(s, ruleId);
                }
            }
        });
    }

    @JavascriptInterface
    public static String getConfig() {
        return AdFacade.getCachedChannel();
    }

    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef.get() != null) {
            hostRef.get().goBack2();
        }
    }

    @JavascriptInterface
    public String formatParams(String params) {
        return CipherUtil.encrypt(params);
    }

    @JavascriptInterface
    public void setupWebPageConfig(String params) {
        if (hostRef.get() != null) {
            hostRef.get().loadUrl2(params);
        }
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean isFollowRefresh) {
        if (!isFollowRefresh) {
            if (getActivity5() != null) {
                if (getActivity5() instanceof BrowserActivity) {
                    final BrowserActivity act = (BrowserActivity) getActivity5();
                    if (act.getWebView() != null) {
                        act.getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                act.getWebView().reload();
                            }
                        });
                    }
                }
            }

            if (getFragment() != null && getFragment().getWebViewInstance() != null) {
                getFragment().getWebViewInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragment().getWebViewInstance().reload();
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getActivity5() instanceof BrowserActivity) {
            final BrowserActivity act = (BrowserActivity) getActivity5();
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (act.getSwipeLayout() != null) {
                        act.getSwipeLayout().setRefreshing(false);
                    }
                }
            });
        }
        if (fragmentRef.get() != null && fragmentRef.get() instanceof WebViewFragment) {
            getActivity5().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewFragment fragment = fragmentRef.get();
                    if (fragment.getSwipeRefresh() != null) {
                        fragment.getSwipeRefresh().setRefreshing(false);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public int getTurn() {
        return AdFacade.getTurnCount();
    }

    @JavascriptInterface
    public void showLoading(String tip, String mode) {
        TipOverlay.getInstance().showIn(getActivity5(), tip);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().dismissFrom(getActivity5());
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int adType, String message) {
        if (hostRef.get() != null) {
            hostRef.get().showMessage(adType, message);
        }
    }

    @JavascriptInterface
    public void trackStrict(String command, JSONObject obj) {
        try {
            SensorsTracker.trackEventOrCache(command, obj, true);
        } catch (Exception ex) {
        }
    }

    @JavascriptInterface
    public void track(String command, String body) {
        body = TextUtils.isEmpty(body) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : body;
        try {
            AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            if (config != null && config.getTurn() > 0) {
                JSONObject obj = new JSONObject(body);
                SensorsTracker.track(command, obj);
            }
        } catch (Throwable t) {
        }
    }

    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        switch (type) {
            case 1:
                ToastUtil.showText(getActivity5(), "" + msg);
                break;
            case 2:
            case 3:
                ViewGroup root = (ViewGroup) getActivity5().getWindow().getDecorView().findViewById(android.R.id.content);
                // Returns early if the content view is not found, before any overlay is created.
                if (root == null) {
                    return;
                }
                BannerAdHandler overlay = new ProgressOverlay();
                overlay.attach(root);
                overlay.updateStatus(type);
                break;
        }
    }

    @JavascriptInterface
    public void closeDialog(String value) {
        AdBridge.closeDialog(value);
    }

    @JavascriptInterface
    public void openDialogWithType(int adType, String params, String cb) {
        AdBridge.openDialog(adType, params, getActivity5(), cb);
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.startWithDefaultCount(getActivity5(), (passed, result) -> handleCaptchaResult(passed, result));
    }

    @JavascriptInterface
    public void openInteractionDialog(String adCode, int interactionType, String params) {
        String secretKey = "";
        String publicKey = "";
        boolean isPopConfirm = true;
        if (!StringUtils2.isBlank(params)) {
            try {
                JSONObject obj = new JSONObject(params);
                secretKey = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                publicKey = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                isPopConfirm = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isPopConfirm) {
            // Confirm path: starts AdDisplayActivity carrying the interaction type, ad code and
            // both keys as extras.
            Intent it = new Intent();
            it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secretKey);
            it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), publicKey);
            it.setClass(getActivity5(), AdDisplayActivity.class);
            getActivity5().startActivity(it);
        } else {

            // Banner path runs on the UI thread. If createBanner returns null, nothing more
            // happens. A show error retries once through createBannerAd with the same request, and
            // a second error is ignored.
            getActivity5().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdRequest context = new AdRequest.Builder().adCode(adCode).interactionType(interactionType).build();
                    final BannerAd ad = AdSdk.getRegistry().createBanner(context, getActivity5());
                    if (ad == null) return;
                    ad.showAd(null, new BannerAd.AdCallback() {
                        @Override
                        public void onError(int code, String message) {
                            BannerAd fbAd = AdSdk.getRegistry().createBannerAd(context, getActivity5());
                            if (fbAd == null) return;
                            fbAd.showAd(null, new BannerAd.AdCallback() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });

        }
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdFacade.getAdTurn2();
    }

    @JavascriptInterface
    public void reinstallApk(String url, String pkgName, String extra) {
        reportAction(extra, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        final boolean isActivity = getActivity5() instanceof BrowserActivity;
        StringUtils2.loadData(isActivity ? getActivity5() : getFragment().getActivity(), url, new DataLoader() {
            @Override
            public void onDataLoaded(int code) {
                if (isActivity) {
                    ((BrowserActivity) getActivity5()).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    getFragment().getWebViewInstance().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + pkgName + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Builds a report from three fields of the extra JSON plus a fixed class name, the method
     * label and the parameter value. A negative resultCode leaves the return value empty, and a
     * positive or zero code picks one of two decoded labels. If extra is not valid JSON, the
     * exception is printed and nothing is reported.
     */
    public void reportAction(String extra, String methodLabel, String paramValue, int resultCode) {
        try {
            JSONObject obj = new JSONObject(extra);
            AdReportBuilder builder = AdReportBuilder.create().actionId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).code(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).className(StringDecoder.decode(new byte[]{}, new byte[]{})).methodName(methodLabel).paramValue(paramValue).returnValue(resultCode < 0 ? "" : (resultCode > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            builder.report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks both the reference and its referent, since the host may have been collected before
     * the captcha Activity finished.
     */
    private void handleCaptchaResult(boolean passed, String result) {
        if (hostRef != null) {
            BrowserBridge bridge = hostRef.get();
            if (bridge != null) {
                bridge.onCaptchaResult(passed, result);
            }
        }
    }

    /**
     * Returns null once the host has been collected; otherwise returns the host's own Activity.
     */
    private Activity getActivity5() {
        return hostRef.get() != null ? hostRef.get().getActivity3() : null;
    }

    /**
     * Non-null only when the host object is itself a WebViewFragment; it does not look at the
     * fragment stored by setFragment.
     */
    private WebViewFragment getFragment() {
        if (hostRef != null && hostRef.get() instanceof WebViewFragment) {
            return (WebViewFragment) hostRef.get();
        }
        return null;
    }

    @JavascriptInterface
    public void openWebModuleWithType(int adType, String url) {
        AdBridge.openWebModule(adType, url, null, getActivity5());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int adType, String url, String params) {
        AdBridge.openWebModule(adType, url, params, getActivity5());
    }

    /**
     * Replaces the weak reference each call; only stopPullToRefresh reads the stored fragment.
     */
    public void setFragment(WebViewFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return AdBridge.isPopConfirm();
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String dataStr) {
        try {
            JSONObject dataObj = new JSONObject(dataStr);
            AdPopupInfo info = new AdPopupInfo();
            info.jsonToObject(dataObj);
            info.fromUrl = fromUrl;
            Intent it = new Intent();
            it.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            it.setClass(getActivity5(), RedPacketPopActivity.class);
            getActivity5().startActivity(it);
        } catch (Exception e) {

        }

    }

    @JavascriptInterface
    public void showVideoAdWithType(int adType, String s1, String s2) {
        if (!StringUtils2.isNetworkAvailable()) {
            if (hostRef.get() != null) {
                hostRef.get().callJs(null, null);
            }
        } else {
            videoAdType(adType, s1, s2);
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        if (StatusBarHelper.getInstance().isLightModeSupported(getActivity5().getWindow())) {
            return StatusBarHelper.getInstance().getWindowInsetTop(getActivity5().getWindow());
        }
        return StatusBarHelper.getInstance().getStatusBarHeight(getActivity5().getWindow());
    }

    private void videoAdType(final int adType, final String s1, final String s2) {
        // Posts to the UI thread because the ad loaders are started from a JavaScript call. Type 5
        // starts the reward chain and type 4 the interstitial chain; other types, or a missing
        // Activity, do nothing and send no reply to the page.
        if (getActivity5() != null) {
            getActivity5().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (adType) {
                        case 5:
                            loadRewardAd(s1, s2);
                            break;
                        case 4:
                            loadInterstitialAd(s1, s2);
                            break;
                    }
                }
            });
        }
    }

}
