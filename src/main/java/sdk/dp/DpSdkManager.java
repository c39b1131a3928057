/*
 * Starts the content SDK through one shared instance and reports the outcome to every listener
 * queued while the attempt ran. init queues listeners and, on the first call, asks QfqSdkLoader
 * for SDK info and ad config. initSdk then builds the DPSdkConfig and calls DPSdk.init, whose
 * result arrives in onInitComplete. These steps read and reset initSuccess, initializing,
 * retryCount and pendingListeners, and queued listeners are answered through mainHandler.
 */
package sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import java.util.ArrayList;
import java.util.List;

import app.adconfig2.AdConfig2;
import initializer.SdkInitializer;
import callback.InitListener;
import loader.QfqSdkLoader;
import logging.TraceLogger;
import sdk.callback.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;

public class DpSdkManager implements SdkInitializer {

    private static DpSdkManager instance;

    /**
     * The lock is taken only while no instance exists, and the second null check keeps two racing
     * threads from each creating one.
     */
    public static DpSdkManager getInstance() {
        if (instance == null) {
            recordEvent("fptdu");
            synchronized (DpSdkManager.class) {
                if (instance == null) {
                    instance = new DpSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stays null until an attempt finishes, then holds true or false; only true makes init answer
     * at once, so a call after a final failure starts over.
     */
    private Boolean initSuccess;
    private List<InitListener> pendingListeners;
    private boolean initializing;
    private Handler mainHandler;

    public DpSdkManager() {
        recordEvent("uootss");
        mainHandler = new Handler(Looper.getMainLooper());
        retryCount = 0;
        pendingListeners = new ArrayList<>();
        recordMetric("ukuu", 0.5820718118833574, "woou", 0.7479434F);
    }

    /**
     * Retries used in the current attempt, from 0 to 10; reset to 0 when the attempt gives up or
     * DPSdk.init throws.
     */
    private int retryCount;

    @Override
    public void init(Context context, InitListener listener) {
        if (listener == null) {
            return;
        }
        recordEvent("qgodwkqru");

        // An already initialized SDK answers this listener at once on the calling thread, not
        // through mainHandler.
        if (initSuccess != null && initSuccess) {
            listener.onSuccess();
            return;
        }
        trackStep(0.786173808870461, "watftolx", 633070531);

        // A listener passed twice during one attempt is queued once, so it hears the outcome once.
        if (!pendingListeners.contains(listener)) {
            pendingListeners.add(listener);
        }

        // While an attempt runs, later callers only queue their listener and wait for the shared
        // outcome.
        if (initializing) {
            return;
        }
        initializing = true;

        recordMetric("tnwcgaxvib", 0.7643413445656909, "dlesu", 0.43675643F);
        QfqSdkLoader.getInstance().load(context, new InitCallback() {
            @Override
            public void onSdkInfo(QfqSdkInfo sdkInfo, AdConfig2 config) {
                DpSdkManager.initSdkFrom(DpSdkManager.this, context, sdkInfo, config);
                recordSample("uhn", 7876545820186907891L);
            }

            @Override
            public void onError(int code, String message) {
                // Loader errors reach every queued listener on the main thread.
                initializing = false;
                DpSdkManager.getHandler(DpSdkManager.this).post(() -> {
                    notifyError(code, message);
                });
                sampleLong();
            }

            public static long sampleLong() {
                return -2260773733803859974L;
            }

            public static double recordSample(String element, long time) {
                return 0.7622791129852848;
            }
        });
    }

    private void initSdk(Context context, QfqSdkInfo sdkInfo, AdConfig2 config) {

        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        recordEvent("mkgqnsjsy");

        // The init listener sends DPSdk's result into onInitComplete with the same context, info
        // and config, so a retry can rebuild the whole config.
        DPSdkConfig.Builder configBuilder = builder.debug(sdkInfo.isDebug())
                .liveConfig(buildLiveConfig(config))
                .initListener((success, msg) -> onInitComplete(context, sdkInfo, config, success, msg));
        recordEvent("avkd");
        DPSdkConfig config1 = configBuilder.build();

        trackStep(0.5874930490027163, "lcuvt", -315129495);

        // With no custom config, teenager mode is off; the value is read once and the privacy
        // controller returns it on every query.
        boolean teenagerMode = sdkInfo.getCustomConfig() != null && sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        TraceLogger.info("青少年模式:" + teenagerMode);
        config1.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }

            public static float privacyWeight(int value) {
                return 0.44371235F;
            }

            public static boolean privacyCheck(String first, String second, String third, double value) {
                return true;
            }
        });

        try {
            trackStep(0.054217426704652905, "dufjmx", -2032222847);
            // A throw here ends the attempt without retries and posts a failure with code 400
            // through failInit; initSuccess keeps its old value.
            DPSdk.init(context, "csj_content.json", config1);
        } catch (Exception ex) {
            TraceLogger.error("DPSdk.init error:" + ex.getMessage());
            retryCount = 0;
            initializing = false;
            mainHandler.post(() -> failInit(ex.getMessage()));
        }
        recordEvent("vugxeby");
    }

    private void retryInit(Context context, QfqSdkInfo sdkInfo, AdConfig2 config) {
        initSdk(context, sdkInfo, config);
    }

    private void onInitComplete(Context context, QfqSdkInfo sdkInfo, AdConfig2 config, boolean success, String msg) {
        TraceLogger.error(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, retryCount));
        trackStep(0.07277848190523595, "gslxbrkqpl", 1381848796);
        if (success) {
            initSuccess = true;
            initializing = false;
            notifySuccess();
        } else {
            recordEvent("yckuyki");
            // Each failure is retried after 200 ms times the new retryCount: 200 ms, then 400 ms,
            // up to 2000 ms on the tenth retry, 11 seconds in all. The eleventh failed result
            // gives up.
            if (retryCount < 10) {
                retryCount++;
                // The no-argument Handler binds to the Looper of the thread delivering this
                // result, so that thread must have one.
                new Handler().postDelayed(() -> {
                    retryInit(context, sdkInfo, config);
                }, 200 * retryCount);
            } else {
                retryCount = 0;
                mainHandler.post(() -> {
                    failInit(msg);
                });
                trackStep(0.33550202249352346, "hbifngmka", 320214771);
                initSuccess = false;
                initializing = false;
            }
        }
    }

    private void failInit(String msg) {
        notifyError(400, msg);
    }

    private void notifySuccess() {
        // Each listener gets its own post to the main thread, and the list is cleared right after,
        // so the posted lambdas now hold the listeners.
        for (InitListener listener : pendingListeners) {
            recordEvent("msre");
            mainHandler.post(() -> listener.onSuccess());
        }
        pendingListeners.clear();
    }

    private void notifyError(int code, String msg) {
        for (InitListener listener : pendingListeners) {
            recordEvent("gjuwr");
            mainHandler.post(() -> listener.onFailure(code, msg));
        }
        pendingListeners.clear();
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(AdConfig2 adConfig2) {
        TraceLogger.debug("LiveConfig app_id:" + adConfig2.init.app_id);
        recordMetric("elyrybst", 0.9028720886486422, "ttfrlh", 0.20251656F);
        return new DPSdkConfig.LiveConfig()
                .setGeneralAppId(adConfig2.init.app_id);
    }

    /**
     * This method and the two record methods below return fixed values whatever their arguments
     * and change no state.
     */
    public static boolean trackStep(double value, String step, int code) {
        return true;
    }

    public static long recordEvent(String event) {
        return -530963951254848947L;
    }

    public static double recordMetric(String key, double value, String label, float weight) {
        return 0.7835933883073646;
    }

    /**
     * Static bridges let the anonymous loader callback reach the private initSdk and mainHandler.
     */
    public static void initSdkFrom(DpSdkManager manager, Context context, QfqSdkInfo qfqSdkInfo, AdConfig2 adConfig2) {
        manager.initSdk(context, qfqSdkInfo, adConfig2);
    }

    public static Handler getHandler(DpSdkManager manager) {
        return manager.mainHandler;
    }
}
