/*
 * Holds remotely supplied switches, intervals and ad-slot codes as plain mutable fields, each read
 * and written through its own getter and setter. Field initializers set the values that apply
 * until a setter runs. Several switches start true and some numbers and codes start non-zero,
 * while the rest take the Java defaults of false, 0 or null. Setters store values as given, with
 * no range, null or format check. The class has no synchronization, so a write from one thread is
 * not guaranteed to be visible to another.
 */
package app.config;

public class RemoteConfig {

    private boolean onSwitch = false; //是否开启聚合sdk


    private boolean isGuide; //是否新手

    /**
     * Starts at 0 until set. The setter accepts any int, including zero or a negative value.
     */
    private int tabClickInterval; //bottombar的点击间隔

    private String floatEntrance; //悬浮收入入口的类型

    /**
     * Default 10 until setPullUpNumber replaces it.
     */
    private int pullUpNumber = 10;

    /**
     * 30 * 60 is evaluated at compile time to 1800.
     */
    private int pullUpInterval = 30 * 60;

    private boolean resNotice = false;

    private boolean supportWriteCalendar; //是否支持日历弹提醒

    private String calendarDeeplink; //日历提醒

    /**
     * Default 30. setSplash2Time overwrites it with no lower bound.
     */
    private int splash2Time = 30; //原生二开插屏无广告返回间隔
    private boolean openSplash2; //是否开启原生二开插屏
    private boolean hasWalkNotice; //是否有行走通知

    /**
     * This class declares a getter but no setter for this field, so through this API it keeps its
     * initial null.
     */
    private String userLabelAnchor; //tab栏小红点锚点

    /**
     * 60 * 4 evaluates to 240. The setter replaces it with any int.
     */
    private int speedUpInterval = 60 * 4;

    private int maxPacketTimes = 3; //一天悬浮红包加速领取次数上限

    /**
     * Zero until setExpiredAt runs. Nothing here compares it with the current time, so callers
     * decide what expiry means.
     */
    private long expiredAt; //失效时间，时间戳

    /**
     * The field keeps the is prefix, but its accessors drop it, so the bean property name is
     * nativeWithdraw. The same holds for isGuide, isSupportAutoSign, isShowReceivePacketTips,
     * isDoubleNewcomerReward, isRewardVideo and isOpenCharacter.
     */
    private boolean isNativeWithdraw = true;//是否原生提现

    /**
     * 模块化配置的开屏开关
     */
    private boolean openModuleSplash = true;

    /**
     * 在签到主页签到后是否隐藏交互广告
     */
    private boolean hideInteractionAfterSigning;
    /**
     * One of three independent signing-related flags. This one defaults to true, while
     * hideInteractionAfterSigning and gdtHideInteractionAfterSigning default to false. The class
     * never combines them, so each is read on its own.
     */
    private boolean hideInteractionAfterSigningNew = true;
    private boolean gdtHideInteractionAfterSigning;

    /**
     * Defaults to true; setShowFullScreenInstead can turn it off.
     */
    private boolean showFullScreenInstead = true;

    private boolean autoShowWithdrawDialog = true;
    private boolean autoPlayVideoTheNextDay = false;

    //视频固定代码位
    private String fragmentPackAdCode = "reward";
    //新人视频奖励激励代码位
    private String newcomerAdCode;
    //新人看完全部视频的激励代码位
    private String newcomerAllAdCode;
    //是否支持插屏之后的插屏
    private boolean showInteractionAfterSplash;
    //是否支持插屏关闭之后弹窗加载插屏
    private boolean showInteractionAfterDialogClose ;
    //是否支持自动签到
    private boolean isSupportAutoSign = true;
    //红包掉落频率
    private String occurrenceOfVideoInterval = "10,5";
    //转圈结束后是否展示广告
    private boolean carouseEndsShowingAd;
    //是否开启悬浮红包提示
    private boolean isShowReceivePacketTips = true;
    //悬浮红包提示间隔
    private int receivePacketTipsInterval = 120;
    //是否不展示签到周期结束弹窗,默认展示
    private boolean closeMissionCompleted;
    //悬浮红包
    private boolean showFloatPacket;
    //是不双倍开屏奖励
    private boolean isDoubleNewcomerReward = true;
    /**
     * Default 3. This class enforces no unit or range on it.
     */
    private int rewardSplashDelayTime = 3;

    /**
     * Defaults to true; its accessors are isRewardVideo and setRewardVideo.
     */
    private boolean isRewardVideo = true;


    private boolean isOpenCharacter;//是否需要跳转到审核页面

    /**
     * Field initializers run before this body, so every default declared above is already set. The
     * calls here go to static helpers that touch no field, so a new instance holds only those
     * defaults.
     */
    public RemoteConfig() {
        blendWeight(0.010905445F, true, "yab");
        mixRatio(0.13971313084521497, 0.9418128927847959, -5881102442688042931L, false);
        mixRatio(0.473119516875499, 0.27438797926846314, -5394389530129401283L, true);
        configTag(true, 514925809);
        mixRatio(0.665584541825883, 0.33066802515472593, 8627091809326504210L, false);
        blendWeight(0.44442797F, true, "xsblvqsrkf");
        configTag(true, 366699626);
        mixRatio(0.10233857607631192, 0.2536716199229748, 1759829499779986122L, false);
        checkKey("sjnanypgwq", true);
        blendWeight(0.07041079F, true, "ujucta");
        configTag(true, -636902234);
        normalizeRatio(0.56840277F);
        normalizeRatio(0.19913602F);
        blendWeight(0.6672365F, false, "ugpnawmcov");
        normalizeRatio(0.49083185F);
        configTag(true, 1786288398);
        configTag(true, 150855489);
        configTag(true, -993896783);
        configTag(true, -2026858963);
        checkKey("rduq", true);
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Accepts null, which replaces the reward default; getFragmentPackAdCode then returns null.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        checkKey("hgwmp", false);
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        normalizeRatio(0.89123946F);
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    /**
     * The parameter name drops the is prefix, so the assignment needs this. to reach the
     * isNativeWithdraw field.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        this.isNativeWithdraw = nativeWithdraw;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        mixRatio(0.009709973365518376, 0.9581535063897557, 7610213327128670863L, true);
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        configTag(true, 1125345310);
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        blendWeight(0.24550438F, false, "qijles");
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        // No this. is needed, because the parameter guide does not shadow the field isGuide.
        isGuide = guide;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Stored without any check, so an interval of 0 is kept as it is.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        checkKey("cai", true);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        mixRatio(0.8677856644391027, 0.7383060902934608, -8714818941886760526L, true);
    }


    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        mixRatio(0.9462632410779002, 0.5195173462698486, 7555365218595990473L, false);
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        configTag(true, -1389091250);
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        normalizeRatio(0.7343468F);
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    /**
     * Replaces the default of 10 with any int, including 0.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        configTag(true, 2064361821);
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        // Replaces the 1800 default; no range is checked.
        this.pullUpInterval = pullUpInterval;
        configTag(false, -119078863);
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        mixRatio(0.7097557815224501, 0.38627290158425953, -8874303070301735445L, true);
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        blendWeight(0.22714466F, true, "avraoas");
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        mixRatio(0.4421185160450294, 0.7525530645023965, -1996236381345820337L, false);
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        mixRatio(0.8584812966695851, 0.9894329303895739, -969643934539244155L, true);
    }

    /**
     * Stores the timestamp as given. Its getter is declared further down the class.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        mixRatio(0.25251153457979225, 0.08631207501842975, -5853758319766561261L, false);
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        normalizeRatio(0.80453086F);
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        normalizeRatio(0.8485438F);
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        normalizeRatio(0.7863495F);
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
        normalizeRatio(0.6525715F);
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        // Writes the isSupportAutoSign field, whose default is true.
        isSupportAutoSign = supportAutoSign;
        mixRatio(0.4261645592921186, 0.6676405712829835, 506314153238621460L, true);
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * Stored as the raw string. This class never splits or validates the comma-separated pair,
     * such as the default "10,5", so parsing is left to callers.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        mixRatio(0.31520629882237916, 0.4898555999248999, 8049151507229143178L, false);
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        normalizeRatio(0.6338998F);
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    /**
     * Replaces the 120 default. Any int, zero included, is accepted.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        blendWeight(0.59382397F, true, "sndgw");
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Returns 0 until the setter runs. The backing field is declared after these accessors, which
     * Java permits for instance fields.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        configTag(true, 165225195);
    }

    /**
     * Has no initializer, so the Java default of 0 applies.
     */
    private int intervalUploadBatteryStatus;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        // The default of true comes from the initializer; passing false turns it off until it is
        // set again.
        isDoubleNewcomerReward = doubleNewcomerReward;
        configTag(false, -1179682907);
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    public static float blendWeight(float ratio, boolean flag, String key) {
        return 0.025316834F;
    }

    public static String configTag(boolean flag, int seed) {
        return "iosdrf";
    }

    public static float normalizeRatio(float ratio) {
        return 0.20852506F;
    }

    public static float mixRatio(double first, double second, long seed, boolean flag) {
        return 0.42807716F;
    }

    public static boolean checkKey(String key, boolean flag) {
        return false;
    }
}
