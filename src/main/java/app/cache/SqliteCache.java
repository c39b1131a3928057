/*
 * Stores one row per URL in a SQLite table, holding length, MIME type and a time value, and also
 * passes each putInfo to AdLoader. putInfo and saveTime both look the row up with getSourceInfo
 * first, then update it by URL or insert a new one. The table is therefore keyed by URL, though
 * only _id is declared unique. putInfo keeps the stored time over the one passed in, while
 * saveTime changes only the time. Query errors give null instead of throwing.
 */
package app.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import video.AdLoader;
import video.CacheInfo;

public class SqliteCache extends SQLiteOpenHelper implements Cache {

    /**
     * fromCursor looks columns up by name, so their order does not matter. Each must exist,
     * though, or getColumnIndexOrThrow throws.
     */
    private static final String[] COLUMNS = {
            SqliteCache.TABLE_SOURCE_INFOS_COLUMN_ID,
            SqliteCache.TABLE_SOURCE_INFOS_COLUMN_URL,
            SqliteCache.TABLE_SOURCE_INFOS_COLUMN_LENGTH,
            SqliteCache.TABLE_SOURCE_INFOS_COLUMN_MIME,
            SqliteCache.TABLE_SOURCE_INFOS_COLUMN_SYNC_TIME
    };

    /**
     * AdLoader.init runs on every construction, including each CacheFactory.create call.
     */
    public SqliteCache(Context context) {
        super(context, SQL_DB_NAME, null, SQL_DB_VERSION);
        AdLoader.init(context);
    }

    /**
     * Runs only when the database file is first created. The url column has no UNIQUE constraint,
     * so one row per URL depends on the lookup before each insert.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SOURCES +
                " (" + TABLE_SOURCE_INFOS_COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                TABLE_SOURCE_INFOS_COLUMN_URL + " TEXT NOT NULL," +
                TABLE_SOURCE_INFOS_COLUMN_MIME + " TEXT," +
                TABLE_SOURCE_INFOS_COLUMN_LENGTH + " INTEGER," +
                TABLE_SOURCE_INFOS_COLUMN_SYNC_TIME + " INTEGER " +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Closes the helper. A later getReadableDatabase or getWritableDatabase call opens it again.
     */
    @Override
    public void release() {
        close();
    }

    @Override
    public void putInfo(String url, CacheInfo info) {
        // AdLoader receives the info before the table write, whatever the write's outcome.
        AdLoader.save(url, info);

        CacheInfo sourceInfo = getSourceInfo(url);
        boolean exist = sourceInfo != null;
        if (exist) {
            // The caller's info is changed in place. With a stored time of 500 and a passed time
            // of 900, both the row and info end up holding 500.
            info.time = sourceInfo.time;
            ContentValues values = toContentValues(info);
            SQLiteDatabase database = getWritableDatabase();
            database.update(TABLE_SOURCES, values, WHERE_ADJUST_TEMPLATE, new String[]{url});
        } else {
            ContentValues values = toContentValues(info);
            SQLiteDatabase database = getWritableDatabase();
            database.insert(TABLE_SOURCES, null, values);
        }
    }

    /**
     * Returns the row as found with its time updated, or null when the URL was new, even though a
     * row with length 0, empty MIME and this time is then inserted. Write errors are swallowed.
     */
    @Override
    public CacheInfo saveTime(String url, long openTime) {
        CacheInfo sourceInfo = getSourceInfo(url);

        boolean exist = sourceInfo != null;
        try {
            if (exist) {
                sourceInfo.time = openTime;
                ContentValues values = toContentValues(sourceInfo);
                SQLiteDatabase database = getWritableDatabase();
                database.update(TABLE_SOURCES, values, WHERE_ADJUST_TEMPLATE, new String[]{url});
            } else {
                CacheInfo info = new CacheInfo(url, 0, "", openTime);
                ContentValues values = toContentValues(info);
                SQLiteDatabase database = getWritableDatabase();
                database.insert(TABLE_SOURCES, null, values);
            }
        } catch (Exception e) {
            String message = e.getMessage();
        }

        return sourceInfo;
    }

    @Override
    public CacheInfo getSourceInfo(String url) {
        // A null url throws NullPointerException here, before the try, so it does not become a
        // null result.
        Objects.requireNonNull(url);
        Cursor cursor = null;
        CacheInfo info = null;
        try {
            SQLiteDatabase database = getReadableDatabase();
            cursor = database.query(TABLE_SOURCES, COLUMNS, WHERE_ADJUST_TEMPLATE,
                    new String[]{url}, null, null, null);
            // If duplicate rows exist, only the first match is read.
            if (cursor != null && cursor.moveToFirst()) {
                info = fromCursor(cursor);
            }
        } catch (Exception e) {
            String message = "cursor query error " + e.getMessage();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return info;
    }

    /**
     * _id is left out, so an insert gets an autoincrement id and an update keeps the existing one.
     */
    private ContentValues toContentValues(CacheInfo info) {
        ContentValues values = new ContentValues();
        values.put(TABLE_SOURCE_INFOS_COLUMN_URL, info.url);
        values.put(TABLE_SOURCE_INFOS_COLUMN_LENGTH, info.length);
        values.put(TABLE_SOURCE_INFOS_COLUMN_MIME, info.mime);
        values.put(TABLE_SOURCE_INFOS_COLUMN_SYNC_TIME, info.time);

        return values;
    }

    private CacheInfo fromCursor(Cursor cursor) {
        String url =
                cursor.getString(cursor.getColumnIndexOrThrow(TABLE_SOURCE_INFOS_COLUMN_URL));
        long length =
                cursor.getLong(cursor.getColumnIndexOrThrow(TABLE_SOURCE_INFOS_COLUMN_LENGTH));
        String mime =
                cursor.getString(cursor.getColumnIndexOrThrow(TABLE_SOURCE_INFOS_COLUMN_MIME));
        long time =
                cursor.getLong(cursor.getColumnIndexOrThrow(TABLE_SOURCE_INFOS_COLUMN_SYNC_TIME));

        return new CacheInfo(url, length, mime, time);
    }

    private static final String SQL_DB_NAME = "video_cache_info.db";

    private static final int SQL_DB_VERSION = 1;

    private static final String TABLE_SOURCES = "SourceInfo";

    private static final String TABLE_SOURCE_INFOS_COLUMN_ID = "_id";

    private static final String TABLE_SOURCE_INFOS_COLUMN_LENGTH = "length";

    private static final String TABLE_SOURCE_INFOS_COLUMN_URL = "url";

    private static final String TABLE_SOURCE_INFOS_COLUMN_MIME = "mime";

    private static final String TABLE_SOURCE_INFOS_COLUMN_SYNC_TIME = "time";

    /**
     * Selection used by every lookup and update, with the URL bound as the argument.
     */
    private static final String WHERE_ADJUST_TEMPLATE =
            TABLE_SOURCE_INFOS_COLUMN_URL + "=?";
}
