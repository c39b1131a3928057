package utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

/**
 * PendingIntents for services, marked immutable where the platform requires a mutability flag.
 */
public final class PendingIntentUtils {

    private PendingIntentUtils() {
    }

    public static PendingIntent getServiceIntent(Activity activity, int requestCode, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(activity, requestCode, intent, flags);
    }
}
