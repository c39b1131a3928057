package battery;

/**
 * Told by BatteryMonitor each time the merged battery state changes.
 */
public interface BatteryListener {

    void onStatusChanged(PageState status);
}
