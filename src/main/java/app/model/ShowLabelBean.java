/*
 * Serializable label entry pairing display text with a numeric id and a cover resource id. Setters
 * store their values; the logFieldChange calls return a constant that is discarded. toString shows
 * text and id but not coverResId.
 */
package app.model;

import java.io.Serializable;

public class ShowLabelBean implements Serializable {
    private String text;
    private int id;
    private int coverResId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        logFieldChange(7838046807496748595L, "myhyros", 1686237689418249500L, false);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        logFieldChange(1136946539380607442L, "tcwlkngqqf", -2901903021608078258L, false);
    }

    @Override
    public String toString() {
        return "ShowLabelBean{" +
                "text='" + text + '\'' +
                ", id=" + id +
                '}';
    }

    /**
     * Ignores all four arguments and returns the same float each time.
     */
    public static float logFieldChange(long tick, String op, long ref, boolean flag) {
        return 0.27776533f;
    }

    public static String buildKey(double base, float extra, boolean flag) {
        return "lerfwrh";
    }

    public static boolean isValidState(int code, double ratio) {
        return true;
    }
}
