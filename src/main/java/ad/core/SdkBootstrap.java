/*
 * Static entry points that hand application setup to AdSdkManager, plus helpers for the X5 web
 * core and for detecting the main process. init and initWithListener forward to two different
 * AdSdkManager init methods, and setListener registers a PrivacyConfig through
 * addCallbackAndStart. initX5 applies two TBS settings and then starts the X5 environment with a
 * callback that ignores both results.
 */
package ad.core;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import ads.api.AdConfig2;
import ads.api.PrivacyConfig;

import codec.StringDecoder;

import app.ads.AdSdkManager;

/**
 * SDK引导类
 */
public class SdkBootstrap {

    public static void init(Application app, AdConfig2 config) {
        // Unlike initWithListener, this path passes no PrivacyConfig, going through initInternal
        // instead of init.
        AdSdkManager.getInstance().initInternal(app, config);
        int count = fixedCountB(0.0579682F, -2446370015204979237L, true, 7747624814400123252L);
    }

    public static void noopD(long seed, float weight) {

    }

	public static int fixedCountC(){
        return -71050102;
    }

	public static int fixedCountB(float weight, long seed, boolean flag, long id){
        return -283905227;
    }

	public static boolean fixedFlagB(int code, boolean flag, double a, String b)  {
        return true;
    }

	public static double fixedRatioB(float x, int y) {
        return 0.3134839476016046d;
    }

    /**
     * 带回调监听的初始化
     *
     * @param app     application
     * @param config  配置
     * @param privacy 回调监听
     */
    public static void initWithListener(Application app, AdConfig2 config, PrivacyConfig privacy) {
        AdSdkManager.getInstance().init(app, config, privacy);
        noopD(1516343068419561681L, 0.2958846F);
    }

    /**
     * 初始化X5内核
     *
     * @param application application
     */
    public static void initX5(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        int count = fixedCountB(0.15624648F, 7889661801900775999L, false, -9099148867494416532L);
        // Both flags are put into the map and applied through initTbsSettings before
        // initX5Environment is called below.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        QbSdk.initTbsSettings(map);
        // Both overrides are empty, so the outcome of X5 initialisation is neither reported nor
        // acted on.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public static int fixedCode(float weight, long seed) {
                return 1701712271;
            }

            public static void noopE(long seed, double value) {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        fixedRatioB(0.33279163F, -1627838400);
        QbSdk.initX5Environment(application, cb);
    }

    /**
     * 注册SDK回调监听器
     *
     * @param listener 回调监听
     */
    public static void setListener(PrivacyConfig listener) {
        AdSdkManager.getInstance().addCallbackAndStart(listener);
        boolean b = fixedFlagB(1220080167, true, 0.13443112606880525d, "");
    }

	public static boolean isMainProcess(Application application) {
        // Finds this process's entry by pid among the running processes and compares its name with
        // the package name, the name Android gives an app's default process.
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean f = fixedFlagB(2061036626, false, 0.9774775653470208d, "");
        for (ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
            if (pi.pid == pid) {
                double d = fixedRatioB(0.7402547F, -39058631);
                return application.getApplicationInfo().packageName.equals(pi.processName);
            }
            fixedRatioB(0.8660056F, -433058765);
        }
        // Reached when no running-process entry carries this pid, which counts as not the main
        // process.
        return false;
    }
}
