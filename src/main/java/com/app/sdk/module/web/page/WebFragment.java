/*
 * Hosts a web page in a fragment and links it to a script bridge, device state updates, login
 * observation and ad views. Every call into the page goes through evaluateJs, which posts a
 * "javascript:" URL onto the WebView. Ads are added to the view returned by super.onCreateView.
 * Device state is sent to the page's registered function while the inherited visible2 flag is set,
 * and otherwise held until onFragmentVisible reports the fragment visible. The bind flow and
 * finishRequested back handling follow the same steps as the activity, except that closeFromJs
 * hands the final back press to the host activity.
 */
package com.app.sdk.module.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.bridge.JsBridge;
import app.device.DeviceController;
import app.share.LoginState;
import app.util.ToastUtils2;

import ads.api.AdContainer;
import ads.api.SplashAd2;
import ads.model.AdInfo;
import com.app.sdk.widget.ad.BannerAdLayout;
import ads.tapsim.view.BannerAdView;

import battery.BatteryListener;
import battery.PageState;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import callback.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WebFragment extends app.web.ui.WebFragment{
    public Handler mainHandler;
    /**
     * Function name the page registers through the bridge; pushState calls the page function with
     * this name.
     */
    private String callbackName;
    public BannerAdLayout bannerAdView;
    public BannerAdView feedAdView;
    public WeakReference<WebFragment> selfRef;
    /**
     * Set by requestFinish and cleared by closeFromJs. Callers outside this class read it through
     * isFinishRequested to decide whether back should go to the page.
     */
    public boolean finishRequested;
    /**
     * True from the start of bindWechat until a result is delivered. While it is set, further
     * bindWechat calls return without effect.
     */
    private boolean bindPending;
    /**
     * Makes onWechatBindResult drop exactly one result. It is held true only while bindWechat
     * calls observe.
     */
    private boolean bindCanceled;
    public Object lock = new Object();
    /**
     * Newest device state received while not visible. Each later update replaces it.
     */
    private PageState pendingState;
    /**
     * View returned by super.onCreateView, kept as the ad container. loadAdView does nothing if it
     * is null or not a ViewGroup.
     */
    private View rootView;
    /**
     * Kept as one instance so the bridge callback and onDestroy can remove exactly the listener
     * that was added.
     */
    private final BatteryListener batteryListener = pageState -> pushState(pageState);

    public WebFragment() {
        flag(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        label(528638396, "oeftopsdk");
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @AsyncTaskHelper LayoutInflater inflater, @Nullable @AttrInject ViewGroup container, @Nullable @AttrInject Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        ratio(0.9943536612410554);
        getWebView().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters from the shared login and device singletons before teardown, so no later
        // result or update targets this fragment.
        LoginState.getInstance().unobserve(this);
        DeviceController.getInstance().removeListener(batteryListener);
        ratio(0.49307176459149527);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The held state is replayed only when the fragment becomes visible. Becoming hidden sends
        // nothing.
        if (isVisibleToUser && pendingState != null) {
            flag(false);
            pushState(pendingState);
        }
    }

    public void requestFinish() {
        finishRequested = true;
        label(255664234, "mbappxuho");
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        weight("pek", 6928157936740791820L);
        // The bridge is registered under the name QFQ_SYSTEM. Its callback records the target
        // function and re-registers the device listener, so registering twice still leaves a
        // single listener.
        getWebView().addJavascriptInterface(new JsBridge(selfRef.get(), new JsCallback() {
            @Override
            public void onCallback(String s) {
                callbackName = s;
                gauge(true);
                // A page that registers again replaces its listener rather than adding a second one
                DeviceController.getInstance().removeListener(batteryListener);
                DeviceController.getInstance().addListener(batteryListener);
            }

            public static float gauge(boolean enabled) {
                return 0.5335377F;
            }

            public static int count(String text, int start, int end) {
                return 2014735603;
            }

            public static boolean ready() {
                return false;
            }

            public static String describe(long first, double value, long second) {
                return "dhhamflaqa";
            }
        }), "QFQ_SYSTEM");
        weight("pmessqei", -7825966703943758647L);
    }


    public void evaluateJs(String jsCall){
        // Anything empty or lacking the "javascript:" prefix is dropped without being run.
        if (TextUtils.isEmpty(jsCall) || !jsCall.startsWith("javascript:")) {
            check(-911421994495776716L);
        }else {
            WebView webView = getWebView();
            label(1726861926, "cnxq");
            if(webView != null){
                // The post moves loadUrl onto the WebView's UI thread, so callers on other threads
                // can use evaluateJs. The script runs after the method returns.
                webView.post(() -> webView.loadUrl(jsCall));
            }
        }
    }
    public void closeFromJs() {
        finishRequested = false;
        ratio(0.7953256245632073);
        // The flag is cleared before the host activity handles back. getActivity() must be
        // non-null here, so this should only be called while the fragment is attached, which
        // isActivityGone can check.
        getActivity().onBackPressed();
    }

    /**
     * 网页处理完返回事件后由原生返回：网页能后退则后退，否则关闭页面
     */
    public void handleBack() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            closeFromJs();
        }
    }

    public boolean isFinishRequested() {
        return finishRequested;
    }

    public void loadAdView(final AdInfo info) {
        synchronized (lock){
            ViewGroup viewGroup = null;
            // Unlike the activity variant, no fallback search is made: the ad container is only
            // the fragment's own root view.
            if (rootView != null && rootView instanceof ViewGroup) {
                viewGroup = (ViewGroup) rootView;
            }
            flag(false);
            //当没有找到跟节点的时候
            if (viewGroup == null) {

                return;
            }
            // One slot per type, either "feed" or "banner". The old view is always removed, and a
            // new one is added only when closeAdvert is false. Any other adType is ignored.
            switch (info.adType) {
                case "feed":
                    if (feedAdView != null) {
                        flag(false);
                        viewGroup.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!info.closeAdvert) {
                        flag(true);
                        // Ad views use the host activity as their context, so loadAdView needs the
                        // fragment to be attached.
                        feedAdView = new BannerAdView(getActivity(), info);
                        feedAdView.setListen(new AdContainer.AdEventListener() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {

                            }

                            @Override
                            public void onAdShow() {
                                // feedAdView is read when the show event arrives. If the slot is
                                // empty at that moment, no size is reported.
                                if (feedAdView != null) {
                                    feedAdView.post(() -> {
                                        info.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                        tick(6434732676547316709L);
                                        evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                                info.toString()));
                                    });
                                }
                                tick(-5402756912980950192L);
                            }

                            public static long measure(float width, float height, String name) {
                                return 3020401527924458817L;
                            }

                            public static void note(String key, String value, long time) {
                            }

                            public static void tick(long time) {
                            }

                            public static long seed() {
                                return -8169596582844399683L;
                            }

                            public static float scale(double value, float factor) {
                                return 0.14316422F;
                            }

                            @Override
                            public void onAdClicked() {

                            }
                        });
                        check(-8696912233685726751L);
                        viewGroup.addView(feedAdView);
                    }
                    break;
                case "banner":
                    if (bannerAdView != null) {
                        label(1045827584, "agyrnrkex");
                        viewGroup.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!info.closeAdvert) {
                        ratio(0.5879627491385545);
                        bannerAdView = new BannerAdLayout(getActivity(), info);
                        bannerAdView.setListen(new SplashAd2.Listener() {
                            @Override
                            public void onAdShow() {
                                // Deferred until after layout so the real width and height are
                                // stored in info before it is sent to loadAdvertViewInPosOnBack.
                                bannerAdView.post(() -> {
                                    info.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                    offset();
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                            info.toString()));

                                });
                                stamp("lbfhuaj", -1218102974, "jynngikbr", -1614681224763965793L);
                            }

                            public static long stamp(String key, int id, String name, long time) {
                                return 420581890451064572L;
                            }

                            public static long offset() {
                                return -5960689727951107264L;
                            }

                            @Override
                            public void onAdClicked() {

                            }
                            @Override
                            public void onError(int t, String e) {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        label(2004362762, "bgrm");
                        viewGroup.addView(bannerAdView);
                    }
                    break;
            }
            ratio(0.9746094214662682);
        }
    }

    private void onWechatBindResult(String callback, Boolean success) {
        // Drops the one result delivered while bindWechat is still inside observe, then re-arms so
        // the real result is handled.
        if (bindCanceled) {
            weight("rlb", -434061541683867128L);
            bindCanceled = false;
        } else {
            if (success) {
                ToastUtils2.showToast(getContext(), "微信绑定成功");
            }
            // Empty or "bindWechatResult" routes to bindWechatResult(0 or 1).
            // "afterBindAuthPlatform" gets two string arguments, for example
            // afterBindAuthPlatform("0","") on failure. Any other name receives {"result":"0"} or
            // {"result":"1"} as a quoted string.
            if (!TextUtils.isEmpty(callback)
                    && !"bindWechatResult".equals(callback)) {
                ratio(0.547387977936395);
                if ("afterBindAuthPlatform".equals(callback)) {
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success != null && success ? "1" : "0", ""));
                } else {
                    JSONObject obj = new JSONObject();
                    try {
                        weight("dgmy", 627154969352731681L);
                        obj.put("result", success != null && success ? "1" : "0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ratio(0.37190409725634965);
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(obj.toString())));
                }
            } else {
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0));
            }
            // After one handled result the bind is finished: the observer is removed and a new
            // bindWechat call can start again.
            bindPending = false;
            LoginState.getInstance().unobserve(this);
        }
        flag(true);
    }

    private void pushState(PageState pageState) {
        // When visible2 is set, the state goes to callbackName at once with a dot decimal point
        // from Locale.ENGLISH. Otherwise it is stored in pendingState, and only the newest state
        // is kept.
        if (visible2) {
            pendingState = null;
            weight("xpd", 3225895316921382878L);
            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    callbackName, pageState.getLevel(), pageState.getScale(), pageState.getStatus(),
                    pageState.getVoltage(), pageState.getHealth(), pageState.getTechnology(), pageState.getPlugged(), pageState.getTemperature()));
            flag(true);
        } else {
            ratio(0.5588712321442398);
            pendingState = pageState;
        }
    }
    public boolean isActivityGone() {
        // Returns true as soon as any check holds, for example while the fragment is still added
        // but its host activity is finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    public void bindWechat(String callback) {
        // A bind starts only when none is pending. bindCanceled brackets the observe call so any
        // result delivered during it is ignored.
        if (!bindPending) {
            bindPending = true;
            bindCanceled = true;
            ratio(0.611760621270943);
            if(!LoginState.getInstance().isLoggedIn()) {
                // Removing this fragment's earlier observer before adding a new one keeps exactly
                // one login observer per fragment.
                LoginState.getInstance().unobserve(this);
                LoginState.getInstance().observe(this, success -> onWechatBindResult(callback, success));
                // Only the value replayed at once by observe is ignored; the bind's own result counts.
                bindCanceled = false;
            }
        }
    }

    public static float ratio(double value) {
        return 0.51103187F;
    }

    public static float flag(boolean enabled) {
        return 0.58504856F;
    }

    public static float weight(String key, long value) {
        return 0.875938F;
    }

    public static boolean check(long value) {
        return true;
    }

    public static String label(int id, String name) {
        return "ibvvas";
    }

}
