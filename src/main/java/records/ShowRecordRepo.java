package records;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.model.DialRecord;

/**
 * The default call show (the record stored without a phone number), the one the incoming-call
 * overlay plays for numbers that have no show of their own. Kept in the same table as
 * ShowRecordDao's records.
 */
public class ShowRecordRepo {

    private static final ShowRecordRepo INSTANCE = new ShowRecordRepo();

    private ShowRecordRepo() {
    }

    public static ShowRecordRepo getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return Utils.getApp();
    }

    /** Stores the record as the default show. */
    public void insert(DialRecord record) {
        record.setPhoneNumber(null);
        ShowRecordDao.insert(context(), record);
    }

    /** The latest default show, or an empty record (no paths) when none was set. */
    public DialRecord getDefaultShow() {
        List<DialRecord> list = ShowRecordDao.findRecords(context(), null);
        return list.isEmpty() ? new DialRecord() : list.get(0);
    }
}
