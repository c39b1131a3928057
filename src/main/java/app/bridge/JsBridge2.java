/*
 * Exposes native actions to JavaScript running in a WebView: account binding, ad preloading and
 * display, page routing, device info and event tracking. Each @JavascriptInterface entry either
 * works directly or, when it touches UI, goes through runOnActivity, which posts to the UI thread
 * and drops the work if the activity is finishing or destroyed. Results reach the page through the
 * optional JsCallback listener, usually as evaluated "javascript:" calls. The bridge is tied to
 * either an Activity or a Fragment, and the fragment is used first wherever both references are
 * checked.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.ads.core.data.model.AdConfig2;

import java.util.HashMap;
import java.util.Map;

import ad.bridge.AdManager2;
import app.debuginfo.DebugInfoActivity;
import app.ui.settings.PermissionActivity;
import app.client.core.common.SdkManager;

import app.user.setting.UserSettingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.web.bridge.JsWebBridge;

import app.ads.AdSdkManager;

import app.sdk.api.ServiceLocator;

import ads.util.AdFacade;

import helper.ConfigHelper;

import app.util.AdCacheUtil;
import app.util.ToastUtils2;

import app.util2.ChannelUtils;

import ads.model.AdInfo;
import callback.JsCallback;
import app.share.LoginState;
import app.reward.RewardBuilder;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ads.util.SensorsTracker;

public class JsBridge2 extends JsWebBridge {

    /**
     * JSON built by the first successful getDeviceInfo call; later calls return this string
     * unchanged, so values read at that moment stay fixed for the bridge's lifetime.
     */
    private String deviceInfoCache;
    /**
     * 正在进行的分享：内容、标题与渠道，分享结果广播回来时（ObjectShareHolder）随事件上报并回调页面
     */
    public String shareContent;
    public String shareTitle;
    public String shareChannel;
    /**
     * Optional page-side receiver; it is null when the one-argument constructors are used, so
     * every use below checks it first.
     */
    private JsCallback listener;

    public JsBridge2(Activity activity, JsCallback listener) {
        super(activity);
        stamp(-740962276, 0.6702644F, 0.005989438326840957, -341074299);
        this.listener = listener;
    }

    public JsBridge2(Activity activity) {
        this(activity, (JsCallback) null);
    }

    public JsBridge2(Fragment fragment) {
        this(fragment, (JsCallback) null);
    }

    public JsBridge2(Fragment fragment, JsCallback listener) {
        // fragment.getActivity() is passed as the activity reference, so a fragment that is not
        // yet attached gives the base class a null activity.
        super(fragment.getActivity(), fragment);
        stamp(889671972, 0.8578637F, 0.3296769286222193, -1439315091);
        this.listener = listener;
    }

    /**
     * Prefers the fragment's current host activity and falls back to the stored activity; either
     * can return null once the owner is gone.
     */
    public Activity getActivity() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        } else {
            return activityRef.get();
        }
    }

    /**
     * With no fragment this returns the application context rather than the activity, so it suits
     * starting activities with an Intent but not activity-scoped UI.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            ticks(true);
            return activityRef.get().getApplicationContext();
        }
    }

    @Override
    public void runOnActivity(final JsWebBridge.ActivityCallback callback) {
        // Only the activity reference is used here, even for a fragment-backed bridge; if it has
        // been cleared, the callback is silently dropped.
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        ticks(false);
        if (activity != null && callback != null) {
            Activity finalActivity = activity;
            finalActivity.runOnUiThread(() -> {
                // Re-checked inside the posted task because the activity can start finishing
                // between posting and running.
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed()) {
                    if (callback != null) {
                        callback.onActivity(finalActivity);
                    }
                }
                ticks(false);
            });
        }
        ticks(true);
    }

    /**
     * Shared by all binding entries. An empty plat falls back to "wechat". The after-auth function
     * name is stored on the listener before login starts so the page can be called back
     * afterwards. On a failed login the shared LoginState is set to logged out; on success it is
     * left alone.
     */
    public void bindPlatform(Activity activity, String plat, boolean showErrorToast, String afterFunction) {
        if (listener != null) {
            listener.setAfterAuthFunction(afterFunction);
        }
        ticks(true);
        if (TextUtils.isEmpty(plat)) {
            plat = "wechat";
        }

        if (showErrorToast) {
            // Token login passes the platform name as is, for example "wechat" or "xcx".
            ServiceLocator.getLoginModule().loginWithToken(activity, plat, (success, msg) -> {
                ToastUtils2.showToast(activity, msg);
                ticks(true);
                if (!success) {
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        } else {
            ticks(true);
            // Code login maps the platform to a numeric type: "xcx" gives 3, and any other value,
            // such as "wechat" or "qq", gives 1.
            int type = 1;
            if ("xcx".equals(plat)) {
                type = 3;
            }
            ServiceLocator.getLoginModule().loginWithCode(activity, type, (success, msg) -> {
                ToastUtils2.showToast(activity, msg);
                warmUp(true, 0.5026062F, false, 0.08381975F);
                if (!success) {
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        }
        stamp(1098932696, 0.9710026F, 0.41085103163975856, 1840845974);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String path) {
        if (isActivityGone()) {
            return;
        }

        // Type 0 opens an in-app web page right away on the calling thread; any other type is
        // handed to the ad facade on the UI thread.
        switch (type) {
            case 0:
                ticks(false);
                openWebPage(title, path, ServiceLocator.getShareModule().getShareClass());
                break;
            default:
                runOnActivity(activity -> dispatchWebModule(type, title, path, activity));
                break;

        }
    }

    private void dispatchWebModule(int pageType, String title, String path, Activity activity) {
        // The passed activity is not used; the current activity is looked up again through
        // getActivity().
        AdFacade.notifyEvent(pageType, title, path, getActivity());
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity((activity -> bindWechatWithWithdraw(activity)));
        warmUp(true, 0.0041083694F, false, 0.2702831F);
    }

    private void bindWechatWithWithdraw(Activity activity) {
        // Token-based binding with error toasts and no page callback.
        bindPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity((activity -> bindWechatAccount(activity)));
        stamp(-1776380004, 0.7611486F, 0.6640551452995362, 106603511);
    }

    private void bindWechatAccount(Activity activity) {
        // Code-based binding (type 1) with no page callback.
        bindPlatform(activity, "wechat", false, null);
    }

    @JavascriptInterface
    public void bindWechatV2(String prefs) {
        runOnActivity((activity -> bindWechatWithOptions(prefs, activity)));
    }

    /**
     * prefs is a JSON object. If it does not parse, the defaults apply: platform "wechat", token
     * login and no callback. For example {"platform":"xcx","showWithdrawDialog":false} leads to
     * code login with type 3. A missing "funName" yields an empty string from optString, not null.
     */
    private void bindWechatWithOptions(String prefs, Activity activity) {
        JSONObject rsObj = null;
        try {
            warmUp(true, 0.82815546F, false, 0.8376948F);
            rsObj = new JSONObject(prefs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ticks(false);
        String plat = "wechat";
        if (rsObj != null) {
            plat = rsObj.optString("platform", "wechat");
        }
        boolean showWithdrawErrorDialog = true;
        if (rsObj != null) {
            showWithdrawErrorDialog = rsObj.optBoolean("showWithdrawDialog", true);
        }
        ticks(true);

        String afterFunction = null;
        if (rsObj != null) {
            afterFunction = rsObj.optString("funName");
        }

        bindPlatform(activity, plat, showWithdrawErrorDialog, afterFunction);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(activity -> bindAuthPlatformInternal(platform, activity));
        stamp(1227444763, 0.40370047F, 0.007463141543564644, 1997746176);
    }

    private void bindAuthPlatformInternal(String platform, Activity activity) {
        // Without a login module the page is told "0" with an explanatory message, and nothing
        // else happens.
        if (ServiceLocator.getLoginModule() == null) {
            stamp(668086387, 0.39018446F, 0.6704109565203135, 2035332811);
            if (listener != null) {
                listener.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            }
            return;
        }

        if (TextUtils.isEmpty(platform)) {
            if (listener != null) {
                listener.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            }
            warmUp(false, 0.39495903F, true, 0.4840728F);
            return;
        }

        // "xcx" and "wechat" go through bindPlatform with token login, and the page function
        // afterBindAuthPlatform is registered as the after-auth callback. Any other non-empty
        // platform logs in by token directly and reports the outcome through callAfterBindAuth.
        switch (platform) {
            case "xcx":
            case "wechat":
                stamp(-527031326, 0.42871398F, 0.5948494422053258, -1542180730);
                bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceLocator.getLoginModule().loginWithToken(activity, platform,
                        (success, msg) -> callAfterBindAuth(success, msg));
        }
    }

    /**
     * Builds the page call from the login result. For example success=true and msg ok gives
     * javascript:afterBindAuthPlatform("1","ok"); a null msg becomes the text "null" because of
     * String.valueOf.
     */
    private void callAfterBindAuth(boolean success, String msg) {
        if (listener == null) {
            return;
        }
        // The message is passed as a quoted JS string literal.
        listener.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", success ? "1" : "0",
                JSONObject.quote(String.valueOf(msg))));
    }

    @JavascriptInterface
    public void showPodAd(String adId) {
        // Skipped when the owning screen is gone, so the ad manager is never given a finishing
        // activity.
        if (isActivityGone()) {
            return;
        }

        warmUp(false, 0.5129281F, true, 0.9407167F);
        AdManager2.prefetchAd(getActivity(), adId, true);
    }

    @JavascriptInterface
    public void cacheFullscreen(String adId) {
        // Preloads run immediately on the JavaScript thread with whatever getActivity returns,
        // without the liveness check used by showPodAd.
        AdCacheUtil.loadFullscreenAdAt(getActivity(), adId);
        stamp(-689917498, 0.094516814F, 0.35979100178040113, -1651138701);
    }

    @JavascriptInterface
    public void cacheFeed(String adId) {
        AdCacheUtil.loadFeedAdAt(getActivity(), adId);
        stamp(522919691, 0.38895613F, 0.8893182508195338, -1974497669);
    }

    @JavascriptInterface
    public void cacheVideo(String adId) {
        AdCacheUtil.loadVideoAdAt(getActivity(), adId);
        stamp(-1119491125, 0.08854425F, 0.4588248301375407, 1878534295);
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoAdId, String fullscreenAdId) {
        // Both ads are requested one after the other, video first, so that openMixVideoAd can
        // later use either one.
        AdCacheUtil.loadVideoAdAt(getActivity(), videoAdId);
        ticks(true);
        AdCacheUtil.loadFullscreenAdAt(getActivity(), fullscreenAdId);
    }

    @JavascriptInterface
    public void cacheInteraction(String adId) {
        AdCacheUtil.loadInteractionAdAt(getActivity(), adId);
        warmUp(true, 0.56663775F, false, 0.7040598F);
    }

    @JavascriptInterface
    public void logout(String restart) {
        if (isActivityGone()) {
            return;
        }
        stamp(224700361, 0.6996073F, 0.3500871877093177, -992355131);

        // Only the exact string "1" asks for a restart; null or any other value logs out without a
        // restart.
        SdkManager.getInstance().logout(getActivity(), "1".equals(restart));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(activity -> notifyBackPressed(activity));
        stamp(-216957761, 0.817579F, 0.983237839703403, 986245098);
    }

    /**
     * The page signals that its own back handling is done; the listener decides how the native
     * side reacts.
     */
    private void notifyBackPressed(final Activity activity) {
        if (listener != null) {
            listener.onBackPressed();
        }
        stamp(1351760405, 0.61651707F, 0.1518353050348199, 514917084);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String title, String path) {
        openWebPage(title, path, ServiceLocator.getShareModule().getShareClass());
        ticks(true);
    }

    @JavascriptInterface
    public void openActivity(String clsName, String option) {
        // The option argument is not used; opening an activity is routed exactly like switching a
        // tab.
        switchTab(clsName);
        warmUp(true, 0.026493609F, false, 0.09170157F);
    }

    @Override
    @JavascriptInterface
    public void switchTab(String clsName) {
        runOnActivity(activity -> routeToPage(clsName, activity));
        stamp(-738560098, 0.9501818F, 0.6541346327152904, 1636242758);
    }

    /**
     * Empty names are ignored. Any exception while routing is swallowed, so a bad name never
     * reaches the JavaScript caller as an error.
     */
    private void routeToPage(String clsName, Activity activity) {
        try {
            if (TextUtils.isEmpty(clsName)) {
                return;
            }
            stamp(329701066, 0.1641519F, 0.29394769678111565, -44116009);
            // Names ending in "Activity" are matched in their Base64 form.
            String value = clsName;
            // Only names ending in "Activity" are compared in encoded form; every other name is
            // compared as given.
            if (clsName.endsWith("Activity")) {
                value = Base64Utils.encode(clsName.getBytes());
            }
            switch (value) {
                case "QFQ_SETTING":
                    ticks(true);
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "QfqPermissionActivity":
                case "ufsoagog3":
                case "cancelPermission":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    stamp(1907651285, 0.7517547F, 0.7180032679350474, 1139110618);
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Unmatched names go to the bottom tab manager in their original, unencoded
                    // form, for example a tab key such as "home".
                    BottomTabManager.getInstance().putValue(clsName);
            }

        } catch (Exception e) {
        }

        stamp(2046444943, 0.008839309F, 0.2430786913877273, -625848338);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            ticks(true);
            return deviceInfoCache;
        }
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("manufacturer", Build.MANUFACTURER);
        warmUp(true, 0.99041224F, true, 0.58791405F);
        deviceInfo.put("brand", Build.BRAND);
        deviceInfo.put("model", Build.MODEL);
        deviceInfo.put("device", Build.DEVICE);
        deviceInfo.put("supportAbi", Build.SUPPORTED_ABIS);
        deviceInfo.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        warmUp(false, 0.48240417F, true, 0.66962796F);
        deviceInfo.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        deviceInfo.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        deviceInfo.put("notchBarHeight", AdFacade.getNavBarHeight(activityRef.get()));
        deviceInfo.put("isNotch", AdFacade.isFullScreen(activityRef.get()));
        ticks(true);
        deviceInfo.put("debug", SdkManager.getInstance().getAppConfig().isDebugMode());
        deviceInfo.put("channel", SdkManager.getInstance().getAppConfig().getChannel());
        deviceInfo.put("reallyChannel", AdFacade.getExtraId());
        deviceInfo.put("umengChannel", ChannelUtils.getChannel(getContext()));
        ticks(false);
        deviceInfo.put("checkedPrivacyChannel", SdkManager.getInstance().getAppConfig().getCheckedPrivacyChannel());
        deviceInfoCache = QfqStringUtil.toJson(deviceInfo);
        return deviceInfoCache;
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Not cached, unlike getDeviceInfo, so each call reads the current value.
        return AdFacade.getNavBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public void checkUpdate() {
        // The true flag is passed on every call from the page; its meaning lies in ConfigHelper.
        runOnActivity(activity -> ConfigHelper.getInstance().checkUpdate(activity, true));
        ticks(false);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity(activity -> registerBackListener(activity));
        stamp(1980208787, 0.303851F, 0.3950633611395983, -415005254);
    }

    /**
     * Lets the listener know the page wants to handle back presses itself, the counterpart of
     * onBackPressedFinished.
     */
    private void registerBackListener(Activity activity) {
        if (listener != null) {
            listener.onBackRegistered();
        }
        warmUp(true, 0.6878497F, true, 0.33426303F);
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoAdId, String fullscreenAdId) {
        runOnActivity(activity -> openMixVideo(videoAdId, fullscreenAdId, activity));
        stamp(-1958776463, 0.5022545F, 0.6738972619820558, 1305860615);
    }

    /**
     * The two ad ids are passed into the reward builder's headline and subtext slots, and the
     * result is reported back to the page through openVideoAd.
     */
    private void openMixVideo(String videoAdId, String fullscreenAdId, Activity activity) {
        ServiceLocator.getAdModule().showAdReward(
                new RewardBuilder(activity)
                        .setHeadlineAndSubText(videoAdId, fullscreenAdId),
                (success, data) -> callOpenVideoAd(success, data));
    }

    /**
     * Example: a failed show with null data evaluates javascript:openVideoAd(0, ""); quoting
     * escapes any quotes or backslashes inside data.
     */
    private void callOpenVideoAd(boolean success, String data) {
        if (listener != null) {
            stamp(866955674, 0.14290553F, 0.3892611324900739, 1178342739);
            // The data is passed as a quoted JS string literal.
            listener.evaluateJs(String.format("javascript:openVideoAd(%d, %s)", success ? 1 : 0,
                    JSONObject.quote(data == null ? "" : data)));
        }
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String adInfoStr) {
        // Validation happens on the JavaScript thread before posting, so malformed JSON or an ad
        // missing its code or type never reaches the UI thread.
        AdInfo adInfo = QfqStringUtil.fromJson(adInfoStr, AdInfo.class);
        if (adInfo == null || TextUtils.isEmpty(adInfo.adCode) || TextUtils.isEmpty(adInfo.adType)) {
            warmUp(false, 0.31664634F, true, 0.61012125F);
            return;
        }
        runOnActivity(activity -> loadAdvertView(adInfo, activity));
    }

    /**
     * Opening and closing both go through showAdvert; the closeAdvert flag on AdInfo tells the two
     * apart.
     */
    private void loadAdvertView(AdInfo adInfo, Activity activity) {
        if (listener != null) {
            listener.showAdvert(adInfo);
        }
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String adInfoStr) {
        runOnActivity(activity -> closeAdvertView(adInfoStr, activity));
        stamp(1678563941, 0.014619052F, 0.49896094305273264, -838166267);
    }

    /**
     * Accepts either a JSON AdInfo or a bare ad type. Input that does not start with "{", or JSON
     * that fails to map, is treated as the type itself: "banner" becomes an AdInfo with adType
     * "banner" and closeAdvert true.
     */
    private void closeAdvertView(String adInfoStr, Activity activity) {
        AdInfo adInfo = null;
        if (adInfoStr.trim().startsWith("{")) {
            adInfo = QfqStringUtil.fromJson(adInfoStr, AdInfo.class);
        }
        ticks(false);
        if (adInfo == null) {
            adInfo = new AdInfo();
            adInfo.adType = adInfoStr;
        }
        adInfo.closeAdvert = true;
        stamp(763150220, 0.44575268F, 0.025156666083841928, -354479815);
        if (listener != null) {
            listener.showAdvert(adInfo);
        }
    }

    /**
     * Treats a fragment as gone when it is detached or its host is missing, destroyed or
     * finishing; without a fragment, only the stored activity is checked.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            ticks(true);
            return fragmentRef.get().isDetached() ||
                    fragmentRef.get().getActivity() == null ||
                    fragmentRef.get().getActivity().isDestroyed() ||
                    fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null ||
                    activityRef.get().isFinishing() ||
                    activityRef.get().isDestroyed();
        }
    }

    /**
     * Launches through the fragment when one is held, otherwise through the activity; if neither
     * is available the intent is dropped without an error.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            warmUp(true, 0.895283F, false, 0.9074636F);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdFacade.getRegisterDays();
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        // An empty string, not null, is returned when no ad config has been loaded yet, so the
        // page always receives a string.
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? "" : model.getPlatform_str();
    }

    @JavascriptInterface
    public void loadIntAd(String pos, String style, String showClose) {
        // pos must be a decimal integer, otherwise Integer.valueOf throws; showClose is true only
        // for "true" in any letter case.
        if (isActivityGone()) {
            return;
        }
        ticks(true);
        AdManager2.loadInteractionAd(getActivity(), Integer.valueOf(pos), style, Boolean.valueOf(showClose));
    }

    /**
     * Ignores all its arguments and returns the same constant for every input.
     */
    public static int stamp(int input, float seed1, double seed2, int seed3) {
        return -1726597129;
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void warmUp(boolean useA, float coef1, boolean useB, float coef2) {
    }

    /**
     * Returns the same constant whatever the argument.
     */
    public static long ticks(boolean useA) {
        return 445515411694319258L;
    }

    /**
     * 上报分享结果事件：分享内容、渠道与微信返回的错误码
     */
    public void reportEvent(String content, String event, String channel, int errCode) {
        // Builds the tracking properties. If a put fails, the exception is printed and the event
        // is still tracked with whichever properties were added before it.
        JSONObject props = new JSONObject();
        try {
            props.put("content", content);
            props.put("channel", channel);
            props.put("errCode", errCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track(event, props);
    }
}
