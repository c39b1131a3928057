// Stand-in for the Alipay SDK's AuthTask, whose sign-in needs the Alipay app or Alipay's servers, which cannot
// be had here; it takes the place of that one class of the SDK's AAR (the rest of the SDK stays). authV2 answers
// as a user who agreed in Alipay would: auth info with an app id gets resultStatus 9000 and a result with a new
// one-time auth code (result_code 200) for this device's account; without an app id, 4000. It verifies no sign
// and signs nothing.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        String appId = Uri.parse("alipay://auth?" + authInfo).getQueryParameter("app_id");
        if (TextUtils.isEmpty(appId)) {
            result.put("resultStatus", "4000");
            result.put("memo", "系统异常");
            result.put("result", "");
            return result;
        }
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = String.format(Locale.ROOT, "2088%012d", Math.floorMod((long) String.valueOf(device).hashCode(), 1_000_000_000_000L));
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                + "&result_code=200&user_id=" + userId);
        return result;
    }
}
