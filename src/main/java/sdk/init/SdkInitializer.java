/*
 * Starts three SDKs in a fixed order from one InitParams. First comes the AppLog client, then
 * DPSdk with a live config and a teenager-mode privacy flag, then the novel SDK, attached through
 * a PangolinDocker. All three take the app id from the init section of AdConfig2, and the DPSdk
 * and novel setups share one json config file name. init runs nothing unless sdkInfo, config and
 * dpListener are set and debugMode is true.
 */
package sdk.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPSdkConfig.LiveConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import app.adconfig2.AdConfig2;

import sdk.qfq.InitParams;

import logging.TraceLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class SdkInitializer {

    /**
     * This name is passed to both DPSdk.init and the novel config builder, so both SDKs read their
     * settings under the same file name.
     */
    private final String jsonFileName = "csj_content.json";

    /**
     * 小说初始化
     *
     * @param context
     * @param sdkInfo
     * @param config
     * @param listener
     */
    private void initNovel(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config, INovelInitListener listener) {
        // Recorded before building so the init callback can log how many milliseconds the novel
        // SDK took to report its result.
        long startTime = System.currentTimeMillis();

        //初始化 -- 开始
        NovelConfig novelConfig = new NovelConfig.Builder()
                .appId(config.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context))
                .appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(jsonFileName)
                .preAdCodeId(config.novel.pre_ad_code_id)
                .midAdCodeId(config.novel.mid_ad_code_id)
                .excitingAdCodeId(config.novel.exciting_ad_code_id)
                .interstitialCodeId(config.novel.interstitial_code_id)
                .bannerAdCodeId(config.novel.banner_ad_code_id)
                .endAdCodeId(config.novel.end_ad_code_id)
                .initListener(integer -> {
                    TraceLogger.debug("Novel init result:[" + integer + ", 耗时:" + (System.currentTimeMillis() - startTime) + " ]");
                    // The caller's listener is optional. The init result is always logged, and it
                    // is passed on only when a listener was given.
                    if (listener != null) {
                        listener.onInitComplete(integer);
                    }
                })
                .build();
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);
        //初始化 -- 结束
    }

    /**
     * 构造 直播Config
     */
    private LiveConfig buildLiveConfig(AdConfig2 config) {
        TraceLogger.info("LiveConfig app_id:" + config.init.app_id);
        return new LiveConfig().setGeneralAppId(config.init.app_id);
    }

    /**
     * 初始化头条
     *
     * @param context
     * @param sdkInfo
     * @param listener
     */
    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull LiveConfig liveConfig, @NonNull DPSdkConfig.InitListener listener) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig);
        DPSdkConfig dpSdkConfig = builder.initListener(listener).build();
        //青少年标识
        boolean teenagerMode = sdkInfo.getCustomConfig() != null && sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        TraceLogger.warn("青少年模式:" + teenagerMode);
        dpSdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return teenagerMode;
            }
        });
        // A failing DPSdk.init is logged and swallowed, so init still goes on to the novel SDK.
        // Otherwise the result arrives through the listener set on the config.
        try {
            DPSdk.init(context, jsonFileName, dpSdkConfig);
            TraceLogger.debug("DPSdk.init listener is null:" + (listener == null));
        } catch (Exception e) {
            TraceLogger.debug("DPSdk.init error:" + e.getMessage());
        }
    }

    /**
     * 初始化AppLog
     *
     * @param context
     * @param sdkInfo
     */
    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull AdConfig2 config) {
        TraceLogger.info("NormalInitializer initAppLog");
        InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
        initConfig.setUriConfig(0);
        // Library log messages are sent to TraceLogger at info level, and the throwable argument
        // is not logged.
        initConfig.setLogger((message, throwable) -> {
            TraceLogger.info("initAppLog:" + message);
        });
        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        AppLog.init(context, initConfig);
    }

    private void applyConfig(@NonNull AdConfig2 config) {
    }

    /**
     * 初始化 AppLog、头条、小说
     */
    public void init(@NonNull Context application, @NonNull InitParams params) {
        // debugMode must be true for anything to run. novelListener is not required, because
        // initNovel handles a null listener.
        if (null == params.sdkInfo || null == params.config || null == params.dpListener || !params.debugMode) {
            return;
        }
        TraceLogger.info("NormalInitializer init");
        applyConfig(params.config);
        // 初始化 AppLog
        initAppLog(application, params.sdkInfo, params.config);
        // 构建 直播Config
        LiveConfig liveConfig = buildLiveConfig(params.config);
        // 初始化 头条
        initDpSdk(application, params.sdkInfo, liveConfig, params.dpListener);
        // 初始化 小说
        initNovel(application, params.sdkInfo, params.config, params.novelListener);
    }


}
