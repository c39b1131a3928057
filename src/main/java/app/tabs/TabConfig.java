/*
 * Holds one bottom tab's settings, stored as JSON by BottomTabManager2 under a key built from
 * tabKey or, failing that, tabName. Every constructor first sets visible, clickable and protruding
 * to true and hidden to false, then assigns only the fields it takes. A change in label is what
 * makes the manager overwrite a stored copy.
 */
package app.tabs;

public class TabConfig {
    public String tabName;
    public String tabKey;
    public String iconUrl;
    public boolean visible;
    /**
     * When the label is unchanged, the manager copies this value from the stored copy over the
     * incoming one.
     */
    public String className;
    public boolean clickable;
    public String badge;
    public String icon;
    public boolean protruding;
    /**
     * Set only by constructors and has no setter.
     */
    private String label;
    public boolean hidden;

    public TabConfig(String label) {
        this.visible = true;
        this.clickable = true;
        this.protruding = true;
        this.hidden = false;
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public TabConfig(String tabKey, String tabName, String iconUrl, String label) {
        this.visible = true;
        this.clickable = true;
        this.protruding = true;
        this.hidden = false;
        this.tabKey = tabKey;
        this.tabName = tabName;
        this.iconUrl = iconUrl;
        this.label = label;
    }

    /**
     * The protruding argument overwrites the default true assigned just above.
     */
    public TabConfig(String tabKey, String tabName, String className, boolean protruding, String label) {
        this.visible = true;
        this.clickable = true;
        this.protruding = true;
        this.hidden = false;
        this.tabKey = tabKey;
        this.tabName = tabName;
        this.className = className;
        this.protruding = protruding;
        this.label = label;
    }

    /**
     * Flags that this constructor takes overwrite the defaults. Only hidden keeps its default of
     * false.
     */
    public TabConfig(String tabKey, String tabName, String iconUrl, boolean visible, String className, boolean clickable, String icon, String badge, boolean protruding, String label) {
        this.visible = true;
        this.clickable = true;
        this.protruding = true;
        this.hidden = false;
        this.tabKey = tabKey;
        this.tabName = tabName;
        this.iconUrl = iconUrl;
        this.visible = visible;
        this.className = className;
        this.clickable = clickable;
        this.icon = icon;
        this.badge = badge;
        this.protruding = protruding;
        this.label = label;
    }

    public static double decoyRatio(float ratio) {
        return 0.17420627349829987;
    }

    public static void decoyNotify(boolean flag, int code, float ratio, boolean jammed) {
    }

}
