/*
 * Coordinates start-up of the ad SDK and the WeChat-based member login through one process-wide
 * singleton. init must run first in the main process: it fills the SdkConfig from manifest
 * metadata and builds the PrivacyConfig callback, which initSdk or startSdkInit hand to AdSdk once
 * privacy consent exists. When that callback reports readiness, control goes to an external
 * AppServices listener or into loginWithWeChat, either directly or through routeLogin. The login
 * response updates UserCenter, binds stored WeChat details and publishes SDK info. The outcome is
 * stored in initResult and passed to the AdInstance callbacks queued through addCallback, while
 * loginStep records progress for isLoginInProgress.
 */
package app.client.core.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.core.data.model.AppConfig;
import app.ads.core.data.model.MemberInfo;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.client.core.AppResources;
import app.ads.loader.AdLoaderImpl;
import app.ads.loader.ConfigLoaderImpl;
import app.ads.loader.DataLoaderImpl;
import app.ads.loader.NetworkLoader;
import app.ads.loader.ReportEventBridge;
import app.ads.loader.StatisticsLoader;
import app.client.core.model.ResponseWrapper;
import com.app.sdk.net.HttpRequest;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;

import org.json.JSONException;
import org.json.JSONObject;

import helper.ConfigHelper;

import api.AdInstance;
import api.AppServices;

import user.ServerConfig;
import app.user.UserCenter;
import app.user.UserInfo;

import ads.api.AdSdk;
import ads.api.PrivacyConfig;
import sdk.SdkConfig;
import ads.api.AdConfig2;
import ads.api.UserManager;

import app.util.AppInfo;
import app.util.ToastUtils2;

import ad.sdk.AdSdkApi.AdCallback;

import ads.util.AdFacade;
import ads.util.SensorsTracker;
import ads.util.ServiceLocator;

import app.tabs.BottomTabManager2;

import app.share.LoginState;

import vch.qqf.common.QfqBaseInitializer;
import alipay.auth.AuthRouter;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * All state lives on the single eagerly created INSTANCE, so every caller shares the same config,
 * callbacks and login progress.
 */
public class SdkManager {
    private static final String TAG = "xpntr3";
    /**
     * Waiters for the init/login outcome; notifyInitResult empties this list only on success, so
     * after a failure the same waiters are told again on a later attempt.
     */
    private final List<AdInstance> callbacks = new ArrayList<>();
    private SdkConfig appConfig;
    // 命中这些 memberId 时直接走微信登陆
    private Set<String> allowedMemberIds = new HashSet<>();
    /**
     * Limits bindWeChatInfo to one automatic retry; reset to 0 by logout and resetState.
     */
    private int retryCount = 0;
    /**
     * When set, a ready SDK hands control to this listener instead of starting any login flow.
     */
    private AppServices listener;
    private AdCallback loginListener;
    // 未登陆
    public static final byte LOGIN_STATE_NOT = 0;
    public static final byte LOGIN_STATE_WX = 1;
    public static final byte LOGIN_STATE_REGISTER = 2;
    public static final byte LOGIN_STATE_SDK = 3;
    // 正在登陆
    public static final byte LOGIN_STATE_LOGIN = 4;
    // 登陆步骤
    private byte loginStep = LOGIN_STATE_NOT;
    // sdk 是否初始化成功
    private Boolean initResult=null;
    // 标识是否用户已同意隐私协议
    private boolean permissionGranted;
    /**
     * Built in the static initializer, so getInstance never returns null and needs no locking.
     */
    private static final SdkManager INSTANCE = new SdkManager();
    /**
     * Holds process foreground state: true after ON_START and false after ON_STOP, set by the
     * observer from registerLifecycleObserver; it is null until the first event.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    /**
     * Created by init; initSdk and startSdkInit throw if they run before it exists.
     */
    private PrivacyConfig initCallback;
    private boolean bindPending = false;

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run in Application start-up before any other method here, because getWeChatAppId and
     * the login paths read appConfig without a null check.
     */
    public void init(@NonNull Application application, @NonNull SdkConfig appConfig) {
        // These two bridges are installed before the process check, so sub-processes still get
        // statistics and event reporting.
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventBridge());
        //子进程不初始化
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        // A null config throws only in the main process, after the bridges above are already
        // installed.
        if (appConfig == null) {
            throw new IllegalArgumentException();
        }
        // Clears callbacks, listeners, retry count and consent flag, so a repeated init starts
        // from a blank state.
        resetState();
        registerLifecycleObserver();
        this.appConfig = appConfig;
        if (TextUtils.isEmpty(appConfig.getAppName())) {
            this.appConfig.setAppName(application.getString(AppResources.string.app_name));
        }
        // Replaces any channel already on the passed config with the value resolved from the
        // manifest or HumeSDK.
        this.appConfig.setChannel(getChannel(application));
        // Manifest metadata overrides the app id and MD5 only when present and non-empty;
        // otherwise the caller's values stay.
        String appId = AppInfo.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.appConfig.setAppId(appId);
        }
        String appMd5 = AppInfo.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.appConfig.setAppMd5(appMd5);
        }

        // The SDK calls setRegion on failure and reset when ready; both end up in
        // notifyInitResult, either directly or after a login attempt.
        initCallback = new PrivacyConfig() {
            @Override
            public void setRegion(String errorMsg) {
                // Sets loginStep back to not-logged-in, so isLoginInProgress reports false after
                // an init failure.
                setLoginStep(LOGIN_STATE_NOT);
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }

            @Override
            public void reset() {
                // Java binds && tighter than ||, so the middle branch runs when login is disabled,
                // or when the app is not open and trial is enabled. It then logs in with a null
                // openId, while the last branch picks between the member-id and stored-openId
                // paths.
                if (getListener() != null) {
                    getListener().onReady();
                } else if (!getAppConfig().isLoginEnabled() || !ServiceLocator.getClient().isAppOpen() && getAppConfig().isTrialEnabled()) {
                    loginWithWeChat(application, null);
                } else {
                    SdkManager.this.routeLogin(application);
                }
                // 注册微信
                initWeChat(application);
            }
        };
        // Remembers whether the privacy screen was already shown; startSdkInit skips its work when
        // this is true.
        this.permissionGranted = hasPrivacyPermission(application);
    }

    /**
     * Registers a handler that opens a release-build WeChat mini program by user name and path;
     * nothing is registered when no WeChat app id can be resolved.
     */
    private static void initWeChat(Context context) {
        UserManager userManager = AdSdk.getUserManager();
        String mpAppId = SdkManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(mpAppId)) {
            // The WXAPI is created inside the handler, so each launch request builds a fresh one
            // with the app id captured at registration.
            userManager.setLogoutListener((userName, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, mpAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName; // 填小程序原始id
                req.path = path;                  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                iwxapi.sendReq(req);
            });
        }
    }

    /**
     * Runs only in the main process and only while no successful result exists; without privacy
     * consent it returns quietly and can be called again later.
     */
    public void initSdk(Application application) {
        if (AppInfo.isMainProcess(application) && !isInitSuccess()) {
            // Re-reads consent on every call rather than trusting the cached flag, so a grant made
            // after init is seen here.
            permissionGranted = hasPrivacyPermission(application);
            if (!permissionGranted) {
                return;
            }
            if (appConfig == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            Map<String, Object> extraParams;
            // Passes {"pa": 1} when the stored flag clickedPrivacyPolicy is true, and null params
            // otherwise.
            if (QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy")) {
                extraParams = new HashMap<>();
                extraParams.put("pa", 1);
            } else {
                extraParams = null;
            }
            // Uses an empty string when there is no custom config or it lacks TD_APP_KEY.
            String tdAppKey = appConfig.getCustomConfig() == null ? "" : appConfig.getCustomConfig().optString("TD_APP_KEY");
            AdConfig2 sdkConfig = new AdConfig2.Builder()
                    .setUserId(appConfig.getAppId())
                    .setChannel(appConfig.getChannel())
                    .setSceneName("5.7.9")
                    .setExtra(application.getPackageName())
                    .setTestMode(appConfig.isDebug())
                    .setAppKey(appConfig.getAppKey())
                    .setParams(extraParams)
                    .setKeywords(new HashSet<String>() {
                        {
                            add("20002");
                        }
                    })
                    .setRegion(tdAppKey)
                    .build();
            // Clears any earlier outcome first, so addCallback queues new waiters instead of
            // answering them with a stale result.
            initResult = null;
            // The outcome comes back asynchronously through initCallback.
            AdSdk.init(application, sdkConfig, initCallback);
        }
    }

    /**
     * Handles the case where consent was not recorded at init time: it returns if consent is
     * already known or the client reports it has started, and otherwise marks consent and
     * registers initCallback for privacy handling.
     */
    public void startSdkInit(@NonNull Context context) {
        if (!AppInfo.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (ServiceLocator.getClient().isStarted()) {
            return;
        }
        // Set before registering, so a second call returns at the consent check and does not
        // register twice.
        permissionGranted = true;
        initResult = null;
        AdSdk.registerPrivacy(initCallback);
    }

    public byte getLoginStep() {
        return loginStep;
    }


    public void setLoginStep(byte loginState) {
        this.loginStep = loginState;
    }

    /**
     * Adds to the set without replacing it; routeLogin compares these ids with AdFacade.getExtraId
     * to choose the direct WeChat login path.
     */
    public void addAllowedMemberIds(Set<String> memberIds) {
        allowedMemberIds.addAll(memberIds);
    }


    // 优先使用配置里的微信 appId，否则取底部导航配置里的
    public String getWeChatAppId(Context context) {
        String mpAppId = appConfig.getWechatAppId();
        if (TextUtils.isEmpty(mpAppId)) {
            AppConfig appConfigBottom = BottomTabManager2.getInstance().getNavigationList();
            if (appConfigBottom != null) {
                mpAppId = appConfigBottom.getWeChatAppID();
                // Caches the fallback on appConfig so later calls skip the bottom-tab lookup; the
                // result can still be empty, and callers such as initWeChat check for that.
                appConfig.setWechatAppId(mpAppId);
            }
        }
        return mpAppId;
    }

    public SdkConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Binds a clipboard share code only when sharing is enabled, the user is a new member, no
     * share code is stored and the clipboard yields a non-empty code. Only a successful response
     * stores the code locally.
     */
    public void bindShareCode(Context context) {
        UserInfo userConfig = UserCenter.getInstance().getUserConfig();
        if (getAppConfig().isShareEnabled()) {
            if (userConfig != null && userConfig.newMember) {
                if (TextUtils.isEmpty(userConfig.shareCode)) {
                    String code = AppInfo.getClipboardCode(context);
                    if (!TextUtils.isEmpty(code)) {
                        HttpRequest.newPostWithUrl(ServerConfig.getBaseUrl(), "v1/bindsharecode")
                                .addParam("shareCode", code)
                                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        super.onSuccess(data);
                                        // 绑定成功后缓存分享码
                                        UserCenter.getInstance().getUserConfig().shareCode = code;
                                    }
                                });
                    }
                }
            }
        }
    }


    /**
     * Removes all three stored WeChat keys; logout, by contrast, only blanks the openId.
     */
    public void clearWeChatInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * A tri-state flag read as a boolean: null (no result yet) and false both give false, so only
     * a stored true counts as success.
     */
    public boolean isInitSuccess() {
        return !(initResult == null || !initResult);
    }

    /**
     * Falls back to HumeSDK only when the manifest channel is exactly "0". For example, a manifest
     * value "0" with an empty HumeSDK channel yields "0" again, while a manifest value "12" is
     * returned unchanged.
     */
    private static String getChannel(Context context) {
        String c = getUmengChannel(context);
        if ("0".equals(c)) {
            c = HumeSDK.getChannel(context);
            if (TextUtils.isEmpty(c)) {
                c = "0";
            }
        }
        return c;
    }

    /**
     * Reads UMENG_CHANNEL from application metadata with String.valueOf, so a missing key yields
     * the text "null", and any exception during lookup yields null.
     */
    private static String getUmengChannel(Context context) {
        String c;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo packageNameInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            c = String.valueOf(packageNameInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            c = null;
        }
        return c;
    }

    /**
     * Blanking the stored openId makes loginWithStoredOpenId fail on the next start; the init
     * result, step and retry count are reset before the splash screen relaunches the flow.
     */
    public void logout(Context context, boolean needCloseAccount) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (needCloseAccount) {
            // 记录账户注销
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // 注销需要重新请求sdk
        initResult = null;
        loginStep = LOGIN_STATE_NOT;
        retryCount = 0;
        SplashManager.launchSplash(context);
    }

    /**
     * Members whose id is in allowedMemberIds log in through WeChat with a null openId; everyone
     * else tries the openId saved on the device.
     */
    private void routeLogin(Context context) {
        boolean inConfigMember = false;
        if (allowedMemberIds.size() != 0) {
            for (String id : allowedMemberIds) {
                if (id.equals(AdFacade.getExtraId())) {
                    inConfigMember = true;
                    break;
                }
            }
        }
        if (inConfigMember) {
            loginWithWeChat(context, null);
        }
        // 使用本地保存的 openId 登陆
        else {
            loginWithStoredOpenId(context);
        }
    }

    /**
     * An empty stored openId counts as missing; it reports failure and leaves loginStep at the
     * WeChat step, which isLoginInProgress counts as in progress.
     */
    public void loginWithStoredOpenId(Context context) {
        String wxOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(wxOpenId)) {
            loginStep = SdkManager.LOGIN_STATE_WX;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWithWeChat(context, wxOpenId);
        }
    }


    /**
     * Marks login as running, then asks the user manager for the member; a null openId is passed
     * through unchanged.
     */
    public void loginWithWeChat(Context context, String openId) {
        setLoginStep(LOGIN_STATE_LOGIN);
        AdSdk.getUserManager().fetchUserInfo(openId, new JSONObject(), new UserManager.UserListener() {
            // This callback carries the error path and reports failure with the given message,
            // keeping earlier waiters queued.
            @Override
            public void onUserInfo(String errorMessage) {
                notifyInitResult(false, "用户登陆失败：" + errorMessage);
            }

            // This callback carries the member response: the userInfo string is parsed as a
            // ResponseWrapper of UserInfo.
            @Override
            public void onUserError(MemberInfo memberInfo, String userInfo) {
                SensorsTracker.setDeviceProfile(false);
                ResponseWrapper<UserInfo> wrapper = QfqStringUtil.fromJson(userInfo, new TypeToken<ResponseWrapper<UserInfo>>() {
                }.getType());
                // A member already bound to WeChat is marked logged in right away; otherwise
                // stored WeChat details are bound, but only when login is enabled.
                if (wrapper != null && wrapper.model != null && wrapper.model.isWechatBound()) {
                    LoginState.getInstance().setLoggedIn(true);
                } else {
                    if (appConfig.isLoginEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                // The steps after this run in order: platform flag, user config update, a fresh
                // user fetch, SDK info publishing, and finally the success notice, so waiters hear
                // success only after the SDK info has been handed over.
                checkPlatformFlag();
                if (wrapper != null && wrapper.model != null) {
                    UserCenter.getInstance().setUserConfig(wrapper.model);
                }
                // 拉取一次用户信息
                SdkManager.this.fetchUserInfo(context);
                // 传递sdk信息
                initSdkInfo();
                // 登陆成功
                notifyInitResult(true, null);
            }
        });
    }

    /**
     * Runs only when the custom config sets needPlatformFlag, and skips if MMKV already holds true
     * for the key built from the token.
     */
    private void checkPlatformFlag() {
        JSONObject customConfig = appConfig.getCustomConfig();
        if (customConfig != null && customConfig.optBoolean("needPlatformFlag")) {
            String value = QfqStringUtil.format("platform=%s", AdFacade.getToken());
            // For example, a token "abc" gives the key KEY_MEMBER_FLAG_PREFIX_platform=abc.
            String key = "KEY_MEMBER_FLAG_PREFIX_" + value;
            if (MMKV.defaultMMKV().decodeBool(key, false)) {
                return;
            }
            // The member flag is sent with type 100 and the platform value, and both config
            // loaders are reloaded when the call completes.
            UserCenter.getInstance().setMemberFlag(100, value, success -> {
                ConfigHelper.loadConfigs();
                ConfigHelper.loadConfigManagers();
            });
        }


    }


    //传递渠道等参数
    private void initSdkInfo() {
        // Updates the existing shared SdkInfo in place, when there is one, before building the
        // full record below.
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(appConfig.getChannel());
            qfqSdkInfo.setTurn(AdFacade.getTurnCount());
            qfqSdkInfo.setAdTurn(AdFacade.getAdTurn2());
            qfqSdkInfo.setAppOpen(ServiceLocator.getClient().isAppOpen());
            qfqSdkInfo.setMemberId(AdFacade.getAppVersion());
            qfqSdkInfo.setCsjId(AdFacade.getSavedString());
            qfqSdkInfo.setAdPopConfirm(AdFacade.isAdEnabled());
        }
        // A new SdkInfo that carries config values, ad counters and loader implementations for the
        // base initializer.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(appConfig.isDebug());
        info.setAppId(appConfig.getAppId());
        info.setAppName(appConfig.getAppName());
        info.setAppChannel(appConfig.getChannel());
        info.setTurn(AdFacade.getTurnCount());
        info.setAdTurn(AdFacade.getAdTurn2());
        info.setAppOpen(ServiceLocator.getClient().isAppOpen());
        info.setMemberId(AdFacade.getAppVersion());
        info.setCsjId(AdFacade.getSavedString());
        info.setLogEnabled(appConfig.isLogEnabled());
        // The teenagerMode and deviceId extras are put on appConfig before its custom config is
        // read on the next lines.
        appConfig.putExtra("teenagerMode", appConfig.isTeenagerMode());
        appConfig.putExtra("deviceId", AdFacade.getChannel());
        info.setCustomConfig(appConfig.getCustomConfig());
        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoaderImpl());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        info.setAdPopConfirm(AdFacade.isAdEnabled());
        // The base initializer gets the record first; it is then passed to AuthRouter and stored
        // as JSON under the key QfqSdkInfo in the default MMKV.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // the Alipay binding (vendor 2) requests through the app's network loader
        AuthRouter.getInstance().initSdk(info);
        // 持久化该数据
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    // 应用前后台状态
    public static MutableLiveData getLoginState() {
        return loginState;
    }

    /**
     * True only while the process is in the foreground; a null value before the first lifecycle
     * event counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean state = loginState.getValue();
        return state != null && state;
    }

    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginState;
    }

    /**
     * Observes the process-wide lifecycle, so moving between activities does not toggle the state;
     * only the whole app starting or stopping does.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(false);
            }
        });
    }

    /**
     * Sets the step to the SDK stage, which isLoginInProgress treats as still in progress, and
     * records a failure.
     */
    public void onLoginFailed(String errorMsg) {
        setLoginStep(LOGIN_STATE_SDK);
        notifyInitResult(false, errorMsg);
    }

    /**
     * Posts stored WeChat profile JSON to the bind endpoint unless an earlier bind already
     * succeeded for a bound user. Empty or unparsable JSON marks the user logged out without any
     * request.
     */
    public void bindWeChatInfo(Context context) {
        String json = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        // 绑定接口是否已成功
        boolean success = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userConfig = UserCenter.getInstance().getUserConfig();
        // All four conditions must hold; if the success flag is set but the current user is not
        // bound, the bind is sent again.
        if (success && !TextUtils.isEmpty(json) && userConfig != null && userConfig.isWechatBound()) {
            //绑定数据上次已经成功
            LoginState.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(json)) {
            //没有需要绑定的微信信息
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        // A parse failure leaves jsonObject null, which the next check turns into a logged-out
        // state.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            //json 有误
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickName = jsonObject.optString("nickname");
        // The WeChat app id comes from getWeChatAppId, so it may be the bottom-tab fallback.
        HttpRequest.newPostWithUrl(ServerConfig.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // The success flag lets a later bindWeChatInfo call return early without
                        // another request.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        storeWechatInfo(headImgUrl, nickName);
                        // 重新获取userInfo
                        fetchUserInfo(context);
                        LoginState.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // This exact server message is handled like success.
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            //已绑定，按绑定成功处理
                            storeWechatInfo(headImgUrl, nickName);
                            LoginState.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            //首次失败重试一次
                            if (retryCount == 0) {
                                // For example, the first failure moves retryCount from 0 to 1 and
                                // calls this method again; a second failure finds 1, shows the
                                // toast and marks the user logged out.
                                retryCount++;
                                bindWeChatInfo(context);
                            } else {
                                //提示失败原因
                                ToastUtils2.showToast(context, message);
                                LoginState.getInstance().setLoggedIn(false);
                            }
                        }
                        // Every error, including the already-bound case, is reported with the
                        // member id and message.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdFacade.getAppVersion() + " error:" + message).send();
                    }
                });
    }

    public void setLoginListener(AdCallback listener) {
        loginListener = listener;
    }

    @Nullable
    public AdCallback getLoginListener() {
        return loginListener;
    }

    /**
     * Every queued callback gets the message and result; on failure the list is kept so the same
     * callbacks hear the next attempt.
     */
    public void notifyInitResult(boolean isSuccess, String errorMsg) {
        initResult = isSuccess;
        for (AdInstance callback : callbacks) {
            callback.setMessage(errorMsg);
            callback.setSuccess(isSuccess);
        }
        if (isSuccess) {
            callbacks.clear();
        }
    }

    /**
     * With a stored success the callback is answered at once and not queued; with a stored failure
     * it is told false and still queued, so a later success reaches it; with no result it is only
     * queued.
     */
    public void addCallback(AdInstance callback) {
        // 已有初始化结果
        if (initResult != null) {
            // 初始化过 直接回调
            callback.setSuccess(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        // Duplicate registration is ignored, so a callback is never notified twice per result.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public AppServices getListener() {
        return listener;
    }

    public void setListener(@NonNull AppServices listener) {
        this.listener = listener;
    }

    /**
     * Consent is taken to exist once the privacy screen has been shown.
     */
    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Does not clear allowedMemberIds, appConfig or initCallback; init assigns the last two again
     * right after this runs.
     */
    private void resetState() {
        callbacks.clear();
        initResult = null;
        loginStep = LOGIN_STATE_NOT;
        retryCount = 0;
        permissionGranted = false;
        loginListener = null;
        listener = null;
    }

    /**
     * Refreshes UserCenter from the server; a null body leaves the current config in place, and
     * errors are left to the base callback.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.newGetWithUrl(ServerConfig.getBaseUrl(), "v1/getuser")
                .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        if (userInfo != null) {
                            UserCenter.getInstance().setUserConfig(userInfo);
                        }
                    }
                });
    }

    /**
     * True for the WeChat, register and SDK steps; false for the not-logged-in step and for the
     * logging-in step set by loginWithWeChat.
     */
    public boolean isLoginInProgress() {
        switch (SdkManager.getInstance().getLoginStep()) {
            case SdkManager.LOGIN_STATE_WX:
            case SdkManager.LOGIN_STATE_REGISTER:
            case SdkManager.LOGIN_STATE_SDK: {
                return true;
            }
        }

        return false;
    }


    /**
     * Updates only the in-memory user config, marking it WeChat-bound with the new avatar and
     * nickname; it does nothing when there is no user config.
     */
    private void storeWechatInfo(String headImgUrl, String nickname) {
        if (UserCenter.getInstance().getUserConfig() != null) {
            UserCenter.getInstance().getUserConfig().wechatBound = 1;
            UserCenter.getInstance().getUserConfig().icon = headImgUrl;
            UserCenter.getInstance().getUserConfig().nickname = nickname;
        }
    }

    public static String getTag(){return TAG;}


}
