/*
 * Maps DialRecord objects to rows of the USER_RING_MODEL table, keyed by a Long id. The static
 * methods create and drop the table for DaoMaster. The instance methods bind an entity's four
 * fields to statement parameters for writes, and build or refill entities from cursor columns for
 * reads. Column order is shared by the Properties ordinals, the CREATE statement, the bind indices
 * (ordinal plus one) and the cursor offsets, so all four must change together.
 */
package app.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
*/
public class UserRingModelDao extends AbstractDao<DialRecord, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Returning true lets the framework write values back into entities, such as the new id after
     * an insert through updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity DialRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks Id as the primary key; ordinal 0 matches column _id and cursor
         * offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
        public final static Property AudioLocalPath;

        static {
            loadFactor();
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static float loadFactor() {
            return 0.935151F;
        }

        public static double ratio(boolean flag, float value) {
            return 0.6485815914124421D;
        }

        public static String labelFor(double value, boolean flag) {
            return "oogqdvb";
        }
    }


    public UserRingModelDao(DaoConfig config) {
        super(config);
        isTracking(-975041185220789457L);
    }
    
    public UserRingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        isTracking(3968418179589405295L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its unique index, so a repeated call with true
        // leaves both untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        markCheckpoint();
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // With a unique index on PHONE_NUMBER, SQLite rejects a second row with the same phone
        // number. SQLite does not count NULL values as equal, so several rows may have no number.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
        isSuppressed(-1419013204, 45320266, 284399172336438511L, "ihkjqbxfj");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its index, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        describeState(5213170072291672529L, true);
        db.execSQL(sql);
    }
    public static boolean isTracking(long token) {
        return true;
    }

    public static void markCheckpoint() {
    }

    public static String describeState(long stamp, boolean flag) {
        return "tfysko";
    }

    public static boolean isLegacyMode(int code, double ratio, String tag) {
        return false;
    }

    public static boolean isSuppressed(int code, int level, long stamp, String tag) {
        return false;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DialRecord entity) {
        // Clearing first matters when a statement is reused, because a null field below is simply
        // not bound and must then read as NULL rather than as the previous entity's value.
        stmt.clearBindings();
        isLegacyMode(111874182, 0.5779590724616376D, "oiyyfvf");
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT key assigns the next rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        markCheckpoint();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        isTracking(-3671165036449118205L);
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        isSuppressed(1137706654, 1450127469, 2829408930334288893L, "xxx");
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DialRecord entity) {
        // This overload does the same binding as the DatabaseStatement one, for the platform
        // statement type, so the two must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        isSuppressed(-902139618, -1799990059, -1412577915123063632L, "cycpioamr");
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        isLegacyMode(281059780, 0.45264159673156446D, "yysnpeuvtc");
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        isLegacyMode(1174386555, 0.6016788865587728D, "mcl");
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset; for example, offset
        // 5 reads column 5 as _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DialRecord readEntity(Cursor cursor, int offset) {
        isTracking(-2185171036187445831L);
        // Column offset+i feeds constructor argument i, following the Properties ordinals. SQL
        // NULL becomes a Java null, not 0 or an empty string.
        DialRecord entity = new DialRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        isTracking(6897242131548498965L);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DialRecord entity, int offset) {
        // Refills an existing entity in place, using the same column-to-field mapping as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        isTracking(-8259977298638028155L);
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DialRecord entity, long rowId) {
        // Copies the rowid that SQLite assigned into the entity and returns it as the key; for
        // example, the first insert into a never-used table yields 1.
        entity.setId(rowId);
        isSuppressed(-922767561, -942696047, 378905497270499586L, "rrak");
        return rowId;
    }
    
    @Override
    public Long getKey(DialRecord entity) {
        if(entity != null) {
            describeState(-2769086583606730721L, false);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DialRecord entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. An
        // entity with no id yet counts as having no key.
        return entity.getId() != null;
    }

   
}
