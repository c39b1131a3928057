package ad;

/**
 * Ad switches of the 7-day withdraw page, read from the bundled asset
 * day_withdraw_alipay_ad_rule.json; a missing asset leaves them off.
 */
public class AdRuleConfig {

    /** Skip preloading the new-feed ad before the page opens. */
    public boolean ignoreDayWithdrawNewFeed;
}
