/*
 * Builds [start, end] pairs of epoch milliseconds for common reporting windows in the device's
 * default time zone. The month, today and week ranges each start at local midnight of some day and
 * end at today's last millisecond from getTodayEndMillis, so their end lies after the current
 * moment. getRecentDayRange instead covers yesterday and ends no later than now. Start and end
 * come from separate clock reads in each call.
 */
package app.util;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {
    /**
     * Equals 86,400,000 ms. It is computed in int arithmetic, which fits, and then widened. Days
     * of 23 or 25 hours are not accounted for.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        placeholderDouble(0.060504973F, 1896961922, 6248360373280637271L);
        // Moves to day 1 at 00:00:00.000; on the 17th at 15:20, the start becomes the 1st at
        // midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        placeholderVoid(-2770541762696539918L, 994397337);
        return new long[]{calendar.getTimeInMillis(), getTodayEndMillis()};
    }

    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        placeholderLong(0.47467444680131776, 0.9527089566581557, "uwic", 0.045977611717150424);
        // Truncates the current moment to today's local midnight, keeping the date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        placeholderLong(0.9261578492198383, 0.4141233269842626, "ouwikiqa", 0.7243847752748628);
        return new long[]{calendar.getTimeInMillis(), getTodayEndMillis()};
    }

    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        placeholderVoid(-421028410575947757L, -724889077);
        // Moves to the Sunday of the current calendar week. Weeks are taken to start on Sunday,
        // so that Sunday is today or comes before it.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        placeholderDouble(0.7218129F, -1817989521, 252904590493505684L);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), getTodayEndMillis()};
    }

    public static long[] getRecentDayRange() {
        long currentTime = System.currentTimeMillis();
        placeholderInt(0.011178613F, -399485039, 0.9727525838209145, 2088225068);
        Calendar dayStart = Calendar.getInstance();
        // Steps back a full day before truncating, so the start is yesterday's midnight. At 09:00
        // today, 24 hours earlier is 09:00 yesterday, which truncates to 00:00 yesterday.
        dayStart.setTimeInMillis(currentTime - MILLIS_PER_DAY);
        dayStart.set(Calendar.HOUR_OF_DAY, 0);
        dayStart.set(Calendar.MINUTE, 0);
        placeholderDouble(0.03218633F, 1652803596, 6045937349466822574L);
        dayStart.set(Calendar.SECOND, 0);
        dayStart.set(Calendar.MILLISECOND, 0);
        long startTime = dayStart.getTimeInMillis();
        // The end is the earlier of now and start plus one day. At 09:00, start plus a day is
        // today's midnight, which is before now, so the range is exactly yesterday.
        long endTime = startTime + MILLIS_PER_DAY > currentTime ? currentTime : startTime + MILLIS_PER_DAY;
        placeholderVoid(-1619225596409106140L, 2122871945);
        return new long[]{startTime, endTime};
    }

    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        placeholderInt(0.6666507F, -131861005, 0.17739970612667655, 1260632149);
        // Uses the default zone and the current time, then moves to 23:59:59.999 of that same day.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        placeholderInt(0.6231361F, 13720000, 0.27381839743888015, 384440969);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static int placeholderInt(float value, int code, double ratio, int seed) {
        return -316601118;
    }

    public static long placeholderLong(double first, double second, String label, double ratio) {
        return 7297514251088467437L;
    }

    public static double placeholderDouble(float value, int code, long stamp) {
        return 0.6026554810677456;
    }

    public static void placeholderVoid(long stamp, int code) {
    }
}
