package app.report.log;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import app.report.model.AdInstance;
import app.report.model.BannerAdHandler;
import app.report.model.ReportConverter;
import app.report.rpc.AdCallback;
import app.report.rpc.ReportClientFactory;

public class ReportServiceImpl implements ReportService {

    public static ReportService instance;

    public static AdCallback delegate;
    /**
     * A null context gives null, and no instance is created.
     */
    public static ReportService getInstance(Context context, String newYearfo) {
        if (context == null) return null;
        if (instance == null) {
            // The delegate is built only on the first call; later arguments are ignored.
            delegate = ReportClientFactory.create(context, newYearfo);
            instance = new ReportServiceImpl();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String patch) throws JSONException {
        // Depends on getInstance having set delegate first.
        return delegate.logCollect(patch);
    }

    @Override
    public BannerAdHandler sendReport(AdInstance impressionRecord) throws InterruptedException {
        DataReportRequest dataReportRequest = ReportConverter.toRequest(impressionRecord);
        return ReportConverter.fromResponse(delegate.report(dataReportRequest));
    }
}
