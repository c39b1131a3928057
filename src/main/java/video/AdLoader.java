package video;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last source info saved for each video url (length and mime) in the app's preferences,
 * so it outlives the cache database.
 */
public class AdLoader {
    private static final String PREFS = "video_source_infos";
    private static SharedPreferences prefs;

    public static synchronized void init(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }

    public static synchronized void save(String url, CacheInfo info) {
        if (prefs == null || url == null || info == null) {
            return;
        }
        prefs.edit()
                .putLong(url + "#length", info.length)
                .putString(url + "#mime", info.mime)
                .apply();
    }
}
