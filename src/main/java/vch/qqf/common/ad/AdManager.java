package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The library's ad entry.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Whether ads are skipped: a debug build whose custom config sets "ignoreAdOnDebug". The ad code is
     * only reported by the callers' logs; the switch holds for every code.
     */
    public boolean isIgnoreAd(String adCode) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo == null || !sdkInfo.isDebug()) {
            return false;
        }
        JSONObject customConfig = sdkInfo.getCustomConfig();
        return customConfig != null && customConfig.optBoolean("ignoreAdOnDebug");
    }
}
