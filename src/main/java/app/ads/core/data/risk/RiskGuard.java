package app.ads.core.data.risk;

import android.content.Context;

import ads.api.AdSdk;
import app.sdk.base.core.router.RiskNavigator;

/**
 * 广告风控动作（AdLimiter 调用）：check 在同一广告被反复点击时重新发起设备风控检测；
 * reset 在用户已被限制时把用户带回限制页。
 */
public class RiskGuard {

    public static void check(Context context) {
        AdSdk.getSettings().scheduleCheck();
    }

    public static void reset(Context context) {
        RiskNavigator.openLimitPage(context);
    }
}
