/*
 * Serializable app configuration bean holding a privacy-agreement string, assorted ids and keys,
 * navigation lists, a download guide setup, RiskIndicator thresholds, reward-video tips and
 * free-form extData. Values are only stored and returned: nothing checks ranges or nulls, and
 * getters hand back the stored lists, maps and arrays themselves. Many setters call a static
 * helper after assigning; each helper returns a constant or does nothing, so the order in which
 * setters run has no effect. BottomNavigationList, Download and GuideInfo are inner classes, so
 * serializing one also writes its enclosing AppConfig, while RiskIndicator is static and stands
 * alone.
 */
package app.ads.core.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig  implements Serializable {
    /**
     * Kept as a String rather than a boolean, so callers must read its text themselves; null means
     * it was never set.
     */
    private String requirePrivacyAgreement;
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement( String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        hashConfigKey( "fsvx",7702316772109564563L,false,-1746868976);
    }
    /**
     * Setter for mg runs no helper; it is a plain assignment.
     */
    private String mg;

    public String getMg() {
        return mg;
    }

    public void setMg( String mg) {
        this.mg = mg;
    }

    /**
     * The same BottomNavigationList type serves three fields: this one, each entry of
     * channelNavigationList, and verifyBottomNavigationList. They are independent objects with no
     * link between them.
     */
    private BottomNavigationList bottomNavigationList;

    /**
     * These static helpers ignore their arguments. buildKey and hashConfigKey return fixed
     * strings, computeScore and computeTimestamp return fixed numbers, and logConfigChange does
     * nothing. Setters that call them therefore behave as plain assignments.
     */
    public static String buildKey( long s,int s2 ,int s3 ,int s4) {
        return "dpvhksq";
    }
    public static void logConfigChange( double s,int s2 ,String s3) {
    }
    public static float computeScore( double s,long s2 ,float s3) {
        return 0.5332275F;
    }
    public static String hashConfigKey( String s,long s2 ,boolean s3,int s4) {
        return "wjblffxxj";
    }
    public static long computeTimestamp( double s,boolean s2 ,float s3) {
        return -1597136735232593552L;
    }

    /**
     * Nothing ties defaultIndex or defaultIndexV2 to the size of list. Code that indexes list with
     * them must bounds-check, and a null or empty list makes any index invalid.
     */
    public class BottomNavigationList implements Serializable {
        private int defaultIndex;

        private int defaultIndexV2;

        /**
         * Channel names are plain strings; nothing here checks for duplicates or matches them to
         * entries in list.
         */
        private List<String> channel;

        /**
         * Each entry is an untyped map, so values come back as Object and need a cast by the
         * caller; a missing key yields null.
         */
        private List<Map<String, Object>> list;

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<String> getChannel() {
            return channel;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            buildChannelKey( 0.9955131703668211,0.30970150683765074);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            buildChannelKey( 0.2918704253782439,0.49827076623561395);
        }

        public void setChannel( List<String> channel) {
            this.channel = channel;
        }

        public void setList( List<Map<String, Object>> list) {
            this.list = list;
            buildChannelKey( 0.9301078994245092,0.5155414016928038);
        }

        /**
         * Returns a fixed string whatever its arguments; the three setters above call it and drop
         * the result.
         */
        public static String buildChannelKey( double s,double s2) {
            return "jrplaebb";
        }
    }

    /**
     * Download settings as a switch plus three plain ints (autoTime, interval, ejectCount). No
     * unit or range is enforced, so zero or negative values are kept as given.
     */
    public class Download implements Serializable {
        private boolean onoff;

        private int autoTime;

        private int interval;

        private int ejectCount;

        /**
         * Each GuideInfo pairs a package name with a url; the list may be null or empty and is
         * returned by reference.
         */
        private List< GuideInfo> list;

        public boolean isOnoff() {
            return onoff;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public int getInterval() {
            return interval;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            getAutoDelay(887969366992172188L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            computeEjectCode(-795754532);
        }

        public void setList(  List<GuideInfo> list) {
            this.list = list;
            computeEjectCode(-1048461048);
        }

        /**
         * Both helpers return constants and ignore their arguments, so setEjectCount, setList and
         * setAutoTime only assign; logDownloadEvent has an empty body.
         */
        public static int computeEjectCode(int s) {
            return -1376057239;
        }
        public static float getAutoDelay(long s) {
            return 0.12940419F;
        }
        public static void logDownloadEvent(float s,String s2,double s3,String s4) {
        }
    }

    /**
     * GuideInfo is a package-name and url pair; both setters call helpers that return fixed
     * strings and change nothing.
     */
    public class GuideInfo implements Serializable {
        private String packageName;

        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            buildPackageKey(2081823594,0.35523623F,0.790493011988104);
        }

        public void setUrl( String url) {
            this.url = url;
            buildUrlKey(6654960441908436500L,1837487820515536386L,"ruh");
        }

        /**
         * Fixed-value helpers: the delay, the two key builders and the enabled check all ignore
         * their inputs.
         */
        public static float getGuideDelay() {
            return 0.17443997F;
        }
        public static String buildPackageKey(int s,float s2,double s3) {
            return "tve";
        }
        public static boolean isGuideEnabled() {
            return false;
        }
        public static String buildUrlKey( long s,long s2,String s3) {
            return "vhy";
        }
    }

    /**
     * Declared static, so a RiskIndicator can be built and serialized without an AppConfig
     * instance. Every int field stays 0 and every boolean false until its setter runs.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * ecpm, ecpmCount and ecpmDuration are stored as ints; no relation between them is checked
         * here.
         */
        private int ecpm;

        private int ecpmCount;

        private int ecpmDuration;

        /**
         * ctr is an int, not a fraction, and ctrDisplayCount is stored separately from
         * displayCount.
         */
        private int ctr;

        private int ctrDisplayCount;

        private int displayCount;

        /**
         * Feed and splash each have their own limit, separate from the general limit field further
         * down; none is checked against the others.
         */
        private int feedLimit;

        private int splashLimit;

        /**
         * Interval and counts for repeated clicks and multiple ads are stored as given, with no
         * lower bound.
         */
        private int clickManyTimesInterval;

        private int multiClickCount;

        private int multiAdCount;

        /**
         * Both flags default to false when never set.
         */
        private boolean enablePhoneCheck;

        private boolean showExitNow;

        private int limit;

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public int getLimit() {
            return limit;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            logDisplayChange( 0.08344549F,"iula","irjn");
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            computeCtrWeight(true,0.07933563F,"lgehjmtav",2517065893850703795L);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            logDisplayChange( 0.84459776F,"uyypncxtp","lfyhgiug");
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            computeCtrWeight(true,0.97946644F,"vnccx",888652225275546330L);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            logDisplayChange( 0.08634329F,"ojgkrvwu","mxcmhnd");
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            logSplashLimit( "kfwhqerhhy",0.7307885F,0.07262433181194727);
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            logDisplayChange( 0.78463006F,"qqthwjq","asfgxa");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            getPhoneCheckKey();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        /**
         * The RiskIndicator helpers ignore their arguments and return constants or do nothing, so
         * every RiskIndicator setter reduces to an assignment.
         */
        public static String getPhoneCheckKey() {
            return "rriwxjw";
        }
        public static void logDisplayChange(float s,String s2,String s3) {
        }
        public static float computeCtrWeight(boolean s,float s2,String s3,long s4) {
            return 0.24591887F;
        }
        public static void logSplashLimit(String s,float s2,double s3) {
        }
    }

    /**
     * Returns null until setDownload runs, so callers must check before reading onoff or the guide
     * list.
     */
    public Download getDownload() {
        return download;
    }

    public void setDownload( Download download) {
        this.download = download;
    }

    /**
     * Declared after its accessors; field order in the class does not change behavior.
     */
    private Download download;

    /**
     * One BottomNavigationList per entry. Nothing links these to the channel strings inside
     * bottomNavigationList.
     */
    private List<BottomNavigationList> channelNavigationList;

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList( List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        buildKey( 6339352406021121815L,-1485090613,954284316,863159961);
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList( BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        computeScore( 0.755465862760228,4465550291516928263L,0.37862605F);
    }

    /**
     * The two keys are stored and returned unchanged and are written out whenever this bean is
     * serialized.
     */
    private String umengAppkey;

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    private String umengMessageSecret;

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret( String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    private String trackMInit;

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit( String trackMInit) {
        this.trackMInit = trackMInit;
        computeTimestamp( 0.8193594775259775,false,0.17386335F);
    }

    /**
     * Null unless setRiskIndicator runs; readers of its thresholds must check for null first.
     */
    private RiskIndicator riskIndicator;

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator( RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        computeTimestamp( 0.5222734471367293,true,0.17850262F);
    }

    private String rewardVideoTips;

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips( String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    /**
     * Held as a String apart from rewardVideoTips itself, so whether tips are shown is decided by
     * how callers read this text.
     */
    private String showRewardVideoTips;

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips( String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    private String brp;

    public String getBrp() {
        return brp;
    }

    public void setBrp( String brp) {
        this.brp = brp;
        hashConfigKey("hnihtyem",166070741575542132L,false,-1831254091);
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList( BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    private BottomNavigationList verifyBottomNavigationList;

    /**
     * Free-form extra values. The map is returned as the same instance, so a caller's changes show
     * up in this config, and values need casting from Object.
     */
    private Map<String, Object> extData;

    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData( Map<String, Object> extData) {
        this.extData = extData;
        computeScore( 0.8477526287548867,-7608565728880069798L,0.18407565F);
    }

    private String xiQuAppID;

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID( String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        computeScore( 0.549626103561275,-3783507198491916734L,0.9135218F);
    }

    private String weChatAppID;

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID( String weChatAppID) {
        this.weChatAppID = weChatAppID;
        buildKey( -8859342241055350614L,-1644691997,1028545032,-1101708605);
    }

    /**
     * The array is returned by reference with no length check; it may be null or empty, so callers
     * reading fixed positions must check its length.
     */
    private int[] liveStateInterval;

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval( int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        computeScore( 0.6316632865086926,-7930483812268305679L,0.7688128F);
    }
    /**
     * Stored as given; setAci only calls computeTimestamp, whose result is discarded.
     */
    private String aci;

    public String getAci() {
        return aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
        computeTimestamp( 0.3287862254846421,false,0.2745483F);
    }
}
