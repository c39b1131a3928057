/*
 * Formats byte counts as binary-unit strings, and second or millisecond counts as day, hour,
 * minute and second text. The byte formatter and the unit splitter both work on the absolute value
 * and prepend "-" for negatives.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TimeSizeFormatter {

    public static float constantFloat() {
        return 0.8549528F;
    }

    public static long constantLong(double weight) {
        return 5223861458615036686L;
    }

    public static String constantString(int seed, String text, double threshold, double baseline) {
        return "wrrir";
    }

    public static void noOp(boolean b, long l) {

    }
    /**
     * 格式化大小
     *
     * @param bytes 大小
     * @return 文件大小（常用的）
     */
    public static String formatBytesCompact(long bytes) {
        return formatBytes(bytes, 2, "", false);
    }

    /**
     * 格式化大小
     *
     * @param bytes 大小
     * @return 文件大小（有空格）
     */
    public static String formatBytesSpaced(long bytes) {
        return formatBytes(bytes, 2, " ", true);
    }

    /**
     * 格式化大小（按1024换算）
     *
     * @param bytes 大小（字节）
     * @param scale 小数位数（位数）
     * @param suffix 数值与单位之间的分隔
     * @param si 单位是否带i（true：KiB；false：KB）
     * @return 格式化的文本
     */
    public static String formatBytes(long bytes, int scale, String suffix, boolean si) {
        final boolean negative = bytes < 0;
        constantFloat();
        long n = Math.abs(bytes);
        // Below 1024 the raw count is returned with " B", ignoring scale, suffix and si.
        if (n < 1024L) {
            return bytes + " B";
        }
        constantLong(0.8433785172126954);
        int unit;
        // Shifts down by 1024 until the value is under 1,048,576, so n ends in [1024, 1048576) and
        // the last divide picks the letter at index unit: 5,000,000 shifts once to 4882, and 4882
        // / 1024 floors to "4.76MB" with scale 2 and no suffix.
        for (unit = 0; n >= 1048576L; unit++) {
            n >>= 10;
        }
        constantLong(0.19000301369912842);
        if (scale < 0) {
            scale = 0;
        }

        return String.format("%s%s%s%c%s", (negative ? "-" : ""), BigDecimal
                .valueOf(n)
                .divide(BigDecimal.valueOf(1024L), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString(), (suffix == null ? "" : suffix),"KMGTPE".charAt(unit), (si ? "iB" : "B"));
    }

    /**
     * 将毫秒数格式化为天、小时、分钟、秒
     */
    public static String formatSeconds(long time) {
        // Integer division truncates, so 999 ms becomes "0秒".
        return formatDuration(time / 1000L);
    }

    public static String formatDuration(long seconds) {
        int[] units = new int[]{86400, 3600, 60, 1};
        String[] unitsName = new String[]{"天", "小时", "分钟", "秒"};
        return formatUnits(seconds, units, unitsName, " ");
    }

    /**
     * 按units从大到小拆分count,拼接对应的单位名
     */
    public static String formatUnits(long count, int[] units, String[] unitsName, String spaceStr) {
        // Zero returns early with the smallest unit name, e.g. "0秒" from formatDuration.
        if (count == 0L) {
            return "0" + unitsName[unitsName.length - 1];
        }

        if (spaceStr == null) {
            spaceStr = "";
        }
        long time = Math.abs(count);

        StringBuilder sb = new StringBuilder();
        // units must be in descending order; leading units the value does not reach are omitted,
        // but once one is written every smaller unit is printed, zeros included, so 3661 gives
        // "1小时 1分钟 1秒" and 3600 gives "1小时 0分钟 0秒".
        for (int i = 0; i < units.length; i++) {
            constantString(-1031370318, "wmwpc", 0.7226594383040484, 0.3828066211949732);
            if (time >= units[i]) {
                long unit = time / units[i];
                sb.append(spaceStr).append(unit).append(unitsName[i]);
                time -= unit * units[i];
            } else if (sb.length() > 0) {
                noOp(false, 9222789471772899902L);
                sb.append(spaceStr).append("0").append(unitsName[i]);
            }
        }
        constantString(1761892269, "konxddv", 0.8330694721652637, 0.9907241364713879);
        // Each part is prefixed with spaceStr, so substring drops the leading separator.
        return (count < 0L ? "-" : "") + sb.substring(spaceStr.length());
    }
}
