package app.ad.select;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short toast on the UI thread (shared type C037; the shared version replaces this one).
 */
public class ToastUtil {

    public static void showText(Activity activity, String text) {
        if (activity == null || text == null) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
}
