/*
 * Holds ad configuration that the nested Builder fills in. The Builder keeps values in its own
 * fields, and build() makes a new instance through the private constructor. It then copies each
 * value in through the static setX(instance, value) helpers, and callers read the values back
 * through the getters. Each setter and getter pair uses the same field, even where the field name
 * differs from the accessor name. Apart from those public static setters, applyAutoPlay is the
 * only method that changes an instance after it is built.
 */
package ads.api;

import app.ads.core.data.model.ChannelConfig;

import java.util.Map;
import java.util.Set;

import codec.StringDecoder;

/**
 * 广告配置类
 * 用于封装广告所需的配置信息
 */
public class AdConfig2 {
    /**
     * Ignores all four arguments and returns the same float on every call.
     */
    public static float scaleFactor(double s1, boolean flag, int tag, long ts){
        return 0.5470071F;
    }

    public static double ratioFor(int code, double ratio){
        return 0.9900140304426757;
    }

    public static boolean checkFlag(double base, boolean flag, float scale){ return false; }

    /**
     * The body is empty, so the constructor's call to it changes no state.
     */
    public static void initState(boolean isClick, int times){ }

    private ChannelConfig callback;
    private String adUnitId;
    private boolean testMode;
    private String channel;
    private Map<String, Object> params;
    private Set<String> keywords;
    private boolean autoPlay;
    /**
     * Holds the value written by setExtra and returned by getExtra.
     */
    private String keywordsText;
    /**
     * Holds the value written by setSceneName and returned by getSceneName.
     */
    private String extra;
    /**
     * Holds the app key: setAppKey writes it and getAppKey returns it.
     */
    private String userId;
    private String region;
    /**
     * Holds the value written by setUserId and returned by getUserId.
     */
    private String sceneName;

    // 防止外部直接实例化
    private AdConfig2() {
        super();
        // initState does nothing, so every field stays at its Java default (null or false) until
        // build() copies values in.
        initState(true, 1507121328);
    }

    /**
     * Like each static setter here, this writes one field of the given instance and returns the
     * argument unchanged. A null instance throws NullPointerException.
     */
    public static String setAppKey(AdConfig2 instance, String s) {
        instance.userId = s;
        return s;
    }

    public static String setRegion(AdConfig2 instance, String s) {
        instance.region = s;
        return s;
    }

    public static boolean setAutoPlay(AdConfig2 instance, boolean flag) {
        instance.autoPlay = flag;
        return flag;
    }

    /**
     * Takes a raw Set, so any element type compiles here. getKeywords later hands the set out as
     * Set<String>.
     */
    public static Set setKeywords(AdConfig2 instance, Set set) {
        instance.keywords = set;
        return set;
    }

    public static ChannelConfig setCallback(AdConfig2 instance, ChannelConfig callback) {
        instance.callback = callback;
        return callback;
    }

    public static Map setParams(AdConfig2 instance, Map map) {
        instance.params = map;
        return map;
    }

    /**
     * Writes the sceneName field, which getUserId reads. build() passes the Builder's userId here.
     */
    public static String setUserId(AdConfig2 instance, String s) {
        instance.sceneName = s;
        return s;
    }

    /**
     * Writes the extra field, which getSceneName reads.
     */
    public static String setSceneName(AdConfig2 instance, String s) {
        instance.extra = s;
        return s;
    }

    /**
     * Writes the keywordsText field, which getExtra reads.
     */
    public static String setExtra(AdConfig2 instance, String s) {
        instance.keywordsText = s;
        return s;
    }

    public static String setChannel(AdConfig2 instance, String s) {
        instance.channel = s;
        return s;
    }

    public static String setAdUnitId(AdConfig2 instance, String s) {
        instance.adUnitId = s;
        return s;
    }

    public static boolean setTestMode(AdConfig2 instance, boolean flag) {
        instance.testMode = flag;
        return flag;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Returns the stored map itself rather than a copy, so changes made through it alter this
     * config.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppKey() {
        return userId;
    }

    public ChannelConfig getCallback() {
        return callback;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getExtra() {
        return keywordsText;
    }

    public String getSceneName() {
        return extra;
    }

    public String getRegion() {
        return region;
    }

    public String getUserId() {
        return sceneName;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Sets the flag that isAutoPlay reads. The checkFlag call afterwards returns false for any
     * input and its result is dropped, so it has no effect.
     */
    public void applyAutoPlay(boolean p){
        this.autoPlay = p;
        checkFlag(0.2568329743018287, false, 0.76716644F);
    }

    /**
     * Collects values one by one. Each setter returns this so calls can be chained. Nothing is
     * checked, so null or unset values pass to build() unchanged.
     */
    public static class Builder {
        private String adUnitId;
        private boolean testMode;
        private String channel;
        private Map<String, Object> params;
        private Set<String> keywords;
        private String userId;
        private String region;
        private String sceneName;
        private String appKey;
        private ChannelConfig callback;
        private boolean autoPlay;
        private String extra;

        /**
         * Returns a fixed int, and every caller discards it.
         */
        public static int noop(){ return 2138875769; }

        /**
         * Starts sceneName from a value decoded from built-in bytes. build() passes that value on
         * unless setSceneName replaces it.
         */
        public Builder() {
            super();
            noop();
            // 解码内置的默认场景名
            this.sceneName = StringDecoder.decode(new byte[]{-79, -78, -80, -78, -80}, new byte[]{-128, -126});
            noop();
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            noop();
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            noop();
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            noop();
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            noop();
            return this;
        }

        public Builder setCallback(ChannelConfig callback) {
            this.callback = callback;
            noop();
            return this;
        }

        /**
         * After build(), this value is returned by getUserId through the config's sceneName field.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            noop();
            return this;
        }

        /**
         * Unlike the other setters, this one does not call noop. Passing null replaces the decoded
         * default with null.
         */
        public Builder setSceneName(String sceneName) {
            this.sceneName = sceneName;
            return this;
        }

        /**
         * After build(), this value is returned by getAppKey through the config's userId field.
         */
        public Builder setAppKey(String appKey){
            this.appKey = appKey;
            noop();
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            noop();
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            noop();
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            noop();
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            noop();
            return this;
        }

        /**
         * Makes a new AdConfig2 on each call and copies all twelve Builder fields into it. One
         * Builder can therefore produce several configs, and later setter calls do not change
         * configs already built. The params map and keywords set are shared by reference, not
         * copied.
         */
        public AdConfig2 build() {
            AdConfig2 adConfig = new AdConfig2();
            noop();
            AdConfig2.setUserId(adConfig, this.userId);
            AdConfig2.setSceneName(adConfig, this.sceneName);
            AdConfig2.setAppKey(adConfig, this.appKey);
            AdConfig2.setTestMode(adConfig, this.testMode);
            AdConfig2.setChannel(adConfig, this.channel);
            noop();
            AdConfig2.setAdUnitId(adConfig, this.adUnitId);
            AdConfig2.setRegion(adConfig,this.region);
            AdConfig2.setAutoPlay(adConfig, this.autoPlay);
            AdConfig2.setKeywords(adConfig, this.keywords);
            AdConfig2.setCallback(adConfig, this.callback);
            AdConfig2.setParams(adConfig, this.params);
            noop();
            AdConfig2.setExtra(adConfig,extra);
            return adConfig;
        }
    }
}
