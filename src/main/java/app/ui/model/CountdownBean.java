/*
 * Pairs a countdown length in seconds with a checked flag, set through the constructor or setters.
 * Any int, including zero or a negative value, is stored as given.
 */
package app.ui.model;

import java.io.Serializable;

public class CountdownBean implements Serializable {

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        refreshTimer();
    }

    private int seconds;
    private boolean isCheck;

    public CountdownBean(int seconds, boolean isCheck) {
        this.seconds = seconds;
        this.isCheck = isCheck;
        refreshTimer();
    }

    /**
     * Returns a constant. The calls from the constructor and setSeconds do not alter the stored
     * values.
     */
    public static double refreshTimer() {
        return 0.0426554734818575;
    }
}
