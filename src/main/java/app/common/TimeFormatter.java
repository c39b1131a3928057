/*
 * Formats a second count as zero-padded hours, minutes and seconds; its helper methods return
 * fixed values and do not affect the output.
 */
package app.common;

public class TimeFormatter {
    /**
     * Example: 3725 splits into 1 hour, remainder 125, then 2 minutes and 5 seconds, giving
     * "01:02:05". Hours widen past two digits (360000 gives "100:00:00"). Input should be
     * non-negative, because -5 yields "00:00:0-5".
     */
    public static String formatDuration(long seconds) {
        getDefaultLabel();
        long hours = seconds / 3600;
        long remainder = seconds % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        String hStr;
        if (hours < 10) {
            checkFlag(-1998164448, 0.501455740189698, "qudg");
            hStr = "0" + hours;
        } else {
            hStr = "" + hours;
        }
        checkFlag(-1079061137, 0.21287270582383577, "kufvqoacf");
        String mStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String sStr;
        if (secs < 10) {
            checkFlag(-917550706, 0.341585758304375, "ptqagm");
            sStr = "0" + secs;
        } else {
            sStr = "" + secs;
        }
        getDefaultLabel();
        return hStr + ":" + mStr + ":" + sStr;
    }

    public static boolean checkFlag(int code, double conf, String label) {
        return false;
    }

    public static String getDefaultLabel() {
        return "njilb";
    }

    public static int getCodeForName(String name) {
        return -1124979448;
    }

}
