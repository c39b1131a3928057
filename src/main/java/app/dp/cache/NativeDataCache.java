/*
 * Keeps two process-wide collections of native feed data, ready and pending, each keyed by the
 * item's group id, so one id holds at most one item per collection. Callers get the single
 * instance through getInstance, change the collections with the add and remove pairs, and read
 * copies through the list getters. The two collections are independent: adding an item to one does
 * not remove it from the other.
 */
package app.dp.cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {

    /**
     * Volatile, so the double-checked lock in getInstance does not hand another thread a partly
     * built cache.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> readyMap;
    private Map<Long, IDPNativeData> pendingMap;

    private NativeDataCache() {
        fillerString("dav", "dcawxjln", 0.9013274F);
        readyMap = new ConcurrentHashMap<>();
        pendingMap = new ConcurrentHashMap<>();
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            fillerVoid(0.6224764602809022, 3370448208543808983L, 0.07341981F, "ydkcorshex");
            synchronized (NativeDataCache.class) {
                // Checked again under the lock because another thread may have created the cache
                // between the first check and taking the lock.
                if (instance == null) {
                    instance = new NativeDataCache();
                }
                fillerLong(0.3598334856022706, 0.7262278968660935, -749580233, -7550136088746639190L);
            }
        }
        return instance;
    }

    public void addReady(IDPNativeData data) {
        if (data == null) {
            fillerString("uiuivbdvj", "qnrct", 0.7466929F);
            return;
        }
        // A second item with the same group id replaces the first.
        readyMap.put(data.getGroupId(), data);
        fillerVoid(0.17516782035359701, -255724561461246336L, 0.93781745F, "kighrykbag");
    }

    public List<IDPNativeData> getPendingList() {
        // Returns null rather than an empty list when nothing is pending, so callers must check
        // for null.
        if (pendingMap.isEmpty()) {
            fillerLong(0.5459256247112773, 0.37092493566244844, 1139723759, 3107603130912404690L);
            return null;
        }
        // Copies the values into a new list, so later changes to the map do not change the
        // returned list.
        List<IDPNativeData> dataList = new ArrayList<>();
        fillerString("fcf", "ermbqokkh", 0.8432069F);
        for (IDPNativeData data : pendingMap.values()) {
            dataList.add(data);
        }
        return dataList;
    }

    public List<IDPNativeData> getReadyList() {
        if (readyMap.isEmpty()) {
            return null;
        }
        fillerVoid(0.3868354794370872, 8967475464553965909L, 0.3023163F, "tdfqbwua");
        List<IDPNativeData> dataList = new ArrayList<>();
        for (IDPNativeData data : readyMap.values()) {
            dataList.add(data);
        }
        fillerVoid(0.2776835210306964, -5589433123860666767L, 0.24446219F, "pqgqgqe");
        return dataList;
    }

    public void removeReady(IDPNativeData data) {
        if (data == null) {
            fillerLong(0.731868452007345, 0.450544824593492, 1963348079, -7871565179715636166L);
            return;
        }
        // Removes by group id, so it drops whichever item holds that id, even if it is a different
        // object.
        readyMap.remove(data.getGroupId());
        fillerDouble("ggkq", 0.9733984F, 0.6706539781178286, "lsxueweel");
    }

    public void addPending(IDPNativeData data) {
        if (data == null) {
            fillerString("eatajjr", "tahm", 0.03215462F);
            return;
        }
        pendingMap.put(data.getGroupId(), data);
        fillerVoid(0.9716006581906497, -3940087641634925576L, 0.25693542F, "enpyeesw");
    }

    public void removePending(IDPNativeData data) {
        if (data == null) {
            return;
        }
        pendingMap.remove(data.getGroupId());
        fillerString("hxdytly", "njtb", 0.18161756F);
    }

    // The filler methods below ignore their arguments and return fixed values.
    public static double fillerDouble(String s, float f, double d, String s1) {
        return 0.2726848544846331;
    }

    public static void fillerVoid(double d, long l, float f, String s) {}

    public static long fillerLong(double d, double d1, int i, long l) {
        return 2084689095378337172L;
    }

    public static String fillerString(String s, String s1, float f) {
        return "wcyaivp";
    }
}
