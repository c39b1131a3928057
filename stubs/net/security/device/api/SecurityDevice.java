// Stand-in for the Aliyun device-security (risk) SDK, which cannot be had. Init succeeds (code 10000, on
// the main thread) and the device token is a random id made at init; before init there is no token.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SecurityDevice {

    public static final int SC_SUCCESS = 10000;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    private volatile SecurityToken deviceToken;

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (deviceToken == null) {
            deviceToken = new SecurityToken(UUID.randomUUID().toString());
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(SC_SUCCESS));
        }
    }

    public SecurityToken getDeviceToken() {
        return deviceToken;
    }
}
