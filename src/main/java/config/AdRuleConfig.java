package config;

import com.google.gson.annotations.SerializedName;

/**
 * Ad switches of the newcomer and check-in pages, read from the bundled asset
 * newcomer_ad_rule.json (field names as keys); a missing asset leaves every switch off.
 */
public class AdRuleConfig {

    public boolean abTestEnabled;
    public boolean adDisabled;
    public boolean bannerEnabled;
    public boolean checkInFeedHidden;
    public boolean feedDisabled;
    @SerializedName("feedEnabled")
    public boolean feedHidden;
    @SerializedName("multipleFeedEnabled")
    public boolean multipleFeedHidden;
    public boolean nativeFeedHidden;
    @SerializedName("resultFeedEnabled")
    public boolean resultFeedHidden;
    /** Closing the check-in reward page first shows the full-screen close ad. */
    public boolean autoCloseEnabled;
}
