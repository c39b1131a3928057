package ads.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.sdk.api.ServiceLocator;
import app.sdk.api.ShareModule;
import app.util2.DisplayUtils;
import app.web.ui.WebActivity;
import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.MemberInfo;
import user.UserInfoHolder;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * App-wide entry points used by the web pages (shared type C004, the members the web pages call;
 * the shared version replaces this one).
 */
public class AdFacade {

    private static ads.callback.AdCallback listener;

    /**
     * Opens url in the app's web page activity (the share module's page class, else WebActivity),
     * with the page config when there is one.
     */
    public static void notifyEvent(int pageType, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (listener != null && (listener.onInterceptUrl(url) || listener.onOpenUrl(url))) {
            return;
        }
        Class<?> target = null;
        ShareModule share = ServiceLocator.getShareModule();
        if (share != null) {
            target = share.getShareClass();
        }
        if (target == null) {
            target = WebActivity.class;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra("ext_webView_pageconfig", pageConfig);
        }
        activity.startActivity(intent);
    }

    /** Whether the screen has a notch (a size provider for the cut-out is registered). */
    public static boolean isFullScreen(Activity activity) {
        return activity != null && DisplayUtils.isExistsSizeProvider(activity);
    }

    /** Height of the notch area. */
    public static int getNavBarHeight(Activity activity) {
        return activity == null ? 0 : DisplayUtils.getNotchHeight(activity);
    }

    /** Height of the status bar. */
    public static int getWindowFlag(Activity activity) {
        return activity == null ? 0 : DisplayUtils.getStatusBarHeight(activity);
    }

    /** Channel turn of the ad config (0 without a config). */
    public static int getTurnCount() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? 0 : model.getTurn();
    }

    /** Ad turn of the ad config (0 without a config). */
    public static int getAdTurn2() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? 0 : model.getAdTurn();
    }

    /** The app's channel as the SDK was started with it. */
    public static String getCachedChannel() {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        return info == null ? "" : info.getAppChannel();
    }

    /** The channel the app really came from (the SDK's channel). */
    public static String getExtraId() {
        return getCachedChannel();
    }

    /** Whole days since the member registered; 0 when unknown. */
    public static int getRegisterDays() {
        MemberInfo member = UserInfoHolder.getInstance().getUserInfo();
        if (member == null || member.getRegistTime() == null) {
            return 0;
        }
        long days = (System.currentTimeMillis() - member.getRegistTime().getTime()) / (24L * 60 * 60 * 1000);
        return (int) Math.max(0, days);
    }

    /** The signed-in member's id (null before sign-in). */
    public static String getAppVersion() {
        return AdSdkManager.getInstance().getSessionId();
    }

    /** The version name of the app the ad SDK runs in. */
    public static String getUid() {
        android.content.Context context = AdSdkManager.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Starts the ad SDK's services once the user has consented. */
    public static void onInit(android.app.Application app) {
        ads.api.AdSdk.startService(app);
    }

    /** The ad platforms of the ad config ("" without a config). */
    public static String getToken() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? "" : model.getPlatform_str();
    }

    /** The ad app id the ad SDK runs with. */
    public static String getSavedString() {
        return AdSdkManager.getInstance().getAppId();
    }

    /** Whether the ad config asks to confirm before an ad pops up. */
    public static boolean isAdEnabled() {
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model != null && model.getAdPopConfirm() == 1;
    }

    /** The ad channel (the ad config's, else the configured one). */
    public static String getChannel() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** The signed-in user's token (null before sign-in). */
    public static String getCurrentPage() {
        return AdSdkManager.getInstance().getSessionToken();
    }

    /**
     * Sets the listener that may take over the URLs opened here; it is told at once when the ad
     * config is already loaded.
     */
    public static void setListener(ads.callback.AdCallback adListener) {
        listener = adListener;
        if (adListener != null && AdSdkManager.getInstance().getAdConfig() != null) {
            adListener.onReady();
        }
    }

    /** How many ads of the type (4 or 5) were shown; -1 for other types. */
    public static int getSlotValue(int adType) {
        return app.ad.select.AdRequests.getShowCount(adType);
    }

    public static ads.api.DialogAdHandler createSdkHandler() {
        return new ad.adapter.AdLauncher();
    }

    /** Whether the app with this package is installed (the task list hides installed apps). */
    public static boolean isPackageInstalled(android.content.Context context, String packageName, String extra) {
        return context != null && !TextUtils.isEmpty(packageName)
                && app.util.ApkInstallHelper.isAppInstalled(context, packageName);
    }

    /** Opens the download address of an app task, so the system downloads and installs it. */
    public static void showSplashAd(Activity activity, String url, String name, String packageName, String extra) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Told how an offered app download went: 1 started, 0 declined, -1 not offered. */
    public interface DownloadCallback {
        void onResult(int type);
    }

    /**
     * Offers the not-installed app for download in a dialog; on confirm its apk is fetched by the
     * download service. An app without a download address, or a page going away, answers -1.
     */
    public static void loadAd(Activity activity, download.AdCallback app, DownloadCallback callback) {
        if (activity == null || activity.isFinishing() || app == null || TextUtils.isEmpty(app.fileUrl)) {
            if (callback != null) {
                callback.onResult(-1);
            }
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(app.appName) ? app.packageName : app.appName)
                .setMessage("立即下载安装?")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(activity, app.lib.core.download.ApkDownloadService.class);
                    intent.putExtra("appurl", app.fileUrl);
                    activity.startService(intent);
                    if (callback != null) {
                        callback.onResult(1);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                })
                .show();
    }

    /**
     * Styles the page's status bar before its content is set: hidden altogether, or painted in
     * color (a "#rrggbb" or "#aarrggbb" string), with the content laid out under it when immersive.
     */
    public static void showBanner(Activity activity, boolean hideStatusBar, String color, boolean immersive) {
        android.view.Window window = activity == null ? null : activity.getWindow();
        if (window == null) {
            return;
        }
        if (hideStatusBar) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            return;
        }
        if (immersive) {
            app.util.StatusBarUtils.enableImmersive(activity);
        }
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (!TextUtils.isEmpty(color)) {
            try {
                window.setStatusBarColor(android.graphics.Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /** Opens the page that loads and shows the interaction ad of adCode. */
    public static void openDetail(Activity activity, int interactionType, String adCode) {
        if (activity == null) {
            return;
        }
        // the extras under the keys the page reads them by (as JsBridge.openInteractionDialog puts them)
        Intent intent = new Intent(activity, app.ad.sdk.feature.popad.pull.AdDisplayActivity.class);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /** A new pop-up dialog whose result comes back through its pending task. */
    public static ads.api.ConsentDialog newAdapter() {
        return new ad.adapter.DialogAdHelper();
    }

    /**
     * Shows the ad dialog of the type for the dialog dialogId; its result is handed to the task
     * the dialog waits on (the digest of its id), and a closed dialog's task is dropped.
     */
    public static void performAction(int dialogType, String dialogId, Activity activity, String content) {
        final String taskKey = app.ad.select.DeviceInfoJson.digestHex(dialogId);
        createSdkHandler().showDialog(activity, dialogType, content, new ads.api.DialogAdHandler.DialogCallback() {
            @Override
            public void onDialogResult(String result) {
                ad.core.AdLoader.getInstance().updateTask(taskKey, result);
            }

            @Override
            public void onDialogClose() {
                ad.core.AdLoader.getInstance().scheduleRemoval(taskKey);
            }
        });
    }

    /** The dialog dialogId has shown its result: its pending task is dropped, so it answers once. */
    public static void markShown(String dialogId) {
        if (!TextUtils.isEmpty(dialogId)) {
            ad.core.AdLoader.getInstance().scheduleRemoval(app.ad.select.DeviceInfoJson.digestHex(dialogId));
        }
    }

    /** Tracks a page/control event (name eventType) with where it happened; null values are left out. */
    public static void reportEvent(String fileName, String pageName, String controlName, String action, String eventType, String ruleId) {
        if (TextUtils.isEmpty(eventType)) {
            return;
        }
        org.json.JSONObject props = new org.json.JSONObject();
        try {
            props.putOpt("file_name", fileName);
            props.putOpt("page_name", pageName);
            props.putOpt("control_name", controlName);
            props.putOpt("action", action);
            props.putOpt("rule_id", ruleId);
        } catch (org.json.JSONException ignored) {
        }
        SensorsTracker.track(eventType, props);
    }
}
