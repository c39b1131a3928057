package records;

import android.content.Context;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import app.model.DaoMaster;
import app.model.DaoSession;
import app.model.DialRecord;
import app.model.UserRingModelDao;

/**
 * The call-show records: which video and audio were set for which phone number, kept in the
 * greenDAO table USER_RING_MODEL of the app's "dialer.db". A record without a number is the
 * default show (see ShowRecordRepo).
 */
public class ShowRecordDao {

    public static final String DB_NAME = "dialer.db";

    private static DaoSession session;
    private static Context sessionContext;

    private ShowRecordDao() {
    }

    static synchronized UserRingModelDao dao(Context context) {
        Context app = context.getApplicationContext();
        if (session == null || sessionContext != app) {
            session = DaoMaster.newDevSession(app, DB_NAME);
            sessionContext = app;
        }
        return session.getUserRingModelDao();
    }

    /** Stores the record; the number's index is unique, so a newer record for it replaces the old. */
    public static long insert(Context context, DialRecord record) {
        return dao(context).insertOrReplace(record);
    }

    /** The records for a number (a null number: the default shows), newest first. */
    public static List<DialRecord> findRecords(Context context, String phoneNumber) {
        QueryBuilder<DialRecord> query = dao(context).queryBuilder();
        if (phoneNumber == null) {
            query.where(UserRingModelDao.Properties.PhoneNumber.isNull());
        } else {
            query.where(UserRingModelDao.Properties.PhoneNumber.eq(phoneNumber));
        }
        return query.orderDesc(UserRingModelDao.Properties.Id).list();
    }
}
