package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.service.QfqService;

/**
 * Page/control event reports, handed to the report loader given to init().
 */
public class QfqReportEvent {

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader loader) {
        QfqService.getInstance().setReportEventLoader(loader);
    }

    /**
     * Reports one event; without a report loader the event is dropped.
     */
    public static void report(String pageName, String controlName, String action, String eventType) {
        QfqReportEventLoader loader = QfqService.getInstance().getReportEventLoader();
        if (loader != null) {
            loader.reportEvent(pageName, controlName, action, eventType);
        }
    }
}
