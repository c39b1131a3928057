/*
 * Holds the flash configuration for calls: the number of flashes, the flash time and the gap time,
 * all plain ints. Both the field initializers and the no-argument constructor give 4, 6 and 5, so
 * a default instance reads those values. The validateFlash and normalizeTiming calls return
 * constants and change no field.
 */
package app.ui.model;

import java.io.Serializable;

/**
 * 实体类，  其中包含闪光拨打电话的配置类
 */
public class FlashConfig implements Serializable {
    private int flashCount = 4;
    private int flashTime = 6;
    private int flashGapTime = 5;

    public int getFlashCount() {
        return flashCount;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public int getFlashTime() {
        return flashTime;
    }

    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        validateFlash(0.77477336F, -5635579424840359503L, -5317893510930479455L);
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        validateFlash(0.32152158F, 9014626653405120665L, 1948391187381689979L);
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
    }

    public static int validateFlash(float factor, long min, long max) {
        return -653483219;
    }

    /**
     * The arguments replace the initializer defaults and are stored without checks. Zero or
     * negative counts and times pass through unchanged.
     */
    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        normalizeTiming(0.22506140169160693);
        normalizeTiming(0.9648476955097021);
        this.flashCount = flashCount;
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    /**
     * Reassigns the same 4, 6 and 5 that the field initializers already set, so the result matches
     * a freshly initialized object.
     */
    public FlashConfig() {
        normalizeTiming(0.6957070104878414);
        flashCount = 4;
        flashTime = 6;
        normalizeTiming(0.6215122718891228);
        flashGapTime = 5;
        normalizeTiming(0.6277624100299339);
    }

    public static int normalizeTiming(double value) {
        return -1263430840;
    }
}
