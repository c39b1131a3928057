package app.ad.select;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toast on the UI thread (shared type C037; the shared version replaces this one).
 */
public class ToastUtil {

    public static void showText(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }
}
