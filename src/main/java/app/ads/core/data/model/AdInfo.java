/*
 * Carries the display data for one rewarded ad: a title and body text, the ad code, the reward
 * count and unit kept as strings, and an int multiplier. The constructor fills every field at
 * once, and each setter later replaces a single field. An instance can therefore be built complete
 * and adjusted afterwards without any cross-field checks.
 */
package app.ads.core.data.model;

/**
 * 广告信息
 */
public class AdInfo {
    //标题
    private String title;
    //文案
    private String text;
    //广告码
    private String adCode;
    //广告的奖励数量
    private String rewardCount;
    //奖励单位
    private String rewardUnit;
    /**
     * Stored as given with no bounds check, so zero or negative multipliers reach readers
     * unchanged.
     */
    private int multipleCount;


    /**
     * Arguments come in a different order from the field declarations: title, adCode,
     * multipleCount, text, then rewardCount and rewardUnit. Because several of them are Strings,
     * swapped arguments still compile, so check call sites by position.
     */
    public AdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logFieldChange("","ulsuyun");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logFieldChange("okatewx","");
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * Returns the count as stored text. Nothing here checks that it is numeric, so any parsing of
     * the amount belongs to the reader.
     */
    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logFieldChange("","fulkir");
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logFieldChange("mawig","");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        formatReward(false,0.31755494766525905d);
    }

    public static String formatReward(final boolean flag,final double rate){
        return "";
    }


    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        formatReward(false,0.8742482538538827d);
    }

    public void setText(String text) {
        this.text = text;
        formatText("",0.3313272607295673d,true);
    }

    public static String formatText(final String text,final double rate,final boolean flag){
        return "rlix";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static double logFieldChange(final String first,final String second){
        return 0.8813389982250552d;
    }

    public static String buildRewardKey(final String text,final long start,final long end){
        return "";
    }
}
