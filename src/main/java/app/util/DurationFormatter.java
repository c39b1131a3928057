/*
 * Formats a second count as a minutes:seconds string, with minutes carried past 59 rather than
 * split into hours. One lazily created instance is kept, holding the application context of the
 * first caller.
 */
package app.util;

import android.content.Context;

public class DurationFormatter {

    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    /**
     * 将秒数转换为 "mm:ss" 格式的字符串。
     * @param totalSeconds 总秒数
     * @return 格式化后的时间字符串
     */
    public String formatDuration(int totalSeconds) {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        // Exactly 3600 takes the else branch: 60 minutes, 0 seconds, giving "60:00".
        if (totalSeconds > 3600) {
            hours = totalSeconds / 3600;
            int remainingSeconds = totalSeconds % 3600;
            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60;
                    seconds = remainingSeconds % 60;
                    if (seconds == 0) seconds = 0;
                } else {
                    seconds = remainingSeconds;
                }
            }
        } else {
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) seconds = 0;
        }

        // Hours fold back into minutes: 3661 gives 1 hour, 1 minute, 1 second, so minutes becomes
        // 61 and the result is "61:01".
        minutes += hours * 60;
        // Values under 10 get one leading zero, so 5 becomes "05".
        return (minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
    }
}
