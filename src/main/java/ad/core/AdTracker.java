package ad.core;

import android.app.Application;
import android.os.Build;

import com.adsdk.lib.core.info.AppInfo;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.QfqStatistics;

/**
 * 广告上报的公共字段与设备上报。
 */
public class AdTracker {

    /**
     * 广告展示上报附带的应用与平台信息。
     */
    public static Map<String, Object> buildInfoMap(String appId, String platform) {
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", appId);
        map.put("platform", platform);
        return map;
    }

    /**
     * 上报设备信息（机型、系统版本、应用版本）。
     */
    public static void trackDevice(Application application) {
        AppInfo info = AppInfo.getInstance();
        QfqStatistics.create("device_info")
                .params("app_id", info.getAppId())
                .params("app_version", info.getVersionName())
                .params("brand", Build.BRAND)
                .params("model", Build.MODEL)
                .params("os_version", Build.VERSION.RELEASE)
                .send();
    }
}
