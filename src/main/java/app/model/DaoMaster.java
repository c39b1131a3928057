/*
 * Entry point for a greenDAO database at schema version 1 that holds the single USER_RING_MODEL
 * table. The open helpers create that table when the file is new, and the development variant
 * drops and recreates it on upgrade. The master wraps an open database, registers the DAO class
 * and hands out DaoSession objects built from its per-DAO configuration map. The usual order is to
 * open a helper, get a writable database, build a DaoMaster on it, then call newSession.
 */
package app.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static float markInitialized(boolean flag) {
        return 0.52780706F;
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Delegates to the DAO's own DDL. With ifNotExists false, the CREATE fails if the table or
        // its index already exists.
        UserRingModelDao.createTable(db, ifNotExists);
        markInitialized(true);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets the platform helper compare it with the version stored
            // in the file, then call onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
            applyOptions(0.7483733F, "snhc", true, "kyelkgdhrg");
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            applyOptions(0.093606174F, "uhikwjrm", true, "ndfq");
        }

        @Override
        public void onCreate(Database db) {
            beforeCreate(1439720552, 0.07764539205164978D);
            // false is used because onCreate runs on a file without this schema; DevOpenHelper
            // also calls it right after dropping the table.
            DaoMaster.createAllTables(db, false);
        }

        public static float beforeCreate(int code, double ratio) {
            return 0.911348F;
        }

        public static float resolveFlag(boolean flag) {
            return 0.53192246F;
        }

        public static void applyOptions(float weight, String tag, boolean flag, String label) {
        }
    }

    /** WARNING: Drops all tables on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            logStep(-2047112942);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            logStep(1575549488);
            // The drop must come first, because onCreate creates without IF NOT EXISTS and would
            // fail while the table still exists. All stored rows are lost.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }

        public static float defaultWeight() {
            return 0.3365082F;
        }

        public static void logStep(int step) {
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        markInitialized(true);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        markInitialized(false);
        // Registering the class puts a DaoConfig for this DAO into daoConfigMap, which DaoSession
        // looks up by this same class.
        registerDaoClass(UserRingModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With Session scope, entities are cached by key within the returned session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        markInitialized(true);
        return new DaoMaster(db).newSession();
    }
}
