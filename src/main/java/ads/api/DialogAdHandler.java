/*
 * Interface for showing an ad dialog over an Activity with a type and parameter string, reporting
 * a result or close through DialogCallback.
 */
package ads.api;

import android.app.Activity;

/**
 * 广告弹窗接口。
 */
public interface DialogAdHandler {

    interface DialogCallback {
        void onDialogResult(String result);

        void onDialogClose();
    }

    void showDialog(Activity activity, int type, String params, DialogCallback callback);

    /**
     * 关闭弹窗。
     */
    void dismissDialog();
}
