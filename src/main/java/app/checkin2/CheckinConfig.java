/*
 * Plain configuration holder for the check-in flow: mostly fields with matching getters and
 * setters. Four predicates turn the integer codes npVideoType and checkVideoType into yes/no
 * answers, and getCountdown picks the first positive of two countdown fields. Some fields are
 * public and used directly, while others are private and reachable only through accessors, so
 * callers must use whichever form each field exposes. No state links one call to another; each
 * accessor reads or writes one field, and list getters return the stored list reference itself.
 */
package app.checkin2;

import java.util.List;

public class CheckinConfig {

    private List<QfqNoticeModel> noticeList;

    private boolean isDisplayRPBtn;

    public int npWithdraw; // 提现类型

    /**
     * Integer code read by isShowFullScreenVideo (2) and isNoVideo4NewCommer (3 or -1); the
     * default 0 and any other value make both return false.
     */
    private int npVideoType; // 游戏页看视频的广告位

    private int checkinCloseAble; // 签到关闭按钮时间 秒
    private int checkinCountdown; // 倒计时时间 秒

    private int checkinTimes; // 已签到次数
    private int checkinRemain; // 还可以签到次数

    public boolean checkinCloseAD; // 签到广告关闭按钮显示、隐藏

    private int checkinKeepDays;

    private int checkinFromGeneral;
    private boolean isAutoEjectWindow;

    private boolean isAutoGetVideo;

    private List<Integer> checkinCoinList;

    public boolean isDoubleCheckin; // 是否双倍签到
    private boolean isautocheckin;

    public boolean isNpCloseBtn;

    public boolean unShowAfterNp; // 新手奖励后是否不再展示签到弹窗

    /**
     * Only read by getCountdown, as the fallback when countdown is not positive; it has no getter
     * or setter of its own.
     */
    private int npCountdown;

    public boolean activate;
    public List<Integer> checkinList;
    public int dwVideoType;
    private int firstStatus;
    private int firstReward;
    private int firstCountdown;
    private String firstTitle;
    private boolean checkinIsOpen; // 是否已打开签到

    private boolean ischeckin;

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Two codes mean no video here, 3 and -1, whereas noVideo4Checkin accepts only -1 for
     * checkVideoType.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Public code tested by showFullScreen4Checkin (2) and noVideo4Checkin (-1); any other value,
     * including the default 0, makes both false.
     */
    public int checkVideoType;

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this config; it is
     * null until a list is assigned.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    // 优先使用 countdown，其次 npCountdown，都未配置时默认 8
    public int getCountdown() {
        // Values of zero or below count as unset, so countdown 0 with npCountdown 5 returns 5, and
        // countdown -3 with npCountdown 0 returns 8.
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    /**
     * Declared after getCountdown but still an ordinary instance field; this class gives it no
     * setter, so it stays 0 unless assigned some other way.
     */
    private int countdown;

    /**
     * Name/value pair used as the element type of noticeList; both strings stay null until set.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
