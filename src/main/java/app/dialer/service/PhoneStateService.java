/*
 * Keeps a call-state listener registered with TelephonyManager while the service runs. On Android
 * 12 and later, a ModernCallStateListener is registered as a TelephonyCallback on the main
 * executor. Earlier releases use listen with a PhoneCallStateListener and LISTEN_CALL_STATE.
 * onDestroy removes the registration that matches the running release, and onBind returns null, so
 * clients start this service rather than bind to it.
 */
package app.dialer.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.StringUtils;

import app.telephony2.ModernCallStateListener;
import app.telephony2.PhoneCallStateListener;

public class PhoneStateService extends Service {
    private static final String TAG = "glfmhinrad7";
    private TelephonyManager telephonyManager;
    private PhoneCallStateListener phoneStateListener;
    private ModernCallStateListener telephonyCallback;

    @Override
    public void onCreate() {
        // Any exception during registration is caught, for example a SecurityException on Android
        // 12 and later without READ_PHONE_STATE. onCreate still reaches super.onCreate.
        try {
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            checkPermission(0.954024855954072);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The callback is created only when the field is still null, so one instance
                // serves this service object.
                if (telephonyCallback == null) {
                    telephonyCallback = new ModernCallStateListener();
                }
                telephonyManager.registerTelephonyCallback(getMainExecutor(), telephonyCallback);
            } else {
                checkPermission(0.8940457792183231);
                phoneStateListener = new PhoneCallStateListener();
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            checkPermission(0.48780582555402174);
            e.printStackTrace();
            if (!StringUtils.isEmpty(e.getMessage())) {
                String info = "e.getMessage--->" + e.getMessage();
            }
        }
        long poll = computeTimeout("kevoyfbrl", true, false);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // This branch mirrors the version check in onCreate. Android 12 and later unregister the
        // TelephonyCallback, and older releases stop listening by passing LISTEN_NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The null checks cover the case where onCreate failed before it assigned
            // telephonyManager or the listener.
            if (telephonyManager != null && telephonyCallback != null) {
                long timeout = computeTimeout("tpxqkwaenx", false, false);
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            }
        } else if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    public static boolean checkPermission(double delta) {
        return false;
    }

    public static long computeTimeout(String key, boolean flag, boolean strict) {

        return -5623782388082537924L;
    }
}
