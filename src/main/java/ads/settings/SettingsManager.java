package ads.settings;

import android.app.Activity;
import android.content.Context;

/**
 * 风控与广告限制服务（由 RiskCheckManager 实现，经 AdSdk.getSettings() 取得）。
 */
public interface SettingsManager {

    /**
     * 检测结果回调：0 未通过/未完成，1 通过，2 需要处理。
     */
    interface Callback {
        void onResult(int code);
    }

    void init(Activity activity, String appKey, Callback callback);

    void checkAndRun(Context context, Callback callback);

    void scheduleCheck();

    void handleSecurity(Activity activity, String appKey);

    void checkRisk(boolean showExitNow, String logType, String msg);

    boolean isRiskPageShown(boolean showDelayedExit);

    boolean isExitPageShown();

    boolean isSplashLimited();

    boolean isFeedLimited();
}
