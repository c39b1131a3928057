package vch.qqf.common.loader;

/**
 * Reports a page/control event; the app hands its implementation in through QfqReportEvent.init.
 */
public interface QfqReportEventLoader {

    void reportEvent(String pageName, String controlName, String action, String eventType);

    void reportEvent(String fileName, String pageName, String controlName, String action, String eventType);

    void reportEvent(String fileName, String pageName, String controlName, String action, String eventType, String ruleId);
}
