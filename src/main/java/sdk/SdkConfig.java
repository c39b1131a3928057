package sdk;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ads.api.AdConfig2;

/**
 * The SDK config: the app's id, key, name, channel, signature and switches, built once by the
 * application (createSdkConfig) and read by SdkManager, the splash and the web pages. The other
 * names the code uses for it (config.BannerAdHandler, config.SdkConfig, api.BannerAdHandler,
 * ad.BannerAdHandler) point here.
 */
public class SdkConfig {
    private String appId;
    private String appKey;
    private String appName;
    private String appMd5;
    private String appSecret;
    private String channel;
    private String version;
    private String packageName;
    private String signature;
    private String wechatAppId;
    private String tdAppKey;
    private String appTitle;
    private String appContent;
    private String appUrl;
    private boolean debug;
    private boolean testMode;
    private boolean logEnabled;
    private boolean traceEnabled;
    private boolean autoInit;
    private boolean strictMode;
    private boolean enabled = true;
    private boolean fullScreen;
    private boolean loginWithWx;
    private boolean agreementRequired;
    private boolean shareEnabled;
    private boolean teenagerMode;
    private boolean trialEnabled;
    private boolean secure;
    private boolean allowMixedContent;
    private Map<String, Object> extraParams;
    private Set<String> filterCodes;
    private JSONObject customConfig;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppMd5() { return appMd5; }
    public void setAppMd5(String appMd5) { this.appMd5 = appMd5; }
    public String getAppSecret() { return appSecret; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getChannelId() { return channel; }
    public String getVersion() { return version; }
    public String getPackageName() { return packageName; }
    public String getSignature() { return signature; }
    public String getWechatAppId() { return wechatAppId; }
    public void setWechatAppId(String wechatAppId) { this.wechatAppId = wechatAppId; }
    public String getTdAppKey() { return tdAppKey; }
    public String getAppTitle() { return appTitle; }
    public String getAppContent() { return appContent; }
    public String getAppUrl() { return appUrl; }
    public boolean isDebug() { return debug; }
    public boolean isDebugMode() { return debug; }
    public boolean isDebugEnabled() { return debug; }
    /** The debug user label of the splash is shown only in debug builds. */
    public boolean isReady() { return debug; }
    public boolean isTestEnv() { return testMode; }
    public boolean isLogEnabled() { return logEnabled; }
    public boolean isTraceEnabled() { return traceEnabled; }
    public boolean isAutoInit() { return autoInit; }
    public boolean isStrictMode() { return strictMode; }
    public boolean isEnabled() { return enabled; }
    public boolean isFullScreen() { return fullScreen; }
    /** WeChat login is on (the WeChat channel sets it from the splash). */
    public boolean isLoginEnabled() { return loginWithWx; }
    public boolean isLoggedIn() { return loginWithWx; }
    public void setLoginWithWx(boolean loginWithWx) { this.loginWithWx = loginWithWx; }
    /** The agreement box must be ticked (privacy page, withdraw tip, web pages). */
    public boolean isAgreementRequired() { return agreementRequired; }
    public boolean isPrivacyAgreed() { return agreementRequired; }
    public boolean getCheckedPrivacyChannel() { return agreementRequired; }
    public boolean isShareEnabled() { return shareEnabled; }
    public boolean isTeenagerMode() { return teenagerMode; }
    public boolean isTrialEnabled() { return trialEnabled; }
    public boolean isSecure() { return secure; }
    public boolean shouldAllowMixedContent() { return allowMixedContent; }
    public Map<String, Object> getExtraParams() { return extraParams; }
    public Set<String> getFilterCodes() { return filterCodes; }
    public JSONObject getCustomConfig() { return customConfig; }
    public JSONObject getExtraConfig() { return customConfig; }

    /** Adds a value to the custom config (created on first use). */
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

    /** The ad SDK's own config, carrying the key, channel, extra params and filtered codes. */
    public AdConfig2 toAdConfig() {
        return new AdConfig2.Builder()
                .setAppKey(appKey)
                .setChannel(channel)
                .setTestMode(debug)
                .setUserId(appId)
                .setParams(extraParams)
                .setKeywords(filterCodes)
                .setExtra(tdAppKey)
                .build();
    }

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder setAppId(String v) { config.appId = v; return this; }
        public Builder setAppKey(String v) { config.appKey = v; return this; }
        public Builder setAppName(String v) { config.appName = v; return this; }
        public Builder setAppMd5(String v) { config.appMd5 = v; return this; }
        public Builder setAppSecret(String v) { config.appSecret = v; return this; }
        public Builder setChannel(String v) { config.channel = v; return this; }
        public Builder setVersion(String v) { config.version = v; return this; }
        public Builder setPackageName(String v) { config.packageName = v; return this; }
        public Builder setSignature(String v) { config.signature = v; return this; }
        public Builder setTdAppKey(String v) { config.tdAppKey = v; return this; }
        public Builder setDebug(boolean v) { config.debug = v; return this; }
        public Builder setTestMode(boolean v) { config.testMode = v; return this; }
        public Builder setLogEnabled(boolean v) { config.logEnabled = v; return this; }
        public Builder setAutoInit(boolean v) { config.autoInit = v; return this; }
        public Builder setStrictMode(boolean v) { config.strictMode = v; return this; }
        public Builder setExtraParams(Map<String, Object> v) { config.extraParams = v; return this; }
        public Builder setFilterCodes(Set<String> v) { config.filterCodes = v; return this; }

        public SdkConfig build() {
            return config;
        }
    }
}
