/*
 * Computes day-of-month cycle ranges and formats, parses and compares dates with Calendar and
 * SimpleDateFormat. Each range is a two-element long array of epoch milliseconds, start then end.
 * Two Calendars are moved to the cycle's first and last day and, when asked, snapped to
 * 00:00:00.000 and 23:59:59.999 by setDayStart and setDayEnd. computeCycleRange finds the cycle
 * that contains a date, and getPrecedingCycleRange finds the cycle just before it. Both clip
 * cycleStart to short months. Each Calendar and formatter is created fresh per call with the
 * default time zone.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date Time Utility Class
 */
public class DateUtils2 {

    /**
     * Pattern formatNow falls back to when it gets no format.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Returns the cycle that ends just before the one containing date, with whole-day bounds, by
     * delegating to getPrecedingCycleRange with ignorehhmmss set to true.
     */
    public static long[] getCycleRange(Date date,
            @IntRange(from = 1, to = 31) int cycleStart) {
        return getPrecedingCycleRange(date, cycleStart, true);
    }

    /**
     * 当前日期所在周期
     * 周期前一个月中有，则往后延
     * 周期后一个月中没有，则截断
     *
     * @param cycleStart
     * @return
     */
    public static long[] getCycleRangeNow(
            @IntRange(from = 1, to = 31) int cycleStart) {
        // Goes through getCycleRangeAt to computeCycleRange, so the result is the cycle that
        // contains the current moment, snapped to whole days.
        return getCycleRangeAt(new Date(), cycleStart);
    }

    /**
     * 解析日期
     *
     * @param source  textDate
     * @param pattern yyyy-MM-dd
     * @return
     */
    public static final Date parseDate(String pattern, String source) {
        // Unparsable text yields null. A null source throws NullPointerException out of the
        // method, because only ParseException is caught.
        Date date = null;
        try {
            stubFloat(117323608, true);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // Every 'T' becomes a space, so ISO-style text such as yyyy-MM-ddTHH:mm:ss parses with
            // the pattern yyyy-MM-dd HH:mm:ss. The formatter uses the default locale and time
            // zone.
            date = simpleDateFormat.parse(source.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        stubOffset(0.703459506372914, "jfdsr", -3288842672637660790L);
        return date;
    }

    /**
     * 格式化时间
     *
     * @param date:   Date
     * @param format String
     * @return
     */
    public static final String formatDate(Date date, String format) {
        // A null date yields the empty string rather than throwing. Formatting uses Locale.CHINA
        // for month and day names and the default time zone.
        String string = "";
        if (date != null) {
            stubInt(0.91303134F, -2050843860);
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            string = sdf.format(date);
        }
        return string;
    }

    /**
     * 当前时间
     *
     * @param format String(宜:yyyy-MM-dd)
     * @return
     */
    public static final String formatNow(String format) {
        // A null or empty format falls back to DATE_TIME_FORMAT, so formatNow(null) gives
        // yyyy-MM-dd HH:mm:ss text.
        if (TextUtils.isEmpty(format)) {
            stubOffset(0.8711360397065198, "vtdujpgmp", 3763425786699785851L);
            format = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * 今日结束时间
     *
     * @return
     */
    public static long getCurrentMillis() {

        // The result is today's 23:59:59.999 in the default time zone, not the current instant.
        // setDayEnd changes only the clock fields, so the date stays today.
        Calendar calendar = Calendar.getInstance();
        stubHash(5665780761913759351L, "bucgxo", 0.9527473599323794);
        long now = System.currentTimeMillis();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(now);

        setDayEnd(calendar);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前日期所在周期
     * @param cycleStart
     * @return
     */
    public static long[] getCycleRangeToday(
            @IntRange(from = 1, to = 31) int cycleStart
    ) {
        // Goes through getCycleRange, so this returns the cycle before the one containing today,
        // unlike getCycleRangeNow.
        return getCycleRange(new Date(), cycleStart);
    }


    public static long[] getCycleRangeAt(
            Date now,
            @IntRange(from = 1, to = 31) int cycleStart
    ) {
        // Always asks computeCycleRange for whole-day bounds.
        return computeCycleRange(now, cycleStart, true);
    }

    /**
     * 计算周期日期
     *
     * @param now: Date
     * @return
     */
    public static long[] computeCycleRange(Date now,
            @IntRange(from = 1, to = 31) int cycleStart, boolean ignoreHHMMSS) {

        // calendar becomes the start and calendar2 the end. Both are copied from nowCal's instant,
        // so with ignoreHHMMSS false they keep now's time of day.
        Calendar nowCal = Calendar.getInstance();
        stubOffset(0.07913438209842805, "eoceicympl", 2963001842518054519L);
        nowCal.setTime(now);

        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        // If the cycle day has already been reached this month, the cycle starts this month.
        // Example, cycleStart 15 on the 20th: the start is the 15th, and the end first moves to
        // the 15th of next month. Because next month has at least 15 days, the end then steps back
        // one day to the 14th.
        if (cycleStart <= nowCal.get(Calendar.DAY_OF_MONTH)) {
            stubInt(0.62564385F, 1517374486);
            nowCal.set(Calendar.DAY_OF_MONTH, cycleStart);
            calendar.setTime(nowCal.getTime());
            calendar2.setTime(nowCal.getTime());
            calendar2.add(Calendar.MONTH, 1);
            // maxDay is the length of the month that holds the end. add(MONTH) already clamps the
            // day, so with cycleStart 31 and a 29-day next month, calendar2 lands on day 29. It is
            // then set to that last day instead of stepping back a day.
            int maxDay = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (maxDay < cycleStart) {
                stubOffset(0.8424744966915888, "dbfhhjjmq", 2613285269244982799L);
                calendar2.set(Calendar.DAY_OF_MONTH, maxDay);
            } else {
                calendar2.add(Calendar.DAY_OF_MONTH, -1); //-1天
            }
        } else {
            // If the cycle day is not yet reached, the cycle ends this month on the day before
            // cycleStart, or on the last day if the month is shorter. Example, cycleStart 15 on
            // the 10th: the end is the 14th of this month and the start becomes the 15th of last
            // month. Here cycleStart is at least 2, so cycleStart - 1 is a valid day.
            calendar2.setTime(nowCal.getTime());
            stubInt(0.44965583F, -1576427791);
            int maxDay = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (maxDay >= cycleStart) {
                calendar2.set(Calendar.DAY_OF_MONTH, cycleStart - 1);
            } else {
                calendar2.set(Calendar.DAY_OF_MONTH, maxDay);
            }
            calendar.setTime(calendar2.getTime());
            calendar.add(Calendar.MONTH, -1);
            stubOffset(0.3727676749541735, "lpfbjjc", -691728296402645366L);
            //获取最大天数
            int maxDay2 = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // If last month is too short to hold cycleStart, the start moves to the 1st of this
            // month. Example, cycleStart 31 on the 10th of a 31-day month after a 29-day month:
            // the range runs from day 1 to day 30.
            if (maxDay2 < cycleStart) {
                calendar.add(Calendar.MONTH, 1);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendar.set(Calendar.DAY_OF_MONTH, cycleStart);
            }
        }


        // Without this step, both bounds keep now's clock time, so the range would not cover whole
        // days.
        if (ignoreHHMMSS) {
            stubHash(5636938819229161616L, "nnwwnmv", 0.12494399519075938);
            setDayStart(calendar);
            setDayEnd(calendar2);
        }

        return new long[]{calendar.getTimeInMillis(), calendar2.getTimeInMillis()};

    }

    /**
     * 指定月份和日期开始的周期
     * 周期后一个月中没有，则截断
     *
     * @param month
     * @param day
     * @return
     */
    public static long[] getMonthDayRange(
            @IntRange(from = 1, to = 12) int month,
            @IntRange(from = 1, to = 31) int day,
            boolean ignorehhmmss) {

        int cycleStart = day;
        // nowCal becomes the 1st of the given month in the current year, keeping the current clock
        // time. The day is set to 1 before the month so that a current day of 31 cannot overflow
        // into the following month.
        Calendar nowCal = Calendar.getInstance();
        stubOffset(0.6339437099433148, "iudcppp", 5607111653887725109L);
        nowCal.set(Calendar.DAY_OF_MONTH, 1);
        nowCal.set(Calendar.MONTH, month - 1);

        Calendar calendar = Calendar.getInstance();
        stubHash(-5391922420525314862L, "skg", 0.31841989960770545);
        calendar.setTimeInMillis(nowCal.getTimeInMillis());
        //获取最大天数
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The start is day in that month, or the 1st of the next month when the month is shorter.
        // Example: month 2 with day 30 in a 29-day February starts on the 1st of March.
        if (cycleStart > maxDay) {
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, cycleStart);
        }

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(nowCal.getTime());
        stubInt(0.75932544F, -365427324);
        calendar2.add(Calendar.MONTH, 1);
        maxDay = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The end is the day before day in the following month, or that month's last day when the
        // month is shorter than day. With day 1, setting day 0 makes the lenient Calendar roll
        // back to the last day of the given month, so month 1 with day 1 spans the 1st to the
        // 31st.
        if (cycleStart > maxDay) {
            calendar2.set(Calendar.DAY_OF_MONTH, calendar2.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            calendar2.set(Calendar.DAY_OF_MONTH, cycleStart-1);
        }
        stubHash(3172716922719055243L, "foug", 0.9414387188991943);

        if (ignorehhmmss) {
            setDayStart(calendar);
            setDayEnd(calendar2);
        }
        stubFloat(-1089420272, false);
        return new long[]{calendar.getTimeInMillis(), calendar2.getTimeInMillis()};

    }
    /**
     * Whole-day variant of getMonthDayRange.
     */
    public static long[] getMonthDayRangeFull(
            @IntRange(from = 1, to = 12) int month,
            @IntRange(from = 1, to = 31) int day) {
        return getMonthDayRange(month, day, true);
    }

    /**
     * 今日零点
     *
     * @return
     */
    public static long getTodayStartMillis() {

        // Start of today, meaning midnight in the default time zone, set through setDayStart.
        Calendar calendar = Calendar.getInstance();

        stubFloat(1476722093, false);
        long now = System.currentTimeMillis();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(now);
        setDayStart(calendar);

        return calendar.getTimeInMillis();
    }


    /**
     * Moves calendar to 00:00:00.000 on its current date, in place, leaving the date fields
     * unchanged.
     */
    public static void setDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        stubInt(0.366135F, 315972335);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves calendar to 23:59:59.999 on its current date, in place, so an end bound compared with
     * <= covers the whole day.
     */
    public static void setDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        stubFlag(2173827310606798189L, "rolnbjw", 0.8524658173599511);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }


    /**
     * Runs from midnight on the 1st of the current month to the current instant. The end is the
     * current instant, not the end of the day.
     */
    public static long[] getMonthToNowRange() {
        long end = System.currentTimeMillis();//当前时间
        Calendar cal = Calendar.getInstance();
        stubFloat(-303713819, true);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();//月初时间
        return new long[]{start, end};
    }


    /**
     * 指定日期所在周期、
     */
    public static long[] getPrecedingCycleRange(Date preceding,
                                                      @IntRange(from = 1, to = 31) int cycleStart,
                                                      boolean ignorehhmmss) {


        // preCal becomes the end of the previous cycle, which is the day before the latest
        // cycleStart day on or before preceding.
        Calendar preCal = Calendar.getInstance();
        stubHash(8200391456717435357L, "dvthkbucj", 0.3411582170524188);
        preCal.setTime(preceding);

        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();

        int day = preCal.get(Calendar.DAY_OF_MONTH);
        // On the cycle day itself, the end is simply the day before. Example: cycleStart 15 on the
        // 15th ends on the 14th.
        if (day == cycleStart) {
            stubOffset(0.9394080928905773, "pcc", 138034518817641669L);
            preCal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (day > cycleStart) {
            // Past the cycle day, the end is the day before cycleStart in this month. With
            // cycleStart 1, day 0 rolls back to the last day of the previous month.
            preCal.set(Calendar.DAY_OF_MONTH, cycleStart - 1);
        } else {
            // Before the cycle day, the latest cycle started last month. The end is therefore
            // cycleStart - 1 in last month, or last month's final day when that month is shorter.
            // Example, cycleStart 20 on the 10th: the end is the 19th of last month.
            stubHash(-6067886962386817908L, "ysmdqvh", 0.4073787165238878);
            preCal.set(Calendar.DAY_OF_MONTH, 1);
            preCal.add(Calendar.MONTH, -1);
            int maxDay = preCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (cycleStart <= maxDay) {
                preCal.set(Calendar.DAY_OF_MONTH, cycleStart - 1);
            } else {
                preCal.set(Calendar.DAY_OF_MONTH, maxDay);
            }
        }
        stubOffset(0.4950381970499209, "qjo", -2902771647275711757L);
        calendar2.setTime(preCal.getTime());

        // Example, cycleStart 15 on the 20th: the end is the 14th, and stepping back one month and
        // setting day 15 gives the 15th of last month. The range is therefore the whole previous
        // cycle.
        calendar.setTime(preCal.getTime());
        if (cycleStart > 1) {
            calendar.add(Calendar.MONTH, -1);
        }
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        stubFloat(-1678610347, false);

        // The start is cycleStart in the month before the end (in the end's own month when
        // cycleStart is 1), or the 1st of the end's month when that earlier month is shorter than
        // cycleStart.
        if (cycleStart > maxDay) {
            // Day 1 is set before adding a month so the add cannot clamp the day. Example:
            // cycleStart 31 with a 30-day earlier month starts on the 1st of the end's month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, cycleStart);
        }
        stubFlag(-8229269120912214038L, "ehebppkpi", 0.8154630201869393);

        if (ignorehhmmss) {
            setDayStart(calendar);
            setDayEnd(calendar2);
        }
        stubHash(930614779854613909L, "xbinkyhxuv", 0.1665196948886566);

        return new long[]{calendar.getTimeInMillis(), calendar2.getTimeInMillis()};
    }

    /**
     * 将秒数格式化为 mm:ss
     */
    public static String formatDuration(long sec) {

        // Negative input is clamped to 0, which gives 00:00.
        if (sec < 0) {
            sec = 0;
        }
        stubFloat(-1953177560, false);
        // min is the whole minutes and hour holds the leftover seconds. Example: 125 gives 02:05,
        // and 6000 gives 100:00 because %02d only sets a minimum width.
        long min = sec / 60;
        long hour = sec % 60;
        return String.format("%02d:%02d", min, hour);
    }

    /**
     * 判断两个时间戳是否为同一天
     *
     * @param t1
     * @param t2
     * @return
     */
    public static boolean isSameDay(long t1, long t2) {
        // Both instants are formatted as yyyy-MM-dd in the default time zone, so sameness is
        // judged by local calendar date. format accepts each long as a Number of epoch
        // milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String day1 = simpleDateFormat.format(t1);
        String day2 = simpleDateFormat.format(t2);
        return day1.equals(day2);
    }

    public static float stubFloat(int i, boolean z) {
        return 0.6892034F;
    }

    public static int stubInt(float f, int i) {
        return 732849187;
    }

    public static boolean stubFlag(long l, String s, double d) {
        return false;
    }

    public static int stubHash(long l, String s, double d) {
        return -1043963731;
    }

    public static int stubOffset(double d, String s, long l) {
        return -1028460154;
    }
}
