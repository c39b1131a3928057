package battery;

/**
 * Battery state as BatteryMonitor merges it from the battery broadcasts, handed to the web pages'
 * battery listeners (com.app.sdk.module.web.page.WebActivity/WebFragment). A plug or unplug
 * broadcast gives a state whose status is POWER_CONNECTED / POWER_DISCONNECTED and nothing else.
 */
public class PageState {

    /** Status of a state made from a power-connected broadcast. */
    public static final int POWER_CONNECTED = 101;
    /** Status of a state made from a power-disconnected broadcast. */
    public static final int POWER_DISCONNECTED = 102;

    private int status;
    private int health;
    /** Charge in percent of the scale. */
    private int level;
    /** As the broadcast gives it, in tenths of a degree Celsius. */
    private float temperature;
    /** In millivolts. */
    private float voltage;
    private String technology;
    private int plugged;
    /** Charge counter, in microampere-hours. */
    private int capacity;
    private int designCapacity;
    private double power;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = Math.round(level);
    }

    /** The level is a percentage. */
    public int getScale() {
        return 100;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public int getPlugged() {
        return plugged;
    }

    public void setPlugged(int plugged) {
        this.plugged = plugged;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getDesignCapacity() {
        return designCapacity;
    }

    public void setDesignCapacity(int designCapacity) {
        this.designCapacity = designCapacity;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }
}
