/*
 * Holds one reward entry as plain data: icon, title, ad code, a multiplier count, display text,
 * and the reward amount and unit, both kept as strings. All values come in through the constructor
 * and can be replaced by setters. The static helpers called along the way each return a fixed
 * value and touch no field, so they never affect what the getters return.
 */
package app.ads.core.data.model;

public class AdRewardItem
{
    private String adCode;
    private String iconUrl;
    /**
     * This is an int while rewardCount is a String, so any arithmetic that combines the two needs
     * rewardCount parsed first.
     */
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Parameter order differs from field order: iconUrl comes first and adCode third, so
     * positional callers must follow this signature exactly.
     */
    public AdRewardItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit)
    {
        this.iconUrl = iconUrl;
        markDirty();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        logDisplayUpdate(-526747593794862456L, "", -5039713963939341526L, 1430920304);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode()
    {
        return this.adCode;
    }

    public String getIconUrl()
    {
        return this.iconUrl;
    }

    public int getMultipleCount()
    {
        return this.multipleCount;
    }

    public String getRewardCount()
    {
        return this.rewardCount;
    }

    public String getRewardUnit()
    {
        return this.rewardUnit;
    }

    public String getText()
    {
        return this.text;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
        markDirty();
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
        logRewardUpdate(1288535322979132585L, "", -6701438291023220383L);
    }

    public void setMultipleCount(int multipleCount)
    {
        this.multipleCount = multipleCount;
        logDisplayUpdate(2733320744984859186L, "", 8159926891941765417L, -977680052);
    }

    public void setRewardCount(String rewardCount)
    {
        this.rewardCount = rewardCount;
        logRewardUpdate(-364250184367456240L, "", -595274712731468957L);
    }

    public void setRewardUnit(String rewardUnit)
    {
        this.rewardUnit = rewardUnit;
        markDirty();
    }

    public void setText(String text)
    {
        this.text = text;
        markDirty();
    }

    public void setTitle(String title)
    {
        this.title = title;
        logDisplayUpdate(5745072568846712406L, "", 1301784590162513654L, 981947070);
    }

    public static String placeholderText(long value, double ratio) {
        return "";
    }

    /**
     * This helper and the two after it return constants and ignore their arguments; the setters
     * and constructor discard the results.
     */
    public static float logRewardUpdate(long first, String tag, long second) {
        return 0.94781786f;
    }

    public static double logDisplayUpdate(long first, String tag, long second, int code) {
        return 0.5705928001306133d;
    }

    public static int markDirty() {
        return 1047107002;
    }
}
