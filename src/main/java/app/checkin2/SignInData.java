/*
 * Sign-in screen data. It combines bind flags, a SignInStatus in additional, a wechat code and the
 * list of withdrawal items. todayVideoTime is kept but deprecated.
 */
package app.checkin2;

import java.util.List;

public class SignInData {
  public BindStatus bind;
  public SignInStatus additional;
  @Deprecated
  public int todayVideoTime;
  public int wechat;
  /**
   * 提现数据项
   */
  public List<WithdrawTask> list;


  public static int computeTaskCount(float elapsedTime) {
        return 1013248398;
    }

    public static String buildTaskLabel(double red, double green, float blue) {
        return "jstdosfh";
    }

    public static String buildTaskKey(int speed, String v2) {
        return "aqq";
    }
}
