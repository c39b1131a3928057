/*
 * Non-instantiable holder of two methods that ignore any arguments and return fixed values.
 */
package ads.core;

/**
 * 返回固定值的辅助方法。
 */
public final class StubHelper {

    private StubHelper() {
    }

    public static String getReleaseDefaultXdPackage() {
        return "";
    }

    public static float getReportScale(float placeId, long requestId, int posId) {
        return 0.437806F;
    }
}
