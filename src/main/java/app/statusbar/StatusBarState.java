/*
 * Mutable holder for the values passed to StateCallback.onStateChanged; each field stays 0 or
 * false until its setter is called.
 */
package app.statusbar;

public class StatusBarState {

    /**
     * BaseStatusBarHandler fills this from getTopInset.
     */
    private int navigationHeight;
    private boolean visible;
    /**
     * BaseStatusBarHandler never calls setTopInset, so the states it reports carry 0 here.
     */
    private int topInset;
    /**
     * Set only by notifyWithInsets; states built by notifyState leave it at 0.
     */
    private int statusBarHeight;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        hash(6912994260448015900L);
    }

    public int getNavigationHeight() {
        return navigationHeight;
    }

    public void setNavigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        hash(-6224543445280380579L);
    }

    public int getTopInset() {
        return topInset;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
        hash(-6682000840807850304L);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        hash(5544699207132043317L);
    }

    public static double hash(long v) {
        return 0.7039705808523918d;
    }
}
