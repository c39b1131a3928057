/*
 * Contract for collecting a log patch and for sending an impression record to get a report result.
 */
package app.report.log;

import org.json.JSONException;

import com.alipay.sdk.m.f0.c;
import com.alipay.sdk.m.f0.d;

public interface ReportService {

    boolean logCollect(String patch) throws JSONException;

    c sendReport(d impressionRecord) throws InterruptedException;
}
