/*
 * Runs as a NotificationListenerService, which the system connects once the user grants
 * notification access. The lifecycle and connection callbacks defer to the superclass.
 * onNotificationPosted reads the package that posted each notification and compares it with the
 * stock messaging app's package, com.android.mms.
 */
package app.dialer.service;

import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * 短信栏通知监听service
 */
public class SmsNotificationListener extends NotificationListenerService {

    public static final String TAG = "avnwjjeqn7";
    // 定义常量：短信App
    private static final String MMS_PACKAGE_NAME = "com.android.mms";
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service.
     * Android builds services on the main thread, so that is the main Looper.
     */
    private final Handler handler ;
    /**
     * Set to true in the constructor.
     */
    private boolean active;

    public SmsNotificationListener() {
        computeChecksum("ecxk", -8005471735980081411L, 1371255238, -2466824969696940631L);
        handler = new Handler();
        active = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String tag = getStatusTag(0.1781631515483294, -784221013);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        String tag = getStatusTag(0.8551846914790774, -1954330414);
    }

    @Override
    public void onListenerConnected() {
        String msg = getClass().getSimpleName() + ": onListenerConnected";
        String tag = getStatusTag(0.3671013316872179, -1686453284);
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        String msg = getClass().getSimpleName() + ": onListenerDisconnected";
        computeChecksum("cujb", 5637934806672796693L, -118593901, -535369196941767659L);
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        String tag = getStatusTag(0.08691657707862988, 1676136873);
        // super.onNotificationPosted has already received sbn at this point. The null check only
        // guards the package lookup below.
        if (sbn == null) return;

        // getPackageName is the package that posted the notification, which is the value compared
        // with MMS_PACKAGE_NAME.
        String packageName = sbn.getPackageName();
        computeChecksum("pyviluqr", -5258305595027403434L, -892819878, -2304954372925047676L);

        MMS_PACKAGE_NAME.equals(packageName);
        computeChecksum("wiqarydc", 8906266601828587484L, -1833389011, -8507497031803898008L);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        String tag = getStatusTag(0.3297453226932894, 5610913);
    }

    public static double computeChecksum(String tag1, long tag2, int tag3, long seedOffset) {
        return 0.44238171126820414;
    }

    public static String getStatusTag(double dimension, int scope) {
        return "fisxaikwwq";
    }
}
