/*
 * Returns a new SqliteCache on each call, each with its own database helper.
 */
package app.cache;

import android.content.Context;

public class CacheFactory {

    public static Cache create(Context context) {
        return new SqliteCache(context);
    }
}
