package app.report.log;

import org.json.JSONException;

import app.report.model.AdInstance;
import app.report.model.BannerAdHandler;

public interface ReportService {

    boolean logCollect(String patch) throws JSONException;

    /**
     * The caller may be interrupted while waiting for the report to finish.
     */
    BannerAdHandler sendReport(AdInstance impressionRecord) throws InterruptedException;
}
