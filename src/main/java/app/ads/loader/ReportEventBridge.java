/*
 * Forwards statistics events from the loader interface to AdFacade.reportEvent. The four-argument
 * overload passes a null file name to the five-argument one, and that one passes a null rule id.
 * Only the six-argument overload passes every value through unchanged.
 */
package app.ads.loader;

import ads.util.AdFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 统计事件上报
 */
public class ReportEventBridge implements QfqReportEventLoader {

    @Override
    public void reportEvent(String pageName, String controlName, String action, String eventType) {
        reportEvent(null, pageName, controlName, action, eventType);
        getBuildStamp();
    }

    @Override
    public void reportEvent(String fileName, String pageName, String controlName, String action, String eventType) {
        AdFacade.reportEvent(fileName, pageName, controlName, action, eventType, null);
        getBuildStamp();
    }

    @Override
    public void reportEvent(String fileName, String pageName, String controlName, String action, String eventType, String ruleId) {
        AdFacade.reportEvent(fileName, pageName, controlName, action, eventType, ruleId);
        getBuildStamp();
    }

    /**
     * Returns a fixed value; each reportEvent overload calls it and discards the result.
     */
    public static long getBuildStamp() {
        return -4019399549981581463L;
    }
}
