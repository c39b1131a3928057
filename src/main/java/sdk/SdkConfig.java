package sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's SDK config: one class for what the files call config.BannerAdHandler, config.SdkConfig,
 * api.BannerAdHandler, ad.BannerAdHandler and sdk.SdkConfig. The application builds it once
 * (createSdkConfig) and SdkManager fills in channel, name, id and md5 at init.
 */
public class SdkConfig {
    private String appId;
    private String appKey;
    private String appSecret;
    private String appName;
    private String appMd5;
    private String channel;
    private String channelId;
    private String checkedPrivacyChannel;
    private String wechatAppId;
    private String signature;
    private String appTitle;
    private String appUrl;
    private String appContent;
    private boolean debug;
    private boolean testMode;
    private boolean testEnv;
    private boolean logEnabled;
    private boolean traceEnabled;
    private boolean autoInit;
    private boolean strictMode;
    private boolean enabled = true;
    private boolean fullScreen;
    private boolean secure;
    private boolean loginEnabled;
    private boolean loginWithWx;
    private boolean shareEnabled;
    private boolean trialEnabled;
    private boolean teenagerMode;
    private boolean agreementRequired;
    private boolean privacyAgreed;
    private boolean allowMixedContent;
    private JSONObject customConfig;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppKey() { return appKey; }
    public String getAppSecret() { return appSecret; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppMd5() { return appMd5; }
    public void setAppMd5(String appMd5) { this.appMd5 = appMd5; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getChannelId() { return channelId != null ? channelId : channel; }
    public String getCheckedPrivacyChannel() { return checkedPrivacyChannel; }
    public String getWechatAppId() { return wechatAppId; }
    public void setWechatAppId(String wechatAppId) { this.wechatAppId = wechatAppId; }
    public String getSignature() { return signature; }
    public String getAppTitle() { return appTitle; }
    public String getAppUrl() { return appUrl; }
    public String getAppContent() { return appContent; }

    public boolean isDebug() { return debug; }
    public boolean isDebugMode() { return debug; }
    public boolean isDebugEnabled() { return debug; }
    /** The debug user label of the splash shows only in debug builds. */
    public boolean isReady() { return debug; }
    public boolean isTestMode() { return testMode; }
    public boolean isTestEnv() { return testEnv || testMode; }
    public boolean isLogEnabled() { return logEnabled; }
    public boolean isTraceEnabled() { return traceEnabled; }
    public boolean isAutoInit() { return autoInit; }
    public boolean isStrictMode() { return strictMode; }
    public boolean isEnabled() { return enabled; }
    public boolean isFullScreen() { return fullScreen; }
    public boolean isSecure() { return secure; }
    public boolean isLoginEnabled() { return loginEnabled; }
    /** Set by the splash when the user picks the WeChat login route. */
    public boolean isLoggedIn() { return loginWithWx; }
    public void setLoginWithWx(boolean loginWithWx) { this.loginWithWx = loginWithWx; }
    public boolean isShareEnabled() { return shareEnabled; }
    public boolean isTrialEnabled() { return trialEnabled; }
    public boolean isTeenagerMode() { return teenagerMode; }
    public boolean isAgreementRequired() { return agreementRequired; }
    public boolean isPrivacyAgreed() { return privacyAgreed; }
    public boolean shouldAllowMixedContent() { return allowMixedContent; }

    public JSONObject getCustomConfig() { return customConfig; }
    public JSONObject getExtraConfig() { return customConfig; }

    /** Adds a value to the custom config, creating it on first use. */
    public void putExtra(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder setAppId(String appId) { config.appId = appId; return this; }
        public Builder setAppKey(String appKey) { config.appKey = appKey; return this; }
        public Builder setAppSecret(String appSecret) { config.appSecret = appSecret; return this; }
        public Builder setAppName(String appName) { config.appName = appName; return this; }
        public Builder setChannel(String channel) { config.channel = channel; return this; }
        public Builder setWechatAppId(String wechatAppId) { config.wechatAppId = wechatAppId; return this; }
        public Builder setSignature(String signature) { config.signature = signature; return this; }
        public Builder setDebug(boolean debug) { config.debug = debug; return this; }
        public Builder setTestMode(boolean testMode) { config.testMode = testMode; return this; }
        public Builder setLogEnabled(boolean logEnabled) { config.logEnabled = logEnabled; return this; }
        public Builder setTraceEnabled(boolean traceEnabled) { config.traceEnabled = traceEnabled; return this; }
        public Builder setAutoInit(boolean autoInit) { config.autoInit = autoInit; return this; }
        public Builder setStrictMode(boolean strictMode) { config.strictMode = strictMode; return this; }
        public Builder setLoginEnabled(boolean loginEnabled) { config.loginEnabled = loginEnabled; return this; }
        public Builder setAgreementRequired(boolean agreementRequired) { config.agreementRequired = agreementRequired; return this; }
        public Builder setCustomConfig(JSONObject customConfig) { config.customConfig = customConfig; return this; }

        public SdkConfig build() {
            return config;
        }
    }
}
