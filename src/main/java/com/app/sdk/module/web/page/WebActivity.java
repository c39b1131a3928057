/*
 * Hosts a web page in an activity and links it to native features through a script bridge, a
 * device state listener, login observation and ad views. Every call into the page goes through
 * evaluateJs, which posts a "javascript:" URL onto the WebView. The page registers a function name
 * through the bridge. Device state is then sent to that function at once while the activity is
 * resumed, or held in pendingState until onResume. Back handling depends on finishRequested: once
 * requestFinish sets it, back presses go to the page's onBack(), and the page ends the flow
 * through handleBack or closeFromJs.
 */
package com.app.sdk.module.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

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

import com.app.sdk.R;

import callback.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends app.web.ui.WebActivity {
    /**
     * Name of the page function that receives device state. The bridge callback sets it, and
     * pushState uses it as the function to call.
     */
    private String callbackName;
    private BannerAdLayout bannerAdView;
    private BannerAdView feedAdView;
    /**
     * While true, back presses are passed to the page's onBack() instead of closing. requestFinish
     * sets it and closeFromJs clears it.
     */
    public boolean finishRequested;
    /**
     * True from the start of a bind in bindWechat until onWechatBindResult delivers a result.
     * While it is set, further bindWechat calls do nothing.
     */
    private boolean bindPending;
    /**
     * While true, the next login result is dropped once and the flag is cleared. bindWechat keeps
     * it true only across its own observe call.
     */
    private boolean bindCanceled;
    public WeakReference<WebActivity> selfRef;
    public Handler mainHandler;
    public boolean resumed;
    /**
     * Serializes loadAdView, so two ad updates cannot remove and add views in the same slot at the
     * same time.
     */
    private Object lock = new Object();
    /**
     * Latest device state that arrived while paused. Only the newest one is kept, and onResume
     * replays it.
     */
    private PageState pendingState;
    /**
     * A single listener instance, so the same reference can be removed before it is re-added in
     * the bridge callback and again in onDestroy.
     */
    private final BatteryListener batteryListener = pageState -> WebActivity.this.pushState(pageState);

    public WebActivity() {
        tag("llme", 0.5947558005842019, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, together with selfRef, so both exist for any overridden
        // hook that super.onCreate invokes.
        mainHandler = new Handler(getMainLooper());
        blend(0.8639246218879761, true, 0.04927194F, 0.5224103632430389);
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            tag("bmbliwqa", 0.8767508974410546, false);
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches from the shared login and device singletons first, so neither a login result
        // nor a device update can call back into a destroyed page.
        LoginState.getInstance().unobserve(this);
        DeviceController.getInstance().removeListener(batteryListener);
        test(0.6006927176349196, -838575370);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Typical flow: requestFinish is called, then back runs the page's onBack(). The page then
        // calls handleBack, which either steps back in history or reaches closeFromJs, and that
        // call lands here with the flag cleared.
        if (isFinishRequested()) {
            tag("yxkeo", 0.4751924350232358, true);
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so onBackPressed is not also reached for the same
        // press and onBack() runs only once.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFinishRequested()) {
            evaluateJs("javascript:onBack()");
            blend(0.3529577998432756, false, 0.105801344F, 0.6070677839434155);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        tag("glbsudl", 0.37047778282974275, false);
        // Clearing this makes pushState hold updates in pendingState instead of sending them to a
        // page that is not in front.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        code(0.643656462396404);
        resumed = true;
        // Replays the state that arrived while paused. pushState clears pendingState once it has
        // been delivered, so the state is replayed only once.
        if (pendingState != null) {
            pushState(pendingState);
        }
    }

    @Override
    public void initJsBridges() {
        super.initJsBridges();
        code(0.5346948907182906);
        // Exposes the bridge to page script under the name QFQ_SYSTEM. The callback stores the
        // function name that should receive device state and starts listening for device updates.
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback() {
            @Override
            public void onCallback(String s) {
                callbackName = s;
                count(0.9843257F, -389453043);
                // A page that registers again replaces its listener rather than adding a second one
                DeviceController.getInstance().removeListener(batteryListener);
                DeviceController.getInstance().addListener(batteryListener);
            }

            public static long stamp(boolean first, boolean second, int id) {
                return -2130452352536936829L;
            }

            public static int count(float value, int id) {
                return -1678458544;
            }
        }), "QFQ_SYSTEM");
    }

    public void evaluateJs(final String jsCall) {
        // Null or empty strings, and anything not starting with "javascript:", are ignored without
        // any error.
        if (TextUtils.isEmpty(jsCall) || !jsCall.startsWith("javascript:")) {

        } else {
            code(0.07906206826637108);
            WebView webView = getWebView();
            if(webView != null){
                // Posting runs loadUrl on the WebView's UI thread, so evaluateJs can be called
                // from any thread. The method returns before the script runs.
                webView.post(() -> webView.loadUrl(jsCall));
            }
            test(0.2839295987730871, -647417290);
        }
    }

    public void requestFinish() {
        finishRequested = true;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // At a system font scale other than 1, for example 1.3, resources are rebuilt from a
        // default configuration, so native text ignores the user's font size. At exactly 1 the
        // original resources are returned unchanged.
        if (config.fontScale != 1) {
            tag("ojf", 0.19462534814876153, false);
            Configuration newConfig = new Configuration();
            // 设置字体比例为1
            newConfig.setToDefaults();
            res = createConfigurationContext(newConfig).getResources();
        } else {
            test(0.6311054027026105, -1203679468);
        }
        return res;
    }

    public void loadAdView(final AdInfo info) {
        synchronized (lock){
            // Uses the view with id root if it exists. Otherwise it falls back to the first child
            // of the content frame when that child is a ViewGroup. If neither exists, the method
            // returns without touching any ad.
            ViewGroup viewGroup = (ViewGroup) WebActivity.this.findViewById(R.id.root);
            blend(0.326678798648686, false, 0.49364012F, 0.3422633430740325);
            if (viewGroup == null) {
                ViewGroup content = (ViewGroup) WebActivity.this.findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View view = content.getChildAt(0);
                    tag("mmqay", 0.24137984436515514, false);
                    if(view instanceof ViewGroup){
                        viewGroup=(ViewGroup)view;
                    }
                }
            }
            if (viewGroup == null) {
                return;
            }
            // Only "banner" and "feed" are handled; any other type changes nothing. Each type has
            // one slot: the old view is removed first, and a new one is added only when
            // closeAdvert is false. An info with closeAdvert set therefore just removes that
            // slot's ad.
            switch (info.adType) {
                case "banner":
                    code(0.43609804132518604);
                    if (bannerAdView != null) {
                        viewGroup.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    code(0.9279592076075802);
                    if (!info.closeAdvert) {
                        bannerAdView = new BannerAdLayout(selfRef.get(), info);
                        bannerAdView.setListen(new SplashAd2.Listener() {

                            @Override
                            public void onError(int t, String e) {

                            }


                            @Override
                            public void onAdShow() {
                                // Posting delays the size read until after layout, so getWidth and
                                // getHeight return the shown size rather than 0. The size is
                                // stored in info, and info's string form is passed to
                                // loadAdvertViewInPosOnBack.
                                bannerAdView.post(() -> {
                                    info.setRealSize(bannerAdView.getWidth(), bannerAdView.getHeight());
                                    describe(0.8092920552944898, -1767748119, "xeuvovecs", 0.24492806F);
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)",
                                            info.toString()));
                                });
                                gauge();
                            }

                            public static String describe(double value, int id, String name, float factor) {
                                return "wfebw";
                            }

                            public static float gauge() {
                                return 0.8617181F;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onDismiss() {

                            }


                        });
                        viewGroup.addView(bannerAdView);
                    }
                    break;
                case "feed":
                    test(0.5504371885661292, 1761015269);
                    if (feedAdView != null) {
                        viewGroup.removeView(feedAdView);
                        feedAdView = null;
                    }
                    test(0.6343345540314308, 1761377895);
                    if (!info.closeAdvert) {
                        // Same steps as the banner slot, with BannerAdView and its own event
                        // listener. The shown size is again reported to the page after layout.
                        feedAdView = new BannerAdView(selfRef.get(), info);
                        feedAdView.setListen(new AdContainer.AdEventListener() {
                            @Override
                            public void onError(int t, String e) {

                            }


                            @Override
                            public void onAdShow() {
                                feedAdView.post(() -> {
                                    info.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                                    measure(true, 5984811281500269633L, -1618900292, 5615111174038308664L);
                                });
                            }

                            public static float measure(boolean enabled, long first, int id, long second) {
                                return 0.63813955F;
                            }

                            public static boolean ready() {
                                return false;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                        });
                        test(0.9351031938947244, -1712654380);
                        viewGroup.addView(feedAdView);
                    }
                    break;
            }
        }
        test(0.8127765187935978, -1012310202);
    }

    public boolean isFinishRequested() {
        return finishRequested;
    }

    private void onWechatBindResult(String callback, Boolean success) {
        // While bindCanceled is set, one result is dropped and the flag is cleared. bindPending
        // and the observer stay in place, so a later result is still delivered.
        if (bindCanceled) {
            test(0.899484844383275, 737640732);
            bindCanceled = false;
        } else {
            if (success) {
                ToastUtils2.showToast(getApplicationContext(), "微信绑定成功");
            }
            // With an empty callback or "bindWechatResult", the page gets bindWechatResult(1) or
            // (0). With "afterBindAuthPlatform", it gets afterBindAuthPlatform("1","") or
            // ("0",""). Any other name gets a quoted JSON string, for example callback onBind with
            // success true runs javascript:onBind("{\"result\":\"1\"}"), so the page receives
            // text, not an object.
            if (!TextUtils.isEmpty(callback)
                    && !"bindWechatResult".equals(callback)) {
                if ("afterBindAuthPlatform".equals(callback)) {
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success != null && success ? "1" : "0", ""));
                } else {
                    test(0.5536992965826198, 560769249);
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("result", success != null && success ? "1" : "0");
                    } catch (JSONException e) {
                        blend(0.4235527795704459, false, 0.5607706F, 0.5944891878950688);
                        e.printStackTrace();
                    }
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(obj.toString())));
                }
            } else {
                tag("vsc", 0.2403191542959643, true);
                evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0));
            }
            test(0.20647899561356164, -1868206213);
            // Clearing bindPending and removing the observer after one delivered result means each
            // bind reports once and bindWechat can start a new one.
            bindPending = false;
            LoginState.getInstance().unobserve(this);
        }
    }


    private void pushState(PageState pageState) {
        // While resumed, calls callbackName with eight arguments in this order: level, scale,
        // status, voltage, health, technology (quoted), plugged and temperature. Locale.ENGLISH
        // keeps the decimal point a dot. Voltage prints with six decimals and temperature with
        // one, for example 31.25 becomes 31.3.
        if (resumed) {
            pendingState = null;
            tag("ygjffhsjot", 0.9587414575270296, true);
            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    callbackName, pageState.getLevel(), pageState.getScale(), pageState.getStatus(),
                    pageState.getVoltage(), pageState.getHealth(), pageState.getTechnology(), pageState.getPlugged(), pageState.getTemperature()));
        } else {
            tag("gdrhok", 0.4721145780076016, false);
            // Each update while paused overwrites the previous one, so only the last state reaches
            // the page on resume.
            pendingState = pageState;
        }
    }


    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }


    public void bindWechat(final String callback) {
        // Starts at most one bind at a time. bindCanceled is raised around observe so that any
        // result delivered during that call is dropped by onWechatBindResult.
        if (!bindPending) {
            test(0.43905348851393133, 957830347);
            bindPending = true;
            bindCanceled = true;
            if(!LoginState.getInstance().isLoggedIn()) {
                // Removing any earlier observer first keeps one login observer for this activity,
                // so a repeated bind cannot deliver its result twice.
                LoginState.getInstance().unobserve(this);
                blend(0.1854749927484809, true, 0.4027236F, 0.3493827717856911);
                LoginState.getInstance().observe(this, success -> onWechatBindResult(callback, success));
                // Only the value replayed at once by observe is ignored; the bind's own result counts.
                bindCanceled = false;
            }
        }
        test(0.8462340910415677, -1777553473);
    }

    public void closeFromJs() {
        // The flag is cleared first so that onBackPressed takes the normal close path instead of
        // sending onBack() to the page again.
        finishRequested = false;
        test(0.24287322894965369, 366857150);
        onBackPressed();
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

    public static int code(double value) {
        return 1247538802;
    }

    public static double blend(double first, boolean enabled, float weight, double second) {
        return 0.6956778537991339;
    }

    public static String tag(String key, double value, boolean enabled) {
        return "doh";
    }

    public static boolean test(double value, int id) {
        return false;
    }
}
