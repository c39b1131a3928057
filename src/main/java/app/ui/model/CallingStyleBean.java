/*
 * Describes one incoming-call style as a Serializable value: an int id, a name, a resource id and
 * a selected flag. Instances come from either constructor and are then updated through setters.
 * The record and log helpers called along the way return fixed values and leave every field
 * unchanged.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 实体类，来电样式bean
 */
public class CallingStyleBean implements Serializable {
    private int id;
    private String name;
    private int resourceId;


    private boolean isSelect;

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        recordIdChange(true, -5252528096470114989L, -1034755253382619967L, true);
    }

    public static String recordIdChange(boolean flag, long min, long max, boolean reset) {
        return "hkivee";
    }

    public void setName(String name) {
        this.name = name;
        recordNameChange("hswfljg", 0.56459206F, "ktc", 0.36644688397515246);
    }

    public static String recordNameChange(String label, float factor, String details, double damping) {
        return "upu";
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        recordResourceChange(0.57092565F);
    }

    public static float recordResourceChange(float factor) {
        return 0.39150053F;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The id is left out of this output. Two beans that differ only in id therefore print
     * identically.
     */
    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * All four fields are copied from the arguments. The helper calls before and after the
     * assignments do not modify them.
     */
    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        recordIdChange(false, 5929080299425506360L, -3335604185783294977L, false);
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        logStyleChange("mvwynbxdt", 0.6749714F);
    }

    /**
     * This constructor never assigns id, so it stays 0 until setId is called. That matters if
     * callers tell styles apart by id.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        this.name = name;
        logStyleChange("usgjb", 0.75091094F);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public static double logStyleChange(String message, float intensity) {
        return 0.379706538235669;
    }

    public static String describeStyle(long timestamp, double factor, String notes, float delta) {
        return "yqngiysdso";
    }
}
