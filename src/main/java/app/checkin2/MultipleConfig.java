/*
 * Multiplier settings: an integer multiple and a multipleCode string.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
  /**
   * 乘倍
   * 翻倍倍数
   */
  public int multiple;
  /**
   * Maps the lowercase JSON key "multiplecode" onto the camel-case field.
   */
  @SerializedName("multiplecode")
  public String multipleCode;

  public static float computeMultipleRate(int speed, String multiple, boolean multipleCode, long speed2) {
        return 0.42530698F;
    }
}
