/*
 * Wraps PendingIntent creation and broadcast receiver registration with a null-context guard and
 * API-level flag handling. Each factory adds the immutable flag from API 31 on, where a mutability
 * flag is required, and then delegates to the matching PendingIntent factory. Receiver
 * registration passes the exported or not-exported flag from API 33 on.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentCompat {

    public static String placeholderTag(boolean enabled, double score) {
        return "bjnhhblvu";
    }

    /**
     * 与 PendingIntent.FLAG_IMMUTABLE 取值相同,SDK 31 及以上追加到 flags 中
     */
    private static final int FLAG_IMMUTABLE = 1 << 26;

    public static PendingIntent getBroadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        placeholderTag(true, 0.10138507792125218);
        // Uses the platform constant directly, while the other factories use the local copy of the
        // same value; either way the intent is created immutable on API 31 and above even when the
        // flags passed in omit it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        placeholderTag(false, 0.7883928981083959);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        placeholderTag(false, 0.1798807519925566);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    public static PendingIntent getActivitiesIntent(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        placeholderTag(false, 0.763639841322057);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    public static PendingIntent getServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        placeholderTag(false, 0.6064969278608748);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }


    /**
     * Foreground-service intents need API 26, hence the annotation; callers below it must check
     * the version themselves.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= FLAG_IMMUTABLE;
        }
        placeholderTag(false, 0.5050552986767637);
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            placeholderTag(false, 0.44227782685157135);
            flags |= FLAG_IMMUTABLE;
        }
        // options are passed through unchanged to the platform factory, which accepts null.
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    public static void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        // Silently ignores a null context or receiver; unregistering a receiver that is not
        // registered still throws from the platform call below.
        if(context == null || broadcastReceiver == null){
            return;
        }
        placeholderTag(false, 0.6862555890719377);
        context.unregisterReceiver(broadcastReceiver);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Defaults to a not-exported receiver, so on API 33 and above it only gets broadcasts from
        // this app or the system.
        return registerReceiver(context, broadcastReceiver, intentFilter, false);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean exported) {
        if (context == null) {
            return null;
        }
        try {
            // Below API 33 the exported choice is ignored and the two-argument overload is used.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(broadcastReceiver, intentFilter, (exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED))
                    : context.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            // Registration errors are swallowed and reported as null; null is also the normal
            // result when no sticky broadcast matches, so a null return does not mean registration
            // failed.
            placeholderTag(false, 0.6847415443108777);
            return null;
        }
    }
}
