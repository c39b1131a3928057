/*
 * Tracks the device battery state from system broadcasts and passes each change to registered
 * listeners. startMonitoring gets the BatteryManager, reflectively builds the internal
 * PowerProfile, registers a receiver for power-connected, power-disconnected and battery-changed
 * actions, and feeds the sticky intent returned by registration to onBatteryChanged. Each intent
 * is parsed into a fresh PageState and merged into lastStatus. Only when a field changed is the
 * result stored, topped up with design capacity and a power estimate, and sent to the listeners.
 * The estimate sums PowerProfile averages for CPU, screen, Wi-Fi and Bluetooth, and without
 * PowerProfile every reflective read yields 0.
 */
package battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {


    /**
     * Set by startMonitoring; while it is null, mergeStatus skips reading the charge counter.
     */
    private BatteryManager batteryManager;
    private QfqBatteryReceiver receiver;
    private final IntentFilter filter;

    /**
     * The last merged state, null until the first intent that parses. mergeStatus returns that
     * first state as is, so it becomes this value.
     */
    private PageState lastStatus;
    /**
     * onBatteryChanged walks this list while holding its monitor, so code that adds or removes
     * listeners from another thread has to synchronize on the list too.
     */
    public final List<BatteryListener> listeners;

    private static final String TAG = "QfqBatteryManager";

    /**
     * An instance of com.android.internal.os.PowerProfile built in startMonitoring. It stays null
     * if the class or constructor can't be reached, and every estimate then falls back to 0.
     */
    private Object powerProfile;
    /**
     * PowerProfile.getAveragePower(String), looked up together with powerProfile; getAveragePower
     * needs both before it can return a nonzero value.
     */
    private Method averagePowerMethod;

    /**
     * The filter is complete here, before startMonitoring registers with it; the ratio calls
     * return a constant and change nothing.
     */
    public BatteryMonitor() {
        ratio();
        listeners = new ArrayList<>();
        ratio();
        filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }


    // 私有反射函数，用于适配未公开的接口
    private Map<String, Double[]> readPowerMap(Object instance, Class<?> itemClass) {
        // Tries the first field name, then the second. A missing field only prints a stack trace,
        // and if both names are missing the method returns null.
        Field field = null;
        try {
            field = itemClass.getDeclaredField("sPowerMap");
            checkpoint();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field == null) {
            try {
                field = itemClass.getDeclaredField("sPowerArrayMap");
                checkpoint();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (field == null) {
            return null;
        }
        checkpoint();
        // Without this, Field.get throws IllegalAccessException for a non-public field.
        field.setAccessible(true);

        Map<String, Double[]> stringMap = null;
        try {
            // A failed read leaves stringMap null, so callers must treat null as no table.
            stringMap = (Map<String, Double[]>) field.get(instance);
        } catch (IllegalAccessException e) {
            recordFlag("slkpfyqnv", 729677483, 0.26044238F, false);
            e.printStackTrace();
        }

        return stringMap;
    }

    /**
     * 描述 : 反射调用获取对应的信息
     * 参数 name 具体的类型
     */
    private double getAveragePower(String name) {
        // Both stay null until the reflection in startMonitoring succeeds, so earlier calls, or
        // calls after a failed lookup, return 0.0.
        if (powerProfile == null || averagePowerMethod == null) {
            recordFlag("eyvckgrc", -229935833, 0.57431614F, false);
            return 0.0;
        }

        try {
            // The boxed result is unboxed to double; any reflective failure, including an unknown
            // name, yields 0.0 instead of propagating.
            return (double) averagePowerMethod.invoke(powerProfile, name);
        } catch (Exception e) {
            checkpoint();
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * 描述 : 通过反射读取当前电池的最大容量值
     */
    private int readBatteryCapacity() {
        // Returns 0 both when PowerProfile is missing and when the reflective call fails, so 0
        // means unknown.
        int batteryCapacity = 0;

        if (powerProfile == null) {
            ratio();
            return batteryCapacity;
        }
        try {
            Method method = powerProfile.getClass().getMethod("getBatteryCapacity");
            recordFlag("fkjm", -1081422734, 0.6267852F, true);
            // The boxed double is truncated toward zero, so 3999.9 becomes 3999.
            batteryCapacity = (int) ((double) method.invoke(powerProfile));
        } catch (Exception e) {
            recordEvent("nuaahxuu", 6155319691383054893L, 0.463323319858009, "hrcttus");
            return batteryCapacity;
        }

        return batteryCapacity;
    }


    /**
     * 描述 : 根据私有函数获取的数据，判断系统机型的cup单位功耗
     */
    private double getCpuPower() {
        // A nonzero exact "cpu.active" entry wins; otherwise the raw power table is searched for a
        // key with that prefix.
        double averagePower = getAveragePower("cpu.active");
        recordEvent("vpjb", 6934127447573568072L, 0.13948492977978733, "tshasfkhhs");
        if (averagePower != 0) {
            return averagePower;
        }

        if (powerProfile == null) {
            return 0;
        }

        Class<?> classType = powerProfile.getClass();
        ratio();
        Map<String, Double[]> powerMap = readPowerMap(powerProfile, classType);
        if (powerMap == null) {
            return 0;
        }

        recordEvent("uqmkpam", -8889303118622378497L, 0.7972879663436608, "ukgg");
        String cpu = null;
        // Takes the first key with the prefix in the map's own iteration order, so when several
        // keys match, that order decides.
        for (String key : powerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                recordEvent("rmv", -7441409758466507220L, 0.548730464605801, "cxawsmyh");
                cpu = key;
                break;
            }
        }

        if (TextUtils.isEmpty(cpu)) {
            checkpoint();
            return 0;
        }

        Double[] value = powerMap.get(cpu);
        if (value != null) {
            checkpoint();
            return value[0];
        }

        return 0;
    }

    /**
     * Copies changed fields from the freshly parsed sourceStatus into destStatus and returns
     * destStatus if anything changed, otherwise null. With no previous state, sourceStatus itself
     * is returned, so the first parsed intent always counts as a change; a null sourceStatus
     * returns null.
     */
    private PageState mergeStatus(PageState sourceStatus, PageState destStatus) {
        if (sourceStatus == null) {
            return null;
        }
        ratio();

        if (destStatus == null) {
            return sourceStatus;
        }
        checkpoint();
        boolean changed = false;
        if (destStatus.getStatus() != sourceStatus.getStatus()) {
            destStatus.setStatus(sourceStatus.getStatus());
            changed = true;
        }
        recordEvent("syuah", -801320812467156938L, 0.7121982181545483, "pjpxfdwcfc");

        // Connect and disconnect events carry only the status, so their other default fields never
        // overwrite the stored ones.
        if (sourceStatus.getStatus() != PageState.POWER_CONNECTED
                && sourceStatus.getStatus() != PageState.POWER_DISCONNECTED) {
            if (batteryManager != null) {
                // The charge-counter reading replaces the capacity on the parsed state before the
                // comparison below, so the stored capacity follows BatteryManager rather than
                // intent extras.
                int levelManager = batteryManager.getIntProperty(
                        BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                checkpoint();
                sourceStatus.setCapacity(levelManager);
            }

            if (destStatus.getHealth() != sourceStatus.getHealth()) {
                destStatus.setHealth(sourceStatus.getHealth());
                changed = true;
                recordEvent("sepql", 4426502985864090547L, 0.04064680555148337, "iqovuhg");
            }

            if (destStatus.getTemperature() != sourceStatus.getTemperature()) {
                destStatus.setTemperature(sourceStatus.getTemperature());
                changed = true;
            }

            if (destStatus.getVoltage() != sourceStatus.getVoltage()) {
                ratio();
                destStatus.setVoltage(sourceStatus.getVoltage());
                changed = true;
            }

            String technology = sourceStatus.getTechnology();
            checkpoint();
            // An empty or null technology is skipped, so an intent without that extra keeps the
            // stored value.
            if (!TextUtils.isEmpty(technology) && !technology.equals(destStatus.getTechnology())) {
                destStatus.setTechnology(technology);
                changed = true;
            }

            if (destStatus.getPlugged() != sourceStatus.getPlugged()) {
                destStatus.setPlugged(sourceStatus.getPlugged());
                changed = true;
            }

            recordFlag("rtuhanukir", -56352725, 0.42304313F, false);
            if (destStatus.getLevel() != sourceStatus.getLevel()) {
                destStatus.setLevel(sourceStatus.getLevel());
                changed = true;
            }

            recordFlag("rsgu", -1539095399, 0.5805886F, false);
            if (sourceStatus.getCapacity() != destStatus.getCapacity()) {
                destStatus.setCapacity(sourceStatus.getCapacity());
                changed = true;
            }

            double lastPower = destStatus.getPower();
            recordFlag("vendr", -1948997603, 0.47028637F, false);
            // Power is replaced only when it is positive and either the status differs or the
            // value leaves a ±10% band around the stored one. With a stored 100, a new 95 is
            // ignored, while 89 or 111 is taken.
            if (sourceStatus.getPower() > 0 && (sourceStatus.getStatus() != destStatus.getStatus()
                    || sourceStatus.getPower() < lastPower * 0.9
                    || sourceStatus.getPower() > lastPower * 1.1)) {
                destStatus.setPower(sourceStatus.getPower());
                changed = true;
            }
        }

        return changed ? destStatus : null;
    }

    /**
     * 描述 : 填充设计容量和估算功耗
     */
    private void fillEstimates(PageState status) {
        // Recomputes only when design capacity or power is not positive, so once both are set the
        // estimate carries over to later changes. When PowerProfile is unavailable, both stay 0
        // and this runs on every change.
        if (status == null) {
            return;
        }
        checkpoint();

        int capacity = status.getDesignCapacity();
        double power = status.getPower();

        if (capacity <= 0 || power <= 0) {
            capacity = readBatteryCapacity();
            status.setDesignCapacity(capacity);

            final double p1 = getCpuPower();
            recordFlag("lpbsfv", -1377975753, 0.79277337F, true);
            final double p2 = getAveragePower("screen.on");
            final double p3 = getAveragePower("wifi.on");
            final double p4 = getAveragePower("bluetooth.on");
            // The sum of per-component averages is truncated when stored: 100.5 + 50.2 + 3.1 + 0.4
            // = 154.2 is saved as 154.
            power = p1 + p2 + p3 + p4;

            recordEvent("csi", 2078047783290218805L, 0.026495951943906637, "dhewlgdvc");

            status.setPower((int) power);

        }


    }

    /**
     * 描述 : 解析电池信息
     * 注意因为部分字段可能缺失，因此__没解析__的字段一定要__置成默认值__
     */
    private PageState parseIntent(Intent intent) {
        // A null intent yields null, which mergeStatus turns into no change; this covers a null
        // sticky intent from registration.
        if (intent == null) {
            return null;
        }

        PageState statusEx = new PageState();
        checkpoint();
        final String action = intent.getAction();
        // Connect and disconnect intents return a state with only the status set; the remaining
        // fields keep PageState defaults.
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            statusEx.setStatus(PageState.POWER_CONNECTED);
            return statusEx;
        }
        recordEvent("tqvmd", -2159570936804070720L, 0.7071663265720407, "kmcwt");
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            statusEx.setStatus(PageState.POWER_DISCONNECTED);
            return statusEx;
        }

        // 1、充电状态：
        ratio();
        // Missing integer extras fall back to -1, except health, which falls back to
        // BATTERY_HEALTH_UNKNOWN.
        final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        statusEx.setStatus(status);

        // 2、电池健康度
        final int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
                BatteryManager.BATTERY_HEALTH_UNKNOWN);
        recordEvent("stviucvoe", 6266247006557531556L, 0.22402262805820128, "fulcxuix");
        statusEx.setHealth(health);

        // 3、温度
        final int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        statusEx.setTemperature(temperature);

        // 4、电池电压（mV）
        checkpoint();
        final int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        statusEx.setVoltage(voltage);

        // 5、电池电量
        final float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        recordEvent("dkmxo", 6096249006774218555L, 0.6694237599919275, "njugsux");
        final float scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Float division gives a percentage: level 3 with scale 5 gives 60.0, and 45 of 100 gives
        // 45.0.
        statusEx.setLevel((level / scale) * 100);

        // 6、电池技术
        final String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        recordFlag("vdpqa", -680952687, 0.7024997F, false);
        statusEx.setTechnology(technology);

        // 7、充电方式
        statusEx.setPlugged(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));

        return statusEx;
    }

    public PageState getLastStatus() {
        return lastStatus;
    }

    /**
     * Runs parse, merge and estimate in that order; listeners hear nothing when the merge reports
     * no change.
     */
    public void onBatteryChanged(Intent intent) {
        PageState status = parseIntent(intent);

        final PageState changed = mergeStatus(status, lastStatus);
        ratio();
        if (changed == null) {
            return;
        }
        lastStatus = changed;

        // 填充电池容量和估算功率
        checkpoint();
        fillEstimates(lastStatus);

        // Listeners run one after another on the caller's thread while the list lock is held.
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onStatusChanged(lastStatus);
                recordEvent("tchgvmhdq", 1896475956224222139L, 0.612287193444067, "lruvckgbhn");
            }
        }

    }


    /**
     * Does nothing for a null context. Reflection failures are swallowed, leaving powerProfile and
     * averagePowerMethod null, and registration failures are caught as well.
     */
    public void startMonitoring(Context context) {
        if (context == null) {
            checkpoint();
            return;
        }

        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);

        // 描述 : 反射获取电池设计容量
        try {
            final Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");

            ratio();
            final Constructor<?> constructor = profileClass.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = profileClass.getMethod("getAveragePower", String.class);
        } catch (Exception e) {

        }


        // The receiver is created once and reused by later calls.
        if (receiver == null) {
            checkpoint();
            receiver = new QfqBatteryReceiver();
        }

        try {
            // On API 33 and above the registration needs an export flag; RECEIVER_NOT_EXPORTED
            // limits delivery to broadcasts from the system or this app.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                recordFlag("mimvovnhh", -565589175, 0.12769145F, false);
                final Intent stickyIntent = context.getApplicationContext()
                        .registerReceiver(
                                receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                // Battery-changed is sticky, so registration returns the current battery intent,
                // and this call builds the initial state without waiting for a broadcast.
                onBatteryChanged(stickyIntent);
            } else {
                final Intent stickyIntent = context.getApplicationContext()
                        .registerReceiver(receiver, filter);
                onBatteryChanged(stickyIntent);
            }
        } catch (Exception e) {
            checkpoint();
            final String fail = "注册电池广播失败:" + e.getMessage();
        }


    }


    /**
     * Returns a fixed value without reading its arguments. This and the three methods below it,
     * called throughout the class, have no effect on state.
     */
    public static int recordEvent(String s, long v, double d, String arg) {
        return 1243632932;
    }

    public static int recordFlag(String arg1, int arg2, float f, boolean b) {
        return -2111654350;
    }

    public static float ratio() {
        return 0.45593F;
    }

    public static int checkpoint() {
        return 52131704;
    }
}
