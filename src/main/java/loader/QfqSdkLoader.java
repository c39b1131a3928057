package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import app.adconfig2.AdConfig2;

import sdk.callback.InitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 穿山甲内容 SDK 的配置加载：init 记下启用状态和 sdk 信息；load 在子线程读取 assets 中的
 * csj_content.json，再在主线程回调 onSdkInfo(sdk 信息, 配置) 或 onError(错误码, 错误信息)。
 * init 之前的 load 先记下，init 时再执行。
 */
public class QfqSdkLoader {

    private static final String CONFIG_FILE_NAME = "csj_content.json";

    private static final QfqSdkLoader INSTANCE = new QfqSdkLoader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // init 之前的 load 回调
    private final List<InitCallback> pendingCallbacks = new ArrayList<>();

    private Context appContext;

    // 启用状态，init 之前为 null
    private Boolean enabled;

    private QfqSdkInfo sdkInfo;

    // 读取成功后缓存
    private volatile AdConfig2 config;

    private QfqSdkLoader() {
    }

    public static QfqSdkLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean enabled, QfqSdkInfo sdkInfo) {
        List<InitCallback> waiting;
        synchronized (this) {
            this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.enabled = enabled;
            this.sdkInfo = sdkInfo;
            waiting = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (InitCallback callback : waiting) {
            load(appContext, callback);
        }
    }

    public void load(Context context, InitCallback callback) {
        if (callback == null) {
            return;
        }
        Context ctx;
        QfqSdkInfo info;
        synchronized (this) {
            if (enabled == null) { // 尚未配置，等 init
                if (!pendingCallbacks.contains(callback)) {
                    pendingCallbacks.add(callback);
                }
                return;
            }
            ctx = context != null ? context.getApplicationContext() : appContext;
            if (ctx == null) {
                ctx = appContext;
            }
            info = sdkInfo;
        }
        if (!enabled) {
            mainHandler.post(() -> callback.onError(403, "csj content is disabled"));
            return;
        }
        if (info == null) {
            mainHandler.post(() -> callback.onError(401, "qfqSdkInfo is null"));
            return;
        }
        Context readContext = ctx;
        new Thread(() -> {
            AdConfig2 adConfig = readConfig(readContext);
            mainHandler.post(() -> {
                if (adConfig == null) {
                    callback.onError(404, CONFIG_FILE_NAME + " not found");
                } else {
                    callback.onSdkInfo(info, adConfig);
                }
            });
        }).start();
    }

    /**
     * 从 assets 中读取穿山甲配置 json，读不到或解析失败时返回 null
     */
    private AdConfig2 readConfig(Context context) {
        if (config != null) {
            return config;
        }
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CONFIG_FILE_NAME)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line.trim());
            }
        } catch (IOException e) {
            return null;
        }
        config = QfqStringUtil.fromJson(json.toString(), AdConfig2.class);
        return config;
    }
}
