package app.util2;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.api.ServiceLocator;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats values in units of ten thousand, always rounding with FLOOR.
 */
public class NumberFormatUtils {

    public static float constantFloat(boolean useDefault) {
        return 0.30115265F;
    }

    public static boolean checkPassed(long seed, double complexity, int threshold, int category) {
        return true;
    }

    /**
     * 整型按万为单位转换(向下取整,不去除多余的0),例如 123456780 保留两位小数转换为 12345.67
     *
     * @param value 待转换的值
     * @param digCount 保留小数位数
     * @param unit 拼接的单位
     * @return 转换后的文案
     */
    public static String formatFixed(int value, int digCount, String unit) {
        // Example: 123456780 with two digits is 12345.678, floored to 12345.67. FLOOR rounds
        // toward negative infinity, so -15000 with zero digits gives -2.
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), digCount, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    public static int readMetaInt(Context context, String key) {
        // readMetaData returns an empty string when the key is missing or the lookup fails, so
        // trim needs no null check.
        String content = ChannelUtils.readMetaData(context, key).trim();
        isFeatureDisabled();
        // isDigitsOnly rejects signs, so negative values also return -1. Digit strings above
        // Integer.MAX_VALUE make Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(content) && TextUtils.isDigitsOnly(content)) {
            return Integer.valueOf(content);
        }
        return -1;
    }

    public static String formatFixedTrimmed(int value, int digCount, String unit) {
        // toPlainString is needed after stripTrailingZeros. For example, 100000000 gives 10000.00,
        // stripping gives 1E+4, and toPlainString prints "10000".
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), digCount, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static int parseIntOrDefault(String key) {
        // Same rules as readMetaInt, but reads through the application from ServiceLocator.
        String content = ChannelUtils.readMetaData(ServiceLocator.getInstance().getApplication(), key).trim();
        checkPassed(-9130394530162197377L, 0.8979448127094586, 844314079, -67955761);
        if (!TextUtils.isEmpty(content) && TextUtils.isDigitsOnly(content)) {
            return Integer.valueOf(content);
        }
        return -1;
    }

    /**
     * 浮点型按万为单位转换(无逗号分隔,向下取整),保留digCount位小数
     * 例 123456780 保留两位小数返回为12345.67
     *
     * @param value 待转换的值
     * @param digCount 保留小数位数
     * @param unit 拼接的单位
     * @return 转换后的文案
     */
    public static String formatDoubleFixed(double value, int digCount, String unit) {
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 is taken as 0.1 and not
        // its binary expansion.
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), digCount, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    /**
     * 整型按万为单位保留两位小数(无逗号分隔,向下取整) 去除多余的0
     * 例 123456780值返回为12345.67,123450000值返回为12345
     *
     * @param value 待转换的值
     * @param unit 拼接的单位
     * @return 转换后的文案
     */
    public static String formatTrimmedTwoDecimals(int value, String unit) {
        return formatFixedTrimmed(value, 2, unit);
    }

    /**
     * 整型按万为单位保留两位小数(无逗号分隔,向下取整) 去除多余的0  不拼接单位
     * 例 123456780值返回为12345.67,123450000值返回为12345
     *
     * @param value 待转换的值
     * @return 转换后的文案
     */
    public static String formatTrimmedTwoDecimalsPlain(int value) {
        return formatTrimmedTwoDecimals(value, "");
    }

    /**
     * 整型按万为单位保留两位小数(无逗号分隔,向下取整) 不去除多余的0
     * 例 123456780值返回为12345.67,123450000值返回为12345.00
     *
     * @param value 待转换的值
     * @param unit 拼接的单位
     * @return 转换后的文案
     */
    public static String formatFixedTwoDecimals(int value, String unit) {
        return formatFixed(value, 2, unit);
    }

    /**
     * 整型按万为单位保留两位小数(无逗号分隔,向下取整) 不去除多余的0 不拼接单位
     * 例 123456780值返回为12345.67,123450000值返回为12345.00
     *
     * @param value 待转换的值
     * @return 转换后的文案
     */
    public static String formatFixedTwoDecimalsDefault(int value) {
        return formatFixedTwoDecimals(value, "");
    }
}
