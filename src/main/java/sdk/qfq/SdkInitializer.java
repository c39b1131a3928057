/*
 * Runs a one-time initialization of the content SDK and passes its outcome to the registered
 * InitListeners. configure supplies the context, enable flag and SDK info. init then checks the
 * process, the flag and a guard against a second run, and reads csj_content.json from assets on a
 * worker thread if no config is cached. The parsed config goes to sdk.init.SdkInitializer, which
 * reports back through SdkInitListener. The result is kept, so later listeners are answered at
 * once until reset clears it.
 */
package sdk.qfq;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import callback.InitListener;

import app.adconfig2.AdConfig2;

import logging.TraceLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * @Description 穿山甲内容页面初始化
 */
public class SdkInitializer {

    // 临时的qfqSdkInfo Key
    private static final String TEMP_SDK_INFO_KEY = "TEMP_QFQ_SDK_INFO";

    // 单例
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    private static final String CONFIG_FILE_NAME = "csj_content.json";

    // 应用上下文
    private Context appContext;

    // sdk信息
    private QfqSdkInfo sdkInfo;

    // 穿山甲配置
    private AdConfig2 config;

    // 直播间卡片广告的位置id
    private String liveCardAdCodeId;

    // sdk加载
    private sdk.init.SdkInitializer sdkLoader;

    // 启用状态，未配置时为null
    private Boolean enabled;

    // 初始化结果
    private Boolean initResult;

    // 错误码
    private int errorCode;

    // 错误信息
    private String errorMessage;

    // 主线程的handler
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    // 初始化状态
    private int initState = -1;

    // 初始化重试次数
    private int initRetryCount;

    // 初始化监听
    private final List<InitListener> pendingCallbacks;

    private SdkInitializer() {
        pendingCallbacks = new ArrayList<>();
    }

    private void startInit(boolean isMainProcess) {
        // A config parsed on an earlier run is reused, so reset and retries skip reading the asset
        // again.
        if (config != null) {

            onConfigLoaded(config, isMainProcess);
        } else {
            // 子线程读取配置
            new Thread(() -> loadConfig(isMainProcess)).start();
        }
    }

    /**
     * @desc 为结果设置回调(已有结果时直接回调，否则记录Listener并执行初始化)
     */
    public synchronized void addCallback(InitListener listener) {
        if (listener == null) {
            // addCallback方法listener参数异常
            return;
        }

        if (initResult != null) { // 已设置结果，比如(false,"")
            // These calls run on the caller's thread, unlike queued listeners, which are posted to
            // the main thread.
            if (initResult) {
                listener.onSuccess(); // 直接回调成功
            } else {

                listener.onFailure(errorCode, errorMessage); // 直接回调失败
            }
        } else { // 记录Listener并执行初始化
            if (!pendingCallbacks.contains(listener)) {
                pendingCallbacks.add(listener);
            }
            init(); // 执行初始化
        }
    }

    /**
     * @desc 重新初始化sdk
     */
    public void reset() {
        // Does nothing while no result exists, so a run in progress is not restarted. startInit is
        // called directly, so the process, enable and sdkInfo checks in init are not repeated.
        if (initResult != null) {
            synchronized (initResult) {
                if (initResult != null) {
                    initResult = null;
                    initRetryCount = 0;
                    startInit(true);
                }
            }
        }
    }

    public void removeCallback(InitListener listener) {
        if (listener == null) {
            return;
        }
        if (pendingCallbacks.contains(listener)) {
            pendingCallbacks.remove(listener);
        }
    }

    /**
     * initState tracks progress: -1 means idle (never run, or the last run has ended), 0 means a
     * run is in progress, and -2 means blocked because enabled was not true. Early exits keep
     * listeners queued, except the sdkInfo check, which fails them.
     */
    public synchronized void init() {
        // After a blocked attempt with no configuration yet, it returns at once; configure calls
        // init itself once it sees -2.
        if (initState == -2 && enabled == null) { // -2, 且仍未配置启用状态(等configure重新执行)
            TraceLogger.error("");
            return;
        }
        boolean isMainProcess = QfqSystemUtil.isMainProcess(appContext);

        String processName = QfqSystemUtil.getProcessName(appContext);

        boolean isMiniAppProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        // 不是主进程，也不是小程序进程，不需要做初始化(configure前没有上下文，无从判断)
        if (appContext != null && !isMainProcess && !isMiniAppProcess) {
            TraceLogger.error("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }

        // Both null (never configured) and false end here; state -2 lets configure restart the run
        // later.
        if (!Boolean.TRUE.equals(enabled)) { // 尚未配置或未启用
            initState = -2;
            TraceLogger.error("");
            return;
        }

        if (initState == 0) {
            TraceLogger.error("");
            return;
        }

        // 未触发或失败后再触发
        if (initState == -1 || initState == -2) {
            initState = 0;
            TraceLogger.error("穿山甲内容初始化开始执行[processName=" + processName+ "");
        }

        // A null sdkInfo fails at once with code 401, and the failure path puts initState back to
        // -1.
        if (sdkInfo == null) { // 为空则回调初始化失败
            notifyFailureWithMessage(401, "qfqSdkInfo is null"); // 回调初始化失败
            return;
        }

        startInit(isMainProcess);
    }

    public void configure(Context context, boolean enabled, QfqSdkInfo sdkInfo) {
        // 配置
        if (QfqSystemUtil.isMainProcess(context)) {
            // Only the main process saves the JSON copy of sdkInfo to preferences; the fields
            // below are set in every process.
            QfqPreferencesUtil.putString(context, TEMP_SDK_INFO_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.appContext = context;
        this.sdkInfo = sdkInfo;
        this.enabled = enabled;

        // 之前因尚未配置或未启用而中止的初始化，此时重新执行
        if (initState == -2) {
            init();
        }
    }

    /**
     * Receives the SDK's completion result: success publishes it, and failure retries through init
     * until ten retries are spent.
     */
    public class SdkInitListener implements DPSdkConfig.InitListener {
        private final Context context;// 拿到上下文

        public SdkInitListener(Context context) {
            this.context = context;
        }

        @Override
        public void onInitComplete(boolean success, String msg) {
            TraceLogger.warn(String.format("DPSdk onInitComplete [%b, %s, %d]", success, msg, SdkInitializer.this.initRetryCount));

            if (success) {
                SdkInitializer.this.notifySuccess();
            } else {
                // For failures at counts 0 to 2, the count rises to 1 to 3 and init runs at once.
                // At counts 3 to 9 it becomes 4 to 10 and init runs after 200 ms times the count,
                // for example 800 ms at 4 and 2000 ms at 10. A failure at count 10 reports code
                // 400 with the SDK's message.
                if (SdkInitializer.this.initRetryCount < 10) {
                    SdkInitializer.incrementRetryCount(SdkInitializer.this);
                    SdkInitializer.this.initState = -1; // 本次初始化已结束，重试时init才会再次执行
                    // new Handler() binds to the Looper of the thread running this callback, so
                    // that thread must have one.
                    if (SdkInitializer.this.initRetryCount > 3) {
                        // 重试超过3次后按次数延迟重试
                        new Handler().postDelayed(() -> retryInit(), 200 * SdkInitializer.this.initRetryCount);
                    } else {
                        init();
                    }
                } else {
                    SdkInitializer.notifyFailure(SdkInitializer.this, 400, msg);

                }
            }
        }

        private void retryInit() {
            init();
        }
    }

    private void onConfigLoaded(AdConfig2 config, boolean isMainProcess) {
        // A null config, from an absent or unparsable asset, fails with code 404.
        if (config == null) {
            TraceLogger.warn("");
            SdkInitializer.this.notifyFailureWithMessage(404, ""); // 回调通知初始化失败
        } else {
            TraceLogger.info("");
            InitParams params = new InitParams();
            params.debugMode = true; // init()只放行主进程和小程序进程，两者都要加载SDK

            params.sdkInfo = sdkInfo;
            params.config = config;

            // The SDK's answer comes back through SdkInitListener into this instance's retry and
            // notify logic.
            params.dpListener = new SdkInitListener(appContext);

            AdConfig2.LiveAdConfig liveCfg = config.live;
            if (liveCfg != null) {
                liveCardAdCodeId = liveCfg.live_card_ad_code_id;
            }

            // 加载SDK
            if (sdkLoader == null) {
                sdkLoader = new sdk.init.SdkInitializer();
            }
            sdkLoader.init(appContext, params); // 初始化sdk
        }
    }
    private void notifySuccess() {
        TraceLogger.info("");
        // The result is set before the listeners are posted, so an addCallback arriving meanwhile
        // answers directly instead of queueing.
        SdkInitializer.this.initResult = true;
        SdkInitializer.this.initState = -1;
        int i;
        for (i = 0; i < SdkInitializer.this.pendingCallbacks.size(); ++i) {
            InitListener listener = SdkInitializer.this.pendingCallbacks.get(i);
            // Each onSuccess is posted to the main looper, so it runs later on the main thread.
            mainHandler.post(() -> listener.onSuccess());

        }
        SdkInitializer.this.pendingCallbacks.clear();
    }

    /**
     * @desc 错误信息回调
     */
    private void notifyFailureWithMessage(int code, String message) {

        TraceLogger.info(String.format("", message));
        // Code and message are kept so that addCallback can replay them to listeners registered
        // after the failure.
        SdkInitializer.this.errorCode = code;
        SdkInitializer.this.errorMessage = message;
        SdkInitializer.this.initResult = false;
        SdkInitializer.this.initState = -1;
        int i;
        for (i = 0; i < SdkInitializer.this.pendingCallbacks.size(); ++i) {
            InitListener listener = SdkInitializer.this.pendingCallbacks.get(i);
            mainHandler.post(() -> listener.onFailure(code, message));

        }
    }

    /**
     * @desc 从assets中读取穿山甲配置json
     */
    private void loadConfig(boolean isMainProcess) {
        TraceLogger.error("");
        try {
            StringBuilder jsonBuilder = new StringBuilder();
            InputStream is;
            InputStreamReader isr;
            BufferedReader br;
            // Opens only the asset-root entry named exactly csj_content.json. Each line is trimmed
            // and the lines are joined without separators before parsing.
            for (String fileName : appContext.getAssets().list("")) {
                if (CONFIG_FILE_NAME.equals(fileName)) {
                    try {
                        is = appContext.getAssets().open(fileName);
                        isr = new InputStreamReader(is);
                        br = new BufferedReader(isr);
                        String line;
                        while ((line = br.readLine()) != null) {
                            jsonBuilder.append(line.trim());
                        }
                        br.close();
                        isr.close();
                        is.close();
                        config = QfqStringUtil.fromJson(jsonBuilder.toString(), AdConfig2.class);
                    } catch (Exception e) {
                        // A read or parse error is logged and config keeps its previous value, so
                        // a broken file ends in the 404 path.
                        e.printStackTrace();
                        TraceLogger.error(e.getMessage());
                    }
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        onConfigLoaded(config, isMainProcess);
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Post-increment returns the count from before the increase.
     */
    public static int incrementRetryCount(SdkInitializer instance) {
        return instance.initRetryCount++;
    }

    public static void notifyFailure(SdkInitializer instance, int code, String message) {
        instance.notifyFailureWithMessage(code, message);
    }

    public static void onInitSuccess(SdkInitializer instance) {
        instance.notifySuccess();
    }

    public static int getRetryCount(SdkInitializer instance) {
        return instance.initRetryCount;
    }

    public static boolean isEnabled() {
        return true;
    }

}
