package ads.api;

import android.app.Activity;

/**
 * 弹窗广告接口。
 */
public interface ConsentDialog {

    /**
     * 展示弹窗。
     *
     * @param activity Activity 引用，用于弹窗展示
     * @param dialogType 弹窗类型
     * @param dialogContent 弹窗内容
     * @param handler 弹窗监听器
     */
    void showConsentDialog(Activity activity, int dialogType, String dialogContent, ConsentDialogListener handler);

    /**
     * 关闭弹窗。
     */
    void closeDialog();

    interface ConsentDialogListener {
        void onDialogResult(String resultCode, String ext);
        void onDialogClose();
    }
}
