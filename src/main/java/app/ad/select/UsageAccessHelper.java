package app.ad.select;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.adsdk.core.module.ui.web.WebViewFragment;
import com.app.sdk.ads.core.model.JsCallbackData;

import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity;
import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity2;

/**
 * 页面请求“使用情况访问权限”：已授权直接回调页面，否则打开系统设置页，返回后再回调结果
 */
public class UsageAccessHelper {

    /** 设置页返回时宿主收到的 requestCode */
    public static final int REQUEST_USAGE_ACCESS = 17;

    /**
     * 设置页返回后（BrowserActivity.onActivityResult）回调页面授权结果
     */
    public static void handleUsageCheck(JsCallbackData data, BrowserActivity activity) {
        if (data == null || activity == null) {
            return;
        }
        activity.invokeCallback(data.callback, isGranted(activity) ? 1 : 0);
    }

    public static void handleUsageCheck(JsCallbackData data, BrowserActivity2 activity) {
        if (data == null || activity == null) {
            return;
        }
        activity.callJsFunction(data.callback, isGranted(activity) ? 1 : 0);
    }

    public static void request(JsCallbackData data, WebViewFragment fragment) {
        if (data == null || fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (isGranted(fragment.getActivity())) {
            fragment.callJsFunction(data.callback, 1);
        } else {
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
        }
    }

    public static boolean isGranted(Activity activity) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
