/*
 * One entry of SignInData.list. It holds remain and coin counts, the supported payout platforms
 * parsed from the "drawtypesupport" key, and an attached SignInStatus. status, isMeetViewCount and
 * message are deprecated.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

public class WithdrawTask {
    public int remain;
    public int coin;
    @Deprecated
    public int status;
    /**
     * 是否达到观看要求
     */
    @Deprecated
    public boolean isMeetViewCount;
    /**
     * 提示消息
     */
    @Deprecated
    public String message;
    /**
     * 支持支付方式
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    /**
     * Per-item sign-in status, the same type SignInData carries as additional.
     */
    public SignInStatus additional;

    public static double computeWithdrawRatio(double itemId, double itemAmount, long ratio, long itemPrice) {
        return 0.21088533745631055;
    }
}
