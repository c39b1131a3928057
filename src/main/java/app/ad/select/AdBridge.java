package app.ad.select;

import android.app.Activity;

import ads.api.DialogAdHandler;
import ads.util.AdFacade;
import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;

/**
 * Ad state and ad pages the web pages and trackers ask for.
 */
public class AdBridge {

    private static DialogAdHandler dialog;

    /** Whether the ad config has the review mode on (ad turn off). */
    public static boolean isEnabled() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getTurn() == 0;
    }

    /** Whether the ad config asks to confirm before an ad download starts. */
    public static boolean isPopConfirm() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    /** Opens the url in the web page of the given type. */
    public static void openWebModule(int type, String url, String params, Activity activity) {
        AdFacade.notifyEvent(type, url, params, activity);
    }

    /** Shows the ad dialog of the given type; the page closes it with closeDialog. */
    public static void openDialog(int type, String params, Activity activity, String callback) {
        closeDialog(callback);
        dialog = AdFacade.createSdkHandler();
        dialog.showDialog(activity, type, params, new DialogAdHandler.DialogCallback() {
            @Override
            public void onDialogResult(String result) {
                closeDialog(result);
            }

            @Override
            public void onDialogClose() {
                dialog = null;
            }
        });
    }

    public static void closeDialog(String value) {
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    /** Opens the url in the app's web page, with the page config params. */
    public static void open(Activity activity, String url, String params) {
        openWebModule(0, url, params, activity);
    }

    /** The version name of the installed package; "" when it is not installed. */
    public static String fetch(Activity activity, String packageName) {
        return activity == null || StringUtils2.isEmpty(packageName) ? "" : AppVersionUtils.getPackageVersionName(activity, packageName);
    }

    /** The value the web pages stored under key ("" when none). */
    public static String load(String key) {
        return PrefsUtil.getString(AdSdkManager.getInstance().getContext(), key, "");
    }

    /** Stores value under key for the web pages. */
    public static void update(String key, String value) {
        PrefsUtil.saveString(AdSdkManager.getInstance().getContext(), key, value);
    }

    /** The device info (brand, model, system version, network) as JSON. */
    public static String pause() {
        return StringUtils2.getDeviceInfo(AdSdkManager.getInstance().getContext()).toString();
    }

    /** The app info (package, version) as JSON. */
    public static String resume() {
        return StringUtils2.getAppInfo(AdSdkManager.getInstance().getContext()).toString();
    }

    /** Shows the ad dialog of the type (a number); the page closes it with closeDialog. */
    public static void show(Activity activity, String type, String params, String callback) {
        int dialogType;
        try {
            dialogType = Integer.parseInt(type.trim());
        } catch (RuntimeException e) {
            return;
        }
        openDialog(dialogType, params, activity, callback);
    }

    /** The signed-in member's id, whose digits the page banners draw; null when no one is signed in. */
    public static String getCode() {
        return AdSdkManager.getInstance().getSessionId();
    }
}
