package battery;

/**
 * Battery state merged by BatteryMonitor: charge status (or a plug/unplug marker), health,
 * temperature (tenths of a degree), voltage (mV), level in percent of scale, technology, the
 * charge counter as capacity, the design capacity and the estimated power.
 */
public class PageState {

    /** Status of a power-connected broadcast, which carries no other values. */
    public static final int POWER_CONNECTED = 100;
    /** Status of a power-disconnected broadcast. */
    public static final int POWER_DISCONNECTED = 101;

    private int status = -1;
    private int health;
    private float temperature = -1;
    private float voltage = -1;
    private int level = -1;
    private int scale = 100;
    private int plugged;
    private String technology;
    private int capacity;
    private int designCapacity;
    private double power;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getHealth() { return health; }
    public void setHealth(int health) { this.health = health; }
    public float getTemperature() { return temperature; }
    public void setTemperature(float temperature) { this.temperature = temperature; }
    public float getVoltage() { return voltage; }
    public void setVoltage(float voltage) { this.voltage = voltage; }
    public int getLevel() { return level; }
    public void setLevel(float level) { this.level = Math.round(level); }
    public int getScale() { return scale; }
    public int getPlugged() { return plugged; }
    public void setPlugged(int plugged) { this.plugged = plugged; }
    public String getTechnology() { return technology; }
    public void setTechnology(String technology) { this.technology = technology; }
    public int getCapacity() { return capacity; }
    public void setCapacity(int capacity) { this.capacity = capacity; }
    public int getDesignCapacity() { return designCapacity; }
    public void setDesignCapacity(int designCapacity) { this.designCapacity = designCapacity; }
    public double getPower() { return power; }
    public void setPower(double power) { this.power = power; }
}
