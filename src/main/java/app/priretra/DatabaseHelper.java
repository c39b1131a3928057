package app.priretra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * AdLimiter 的展示/点击记录库：每条记录有广告标识、广告位类型、附加信息、记录类型（0 展示、1 点击）、时间和平台信息。
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ad_limiter.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_record (_id INTEGER PRIMARY KEY AUTOINCREMENT, ad_key TEXT, "
                + "slot INTEGER, extra TEXT, type INTEGER, time INTEGER, info TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ad_record");
        onCreate(db);
    }
}
