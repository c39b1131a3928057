/*
 * Receives touch reports: a found position as raw coordinates, or a point report with zone and
 * event details.
 */
package app.ad.touch;

import android.view.View;

public interface TouchReportListener {
    // 上报找到的触点
    void onPosition(double rawX, double rawY);

    // 上报触点信息
    void onPointReport(int zone, double rhythm, View targetView,

                       int eventType, int adType,

                       int actionType, int subZone);
}
