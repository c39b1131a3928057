/*
 * Records ad impressions and clicks in a local SQLite table and, after each write, runs configured
 * risk rules against the stored history, reporting any rule that trips. Callers use the shared
 * instance, call initialize with a Context first, and then call recordImpression or recordClick.
 * Each write is queued on one background thread, which inserts the row and then runs checkLimits,
 * so checks run in insert order and see the rows written before them. Rule thresholds come from
 * the risk indicator in the SDK's ad config, and a missing config skips all checks. Failures are
 * sent through sendErrorLog rather than thrown.
 */
package app.priretra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AppConfig;
import app.ads.core.data.risk.RiskGuard;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.api.ApiClient;

import ads.api.AdSdk;

import codec.StringDecoder;

public class AdLimiter {
    public static final String displayTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ecpmTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String multiClickTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ctrTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rangeCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeWindowQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pairCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String perKeyRowsQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String pairDayCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyPairCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyCountQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final AdLimiter instance = new AdLimiter();
    /**
     * A single worker thread serializes every insert and the check that follows it, so two records
     * never race on the database.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Stays null until initialize runs; a write before then throws inside the worker and is
     * reported through sendErrorLog.
     */
    private SQLiteDatabase database;

    /**
     * Returns the first column of the first row for adKey, or 0 when the cursor is empty or the
     * query throws.
     */
    private int countByKey(SQLiteDatabase db, String adKey) {
        int i = 0;
        try (Cursor cursor = db.rawQuery(keyCountQuery, new String[]{adKey})) {
            if (cursor.moveToNext()) {
                i = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    /**
     * The cutoff is the given value times 60,000 ms before now, so 5 gives the instant 300,000 ms
     * ago; the int is bound as the first query argument. Returns 0 on an empty cursor or an error.
     */
    private long countSince(SQLiteDatabase db, long minutes, int type) {
        int i = 0;
        long now = System.currentTimeMillis();
        long seconds = minutes * 60;
        // The cutoff is "now" minus the given number of minutes, in milliseconds.
        try (Cursor cursor = db.rawQuery(timeWindowQuery, new String[]{String.valueOf(type), String.valueOf(now - seconds * 1000)})) {
            if (cursor.moveToNext()) {
                i = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    public static void runCheck(AdLimiter adLimiter, SQLiteDatabase db, int type, String adKey) {
        adLimiter.checkLimits(db, type, adKey);
    }

    /**
     * Rules run in a fixed order and the first that trips reports once and returns, so one record
     * yields at most one report. The daily display cap applies to both record types; type 0 then
     * checks only the ecpm rule, and type 1 checks multi-click, then CTR, then the repeat-click
     * guard.
     */
    private void checkLimits(SQLiteDatabase db, int type, String adKey) {
        AppConfig.RiskIndicator indicator = loadIndicator();
        // With no config or template there are no thresholds, so nothing is checked.
        if (indicator == null) {
            return;
        }
        String[] todayTimestampRange = getTodayRange();
        boolean isShowExitNow = indicator.isShowExitNow();
        long todayCount = countForPair(db, todayTimestampRange[0], todayTimestampRange[1]);
        int perDayThreshold = indicator.getDisplayCount();
        // A threshold of 0 or less turns this rule off.
        if (perDayThreshold > 0 && todayCount >= perDayThreshold) {
            // The message carries today's count, the threshold, a stored counter plus one, and the
            // indicator's limit.
            reportEvent(isShowExitNow, displayTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), todayCount, perDayThreshold, Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1), indicator.getLimit()));
            return;
        }
        if (type == 0) {
            int durationSec = indicator.getEcpmDuration();
            int ecpm = indicator.getEcpm();
            int impressionCount = indicator.getEcpmCount();
            // All three settings must be positive, otherwise the ecpm rule is off.
            if (durationSec > 0 && ecpm > 0 && impressionCount > 0) {
                long actualCount = countSince(db, durationSec, ecpm);
                if (actualCount >= impressionCount) {
                    reportEvent(isShowExitNow, ecpmTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), actualCount, impressionCount));
                    return;
                }
                return;
            }
            return;
        }
        if (type == 1) {
            int consecutiveCount = indicator.getMultiAdCount();
            int consecutiveInterval = indicator.getMultiClickCount();
            // Counts how many rows from the per-key query reach consecutiveInterval, and trips
            // when that number reaches consecutiveCount.
            if (consecutiveCount > 0 && consecutiveInterval > 0) {
                long qualifying = countQualifyingAds(db, consecutiveCount, consecutiveInterval);
                if (qualifying >= consecutiveCount) {
                    String tag = multiClickTag;
                    String format = StringDecoder.decode(new byte[]{}, new byte[]{});
                    reportEvent(isShowExitNow, tag, String.format(Locale.getDefault(), format, Long.valueOf(qualifying), Integer.valueOf(consecutiveInterval), Integer.valueOf(consecutiveCount)));
                    return;
                }
            }
            int ctrWindowSize = indicator.getCtrDisplayCount();
            int ctrThreshold = indicator.getCtr();
            // Requiring todayCount >= ctrWindowSize with a positive window also keeps todayCount
            // above zero for the division below.
            if (ctrWindowSize > 0 && ctrThreshold > 0 && todayCount >= ctrWindowSize) {
                int clickTypeCount = countPairRows(db, todayTimestampRange[0], todayTimestampRange[1]);
                // Share of today's records, as a percentage
                int ctr = (int) (((clickTypeCount * 1.0f) / todayCount) * 100.0f);
                if (ctr >= ctrThreshold) {
                    reportEvent(isShowExitNow, ctrTag, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), clickTypeCount, todayCount, ctr, ctrThreshold));
                    return;
                }
            }
            int clickTimes = indicator.getClickManyTimesInterval();
            // Fires when the count for adKey is a multiple of clickTimes; with clickTimes 5,
            // counts of 5, 10 and 15 pass, and a count of 0 also passes.
            if (clickTimes > 0 && countByKey(db, adKey) % clickTimes == 0) {
                RiskGuard.check(AdSdkManager.getInstance().getContext());
            }
        }
    }

    /**
     * Validation happens on the caller's thread; only the insert and the check run on the
     * executor.
     */
    private void insertRecord(int type, String adKey, int slot, String extra, String info) {
        if (TextUtils.isEmpty(adKey)) {
            // An empty or null key is logged and never stored.
            sendErrorLog(type, adKey, slot, extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // When this stored flag is set, RiskGuard is reset and no row is written.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            RiskGuard.reset(AdSdkManager.getInstance().getContext());
            return;
        }
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(slot));
                    // The extra column is left out of the row when extra is empty.
                    if (!TextUtils.isEmpty(extra)) {
                        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
                    }
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(type));
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis()));
                    contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    // With database still null this throws, and the catch below reports it.
                    AdLimiter.getDatabase(AdLimiter.this).insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, contentValues);
                    // Rows with slot 3 are stored but do not trigger a rule check.
                    if (slot != 3) {
                        AdLimiter.runCheck(AdLimiter.this, AdLimiter.getDatabase(AdLimiter.this), type, adKey);
                    }
                } catch (Exception e) {
                    // The exception message is appended to the logged text, so the cause reaches
                    // the error endpoint.
                    AdLimiter.this.sendErrorLog(type, adKey, slot, extra, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                }
            }
        });
    }

    /**
     * Binds adCount as the query's only argument and counts the returned rows whose first column
     * is at least minClicks; an error keeps the tally reached so far.
     */
    private long countQualifyingAds(SQLiteDatabase db, long adCount, long minClicks) {
        int i = 0;
        try (Cursor cursor = db.rawQuery(perKeyRowsQuery, new String[]{String.valueOf(adCount)})) {
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) >= minClicks) {
                    i++;
                }
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    public static AdLimiter getInstance() {
        return instance;
    }

    /**
     * Static accessor used by the worker Runnable to reach the instance's database.
     */
    public static SQLiteDatabase getDatabase(AdLimiter adLimiter) {
        return adLimiter.database;
    }

    // Start and end of the current day, in milliseconds.
    private String[] getTodayRange() {
        // Uses the device's default time zone, so "today" follows local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing them
        // gives local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        String from = String.valueOf(calendar.getTimeInMillis());
        // Setting 23:59:59.999 on the same day gives an inclusive upper bound for the day.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        String to = String.valueOf(calendar.getTimeInMillis());
        // Returned as strings because rawQuery binds its arguments as strings.
        return new String[]{from, to};
    }

    /**
     * Counts rows between the two bounds using the first column of the first row, or 0 on an empty
     * cursor or an error.
     */
    private long countForPair(SQLiteDatabase db, String from, String to) {
        int i = 0;
        try (Cursor cursor = db.rawQuery(rangeCountQuery, new String[]{from, to})) {
            if (cursor.moveToNext()) {
                i = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    /**
     * Returns null when either the ad config or its template is missing.
     */
    private AppConfig.RiskIndicator loadIndicator() {
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        AppConfig config = adConfigModel != null ? adConfigModel.getTemplate() : null;
        if (config != null) {
            return config.getRiskIndicator();
        }
        return null;
    }

    /**
     * Same bounds as countForPair but a different query; its result is the numerator of the CTR
     * check.
     */
    private int countPairRows(SQLiteDatabase db, String from, String to) {
        int i = 0;
        try (Cursor cursor = db.rawQuery(pairDayCountQuery, new String[]{from, to})) {
            if (cursor.moveToNext()) {
                i = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    /**
     * The showExit flag from the indicator is passed through unchanged with the tag and message.
     */
    private void reportEvent(boolean showExit, String tag, String message) {
        AdSdk.getSettings().checkRisk(showExit, tag, message);
    }

    public void recordImpression(String adKey, int slot, String extra, String info) {
        insertRecord(0, adKey, slot, extra, info);
    }

    /**
     * Runs on the caller's thread against the database directly, not through the executor; if
     * initialize has not run, the null database throws and the method returns 0.
     */
    public long queryPairCount(String key, String value) {
        int i = 0;
        try (Cursor cursor = this.database.rawQuery(pairCountQuery, new String[]{key, value})) {
            if (cursor.moveToNext()) {
                i = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    /**
     * A failure while building the JSON is ignored and whatever was added so far is still sent; a
     * null extra leaves that key out, since JSONObject.put with a null value removes the key.
     */
    public void sendErrorLog(int type, String adKey, int slot, String extra, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), slot);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().sendPrefixed(StringDecoder.decode(new byte[]{}, new byte[]{}), json, null, null);
    }

    public void recordClick(String adKey, int slot, String info) {
        insertRecord(1, adKey, slot, null, info);
    }

    /**
     * Like queryPairCount, this runs synchronously on the caller's thread and returns 0 on any
     * failure.
     */
    public long queryKeyPairCount(String first, String second) {
        int i = 0;
        try (Cursor cursor = this.database.rawQuery(keyPairCountQuery, new String[]{first, second})) {
            if (cursor.moveToNext()) {
                i = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }
        return i;
    }

    /**
     * Must run before any record or query; it opens the writable database that every other method
     * uses.
     */
    public void initialize(Context context) {
        this.database = new DatabaseHelper(context).getWritableDatabase();
    }
}
