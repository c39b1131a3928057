package storage;

import android.content.Context;

import app.model.DaoMaster;
import app.model.DaoSession;

/**
 * The app's database (greenDAO), opened once by the application under the name it gives.
 */
public class BannerAdHandler {
    private static final BannerAdHandler INSTANCE = new BannerAdHandler();
    private DaoSession session;

    public static BannerAdHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String dbName) {
        if (session == null) {
            session = DaoMaster.newDevSession(context.getApplicationContext(), dbName);
        }
    }

    public DaoSession getSession() {
        return session;
    }
}
