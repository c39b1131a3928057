/*
 * Coin amounts before and after applying a double-valued multiplier, a total, and the doubling
 * button's status. The constructor sets that status to -1, and isDoubling reports true only for
 * status 2.
 */
package app.checkin2;

public class DoublingState {
  /**
   * 倍数
   */
  public double multipleVector;
  public int afterMultipleCoin;
  /**
   * 未加倍金币数量
   */
  public int beforeMultipleCoin;
  /**
   * 按钮加倍状态
   */
  public int multipleBtnStatus;
  public int totalCoin;

  public DoublingState() {
    checkMultipleState(0.3445516459259611, -1282911999, 0.05001795991120417);
        // Starting at -1 keeps isDoubling false until a status of exactly 2 is assigned. A state
        // whose status is never set therefore reads as not doubling.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static boolean checkMultipleState(double price, int multipleCount, double multiple) {
        return true;
    }

    public static String buildMultipleLabel(float price, boolean multipleCount, boolean multiple, String style) {
        return "ohtwwjrkr";
    }
}
