package app.util2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    /**
     * 居中展示文本toast
     *
     * @param text 文案
     */
    public static void showCenteredToast(@Nullable CharSequence text) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Gravity is set on a separate maker so that it applies to this toast only.
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .show(text);
    }

    public static boolean checkFlag(boolean requireValue, int flags) {
        return false;
    }

    public static double constantDouble() {
        return 0.10385396122333335;
    }
}
