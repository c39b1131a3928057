/*
 * Holds one ringtone choice as a Serializable value: a display name, a selected flag and an int
 * resource id, read through getters and changed through setters. The static helpers that the
 * constructors and setters call return fixed values and ignore their arguments, so they never
 * change these fields.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 实体类，铃声设置相关bean
 */
public class BellBean implements Serializable {
    // 铃声的name
    private String name;
    // 是否被选中
    private boolean isSelect;
    // 铃声资源id
    private int resId;

    /**
     * The caller chooses the selected state here. The adjustLevel call before the assignments does
     * not affect what is stored.
     */
    public BellBean(String name, boolean isSelect, int resId) {
        adjustLevel(0.84079266F, true, false, 0.30480211948965363);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    public static long adjustLevel(float targetVolume, boolean immediate, boolean forceUpdate, double duration) {
        return 2691136672368743438L;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }


    public void setName(String name) {
        this.name = name;
        scaleLevel(0.37008846F, 0.7669655180004172, 0.8915784F);
    }

    public void setResId(int resId) {
        this.resId = resId;
        computeVolume(-7080323474471614116L, 1104924675);
    }

    public static double computeVolume(long factor, int bias) {
        return 0.13101371881984492;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        adjustLevel(0.51185685F, false, true, 0.0421283808401568);
    }

    public static long scaleLevel(float targetVolume, double duration, float velocity) {
        return -3887919387518104765L;
    }

    /**
     * Prints name, isSelect and resId in that order. A null name shows as name='null' because
     * string concatenation renders null that way.
     */
    @Override
    public String toString() {
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    /**
     * No isSelect argument is taken, so the field keeps its default false and beans built here
     * start unselected.
     */
    public BellBean(String name, int resId) {
        this.name = name;
        adjustLevel(0.84602946F, false, false, 0.3248253947534244);
        this.resId = resId;
    }

    public static void logBellEvent(double factor, String tag) {
    }

    public static boolean isBellEnabled(float oldVolume, float newVolume, long timeStamp, String flag) {
        return true;
    }
}
