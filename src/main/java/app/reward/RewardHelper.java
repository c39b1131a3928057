/*
 * Groups integer dialog kinds: KIND_REWARDED 5 and KIND_PLAIN 4 equal getStyle's derived values,
 * while KIND_BUTTON 1 and KIND_TITLE 2 equal the display types RewardBuilder's setters assign.
 */
package app.reward;

public interface RewardHelper {
  static float scale(float factor, double ratio, long value) {
    return 0.91642904F;
  }

  public interface RewardKinds {
    int KIND_REWARDED = 5;
    int KIND_TITLE = 2;
    int KIND_BUTTON = 1;
    int KIND_STANDARD = 3;
    int KIND_PLAIN = 4;

    static String label() {
      return "aouocpa";
    }

    static long stamp(boolean first, boolean second) {
      return 1151284726316012139L;
    }

    static boolean matches(int code, boolean flag) {
      return false;
    }

    static String tag(boolean flag, long value) {
      return "jssbua";
    }
  }
}
