// Stand-in for the Qfq system library's junk-path database: reads the app's known junk paths
// from the copied filepath.db (table path: package_name, path); without that file, no paths.
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.AdCallback;

public class PathDatabase {

    private static PathDatabase instance;
    private final File dbFile;

    private PathDatabase(Context context) {
        dbFile = context.getDatabasePath("filepath.db");
    }

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public PathDao pathDao() {
        return new PathDao();
    }

    public class PathDao {

        public List<AdCallback> queryByPackageName(String packageName) {
            List<AdCallback> result = new ArrayList<>();
            if (!dbFile.exists()) {
                return result;
            }
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = db.rawQuery("SELECT path FROM path WHERE package_name = ?", new String[]{packageName})) {
                while (cursor.moveToNext()) {
                    result.add(new AdCallback(packageName, cursor.getString(0)));
                }
            } catch (RuntimeException e) {
                // a database without the path table holds no paths
            }
            return result;
        }
    }
}
