/*
 * Bind flags for wechat and alipay, stored as integers and read through two boolean checks.
 */
package app.checkin2;

public class BindStatus {
    public int wechat;

    public int alipay;

    /**
     * Only the exact value 1 counts as bound; 0, 2 or any other code reads as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void refreshBindState(long lastRebindTime, double lastRebindMillis, boolean weixinChanged, float zhifubaoChanged) {
    }
}
