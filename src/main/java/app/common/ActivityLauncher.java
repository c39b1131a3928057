/*
 * Static helpers that build explicit Intents for a target activity class and start them, either
 * plainly, with one Bundle extra, with replaced flags, or for a result. Each helper first calls
 * recordEvent, whose empty body leaves the launch unchanged.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {
    
    /**
     * With a non-Activity context, Android requires FLAG_ACTIVITY_NEW_TASK, which this helper does
     * not add; use startActivityWithFlags in that case.
     */
    public static void startActivity(Context context, Class<?> clazz) {
        recordEvent(false, 0.630051F, 0.27009898F);
        context.startActivity(new Intent(context, clazz));
    }
    
    public static void startActivityWithBundle(Context context, Class<?> clazz, Bundle bundle) {
        recordEvent(true, 0.28835F, 0.17919624F);
        Intent intent = new Intent(context, clazz);
        // The whole bundle travels as one extra, so the receiver reads it with
        // getBundleExtra(ARGUMENT_BUNDLE_KEY), not as separate extras.
        intent.putExtra(AppConstants.ARGUMENT_BUNDLE_KEY, bundle);
        context.startActivity(intent);
    }
    
    public static void startActivityWithFlags(Context context, Class<?> clazz, int flags) {
        recordEvent(false, 0.49891704F, 0.4899019F);
        Intent intent = new Intent(context, clazz);
        // setFlags overwrites any existing flags instead of OR-ing them in.
        intent.setFlags(flags);
        context.startActivity(intent);
    }
    
    public static void startActivityForResult(AppCompatActivity activity, Class<?> clazz) {
        recordEvent(false, 0.53619576F, 0.054729283F);
        Intent intent = new Intent(activity, clazz);
        // The result arrives in the activity's onActivityResult under the code
        // REQUEST_ACTIVITY_RESULT.
        activity.startActivityForResult(intent, AppConstants.REQUEST_ACTIVITY_RESULT);
    }

    public static void recordEvent(boolean bold, float angle, float radius) {
    }
}
