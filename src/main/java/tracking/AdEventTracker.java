package tracking;

import vch.qqf.common.QfqStatistics;

/**
 * 穿山甲广告事件统计：按广告位和请求类型上报加载、展示和点击。
 */
public class AdEventTracker {

    private static void track(String event, String slotId, int requestType) {
        QfqStatistics.create(event)
                .params("slot_id", slotId)
                .params("request_type", requestType)
                .send();
    }

    public static void trackLoad(String slotId, int requestType) {
        track("ad_load", slotId, requestType);
    }

    public static void trackShow(String slotId, int requestType) {
        track("ad_show", slotId, requestType);
    }

    public static void trackClick(String slotId, int requestType) {
        track("ad_click", slotId, requestType);
    }
}
