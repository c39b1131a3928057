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
}
