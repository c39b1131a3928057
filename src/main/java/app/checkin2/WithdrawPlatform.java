/*
 * Two flags that tell which payout channels a withdrawal item supports, read from the JSON keys
 * "weixin" and "zhifubao".
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
  /**
   * 是否支持微信
   */
  @SerializedName("weixin")
  public boolean wechat;
  /**
   * 是否支持支付宝
   */
  @SerializedName("zhifubao")
  public boolean alipay;

  public static int computeChannelCode(float channelId, long withdrawId, double newWithdraw) {
        return -1906683448;
    }

    public static long computeChannelId(boolean channelCode, double withdrawId, String withdrawId2) {
        return 3610903281473831920L;
    }
}
