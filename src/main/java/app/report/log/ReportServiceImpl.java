/*
 * Lazily builds one shared report service whose calls all go through a static delegate created
 * from an Android context.
 */
package app.report.log;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import com.alipay.sdk.m.d0.a;
import com.alipay.sdk.m.f0.b;
import com.alipay.sdk.m.f0.c;
import com.alipay.sdk.m.f0.d;

public class ReportServiceImpl implements ReportService {

    public static ReportService instance;

    public static a delegate;
    public static ReportService getInstance(Context context, String newYearfo) {
        if (context == null) return null;
        if (instance == null) {
            // The delegate is created only on the first call; later calls ignore their context and
            // newYearfo arguments.
            delegate = com.alipay.sdk.m.d0.c.a(context, newYearfo);
            instance = new ReportServiceImpl();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String patch) throws JSONException {
        return delegate.logCollect(patch);
    }

    @Override
    public c sendReport(d impressionRecord) throws InterruptedException {
        // Converts the record into a DataReportRequest, sends it through the delegate, then
        // converts the delegate's reply into the c result.
        DataReportRequest dataReportRequest = b.a(impressionRecord);
        return b.a(delegate.a(dataReportRequest));
    }
}
