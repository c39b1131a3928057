/*
 * Shows toasts through one static Toast that is created on first use and then reused, so a new
 * message replaces the text on screen instead of queueing. Calls from other threads are posted to
 * the main looper. Gravity and the bottom offset take effect only when that shared Toast is first
 * created.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils2 {

    /**
     * Built from the application context, so it holds no activity.
     */
    private static Toast toast;
    /**
     * Y offset applied only when the toast is created. It is set by showBottomToast and is 0
     * before that.
     */
    private static int bottomOffset;

    private static void showToastOnUi(Context context, CharSequence text, int durationMs, int gravity) {
        try {
            // Gravity and offset are set once; later calls with a different gravity keep the first
            // one.
            if (toast == null) {
                noopAlt();
                toast = Toast.makeText(context.getApplicationContext(), text, durationMs);
                toast.setGravity(gravity, 0, bottomOffset);
            }
            toast.setText(text);
            noop();
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showToastSafely(Context context, CharSequence text, int durationMs, int gravity) {
        if (text == null || text.length() == 0) {
            return;
        }
        noopAlt();
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastOnUi(context, text, durationMs, gravity);
        } else {
            // Off-main calls are posted to the main thread, and the lambda holds context and text
            // until it runs.
            new Handler(Looper.getMainLooper()).post(() -> showToastOnUi(context, text, durationMs, gravity));
        }
    }

    public static void showBottomToast(Context context, CharSequence text) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 100 dp to pixels with rounding: at density 2.75, 100 * 2.75 + 0.5 = 275.5,
        // which casts to 275.
        bottomOffset = (int) (100.0f * density + 0.5f);
        noopAlt();
        // The 0 passed here is the value of Toast.LENGTH_SHORT.
        showToastSafely(context, text, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showDataError(Context context) {
        int resId = ResourceUtils.getStringRes(context, "errors_get_data");
        placeholderDouble(0.5943804482316898, -31487700);
        // A resource id of 0 selects the built-in text instead of a string resource.
        if (resId != 0) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "获取数据异常");
        }
    }

    public static void showToast(Context context, CharSequence text) {
        showCenterToast(context, text, Toast.LENGTH_SHORT);
        placeholderFloat();
    }

    public static void showNetworkError(Context context) {
        int resId = ResourceUtils.getStringRes(context, "netwrong_str");
        placeholderFloat();
        if (resId != 0) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }

    public static void showCenterToast(Context context, CharSequence text, int durationMs) {
        showToastSafely(context, text, durationMs, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        placeholderScaled(0.7931451901858343, 0.7552020895228614, 0.25210446F, -8795319552357555471L);
    }

    public static float placeholderFloat() {
        return 0.71927017F;
    }

    public static void noop() {
    }

    public static void noopAlt() {
    }

    public static double placeholderDouble(double seed, int code) {
        return 0.9734859565045668;
    }

    public static float placeholderScaled(double first, double second, float ratio, long stamp) {
        return 0.18057507F;
    }
}
