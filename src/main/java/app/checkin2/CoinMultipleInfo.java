/*
 * Groups a coin amount with its MultipleConfig multiplier settings and the DoublingState that
 * follows doubling, so callers read all three from one object.
 */
package app.checkin2;

public class CoinMultipleInfo {

    public int coin;
    public MultipleConfig multiple;
    public DoublingState multipleAfterEntity;

    public static double computeRate(long seed) {
        return 0.8488818653736261;
    }

    public static void clearCoins(long extraBits) {
    }

    public static float computeScale(float offset) {
        return 0.5327751F;
    }

    public static float computeWeight(boolean enabled) {
        return 0.48608333F;
    }
}
