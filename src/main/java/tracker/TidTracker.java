package tracker;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the tid values that Alipay call rules hand over (key to value), in the app's
 * preferences, so they outlive the process.
 */
public class TidTracker {

    private static TidTracker instance;

    private final SharedPreferences prefs;

    private TidTracker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ali_tid", Context.MODE_PRIVATE);
    }

    public static synchronized TidTracker get(Context context) {
        if (instance == null) {
            instance = new TidTracker(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }
}
