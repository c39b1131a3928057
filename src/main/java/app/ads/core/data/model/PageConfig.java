/*
 * Describes a page's chrome as three parts: a QfqButtonInfo of on/off flags for back, close, back
 * interception, refresh and pull-to-refresh; a QfqStatusbar with dark, light and penetrable flags
 * and a colour string; and a QfqToolbar with a status code, a title and a background colour
 * string. PageConfig only stores and returns these three objects, and each nested setter stores
 * its value. The one derived value is QfqStatusbar.isDark(), which combines the dark and light
 * flags.
 */
package app.ads.core.data.model;

public class PageConfig {

    /**
     * All three parts start null, so a reader must null-check them unless they were set first.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        PageConfig.applyStatusbarStyle(true, -129334365, "xfax");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        PageConfig.toolbarHeightRatio(0.11726939813498438, -900826470, -1703031712681819677L, 7736867746555704066L);
    }

    /**
     * The three nested classes are inner, non-static classes, so each instance has to be created
     * from a PageConfig, as in config.new QfqButtonInfo(). All of their boolean flags start false.
     */
    public class QfqButtonInfo {

        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            QfqButtonInfo.formatButtonState(-5431993787958800880L, true, 8515036626768746399L, 0.7509336599818279);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            QfqButtonInfo.formatButtonState(-1453650948644825703L, false, -2998874543579538731L, 0.8366837194254955);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            QfqButtonInfo.formatButtonState(-5758386272352654556L, false, -1852869960315842392L, 0.007811529094935765);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            QfqButtonInfo.formatButtonState(1807621076902520423L, true, -2798473807864123728L, 0.35170181595944305);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            QfqButtonInfo.formatButtonState(1749593654031853291L, true, -7649429415772148731L, 0.5559406544959296);
        }

        public static void resetButtons() {
        }

        public static String formatButtonState(long first, boolean enabled, long second, double ratio) {
            return "cmhywy";
        }
    }

    /**
     * Dark and light are kept as two separate flags. setDark(true) clears light, but setLight()
     * never touches dark, so both stored flags can be true at the same time.
     */
    public class QfqStatusbar {

        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Stored and returned as the raw string given; this class does not parse it.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        // Anything not explicitly set to light is treated as dark.
        public boolean isDark() {
            // The stored isDark flag only matters when isLight is true. With both flags at their
            // default false, this returns true. After setLight(true) and then setDark(false), it
            // returns false. After setDark(true), isLight is false, so it returns true.
            if (!isLight) {
                QfqStatusbar.attachSafePostA(5490295306769272515L, false, 0.018904805F, 0.7037215855769475);
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Turning dark on also turns light off. setDark(false) leaves isLight as it was: if
         * isLight is still false, isDark() keeps returning true even though the stored flag is now
         * false.
         */
        public void setDark(boolean isDark) {
            if (isDark) {
                QfqStatusbar.describeStatusbarMode(-1863783253, 751996223, 109590008);
                isLight = false;
            }
            this.isDark = isDark;
        }

        /**
         * Does not clear the stored dark flag. After setDark(true) and then setLight(true),
         * isLight() returns true and isDark() returns the stored true as well.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            QfqStatusbar.mapLightStyle("yrlwrapkl", -6605090954473082893L, 1674201808073924773L);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            QfqStatusbar.computeColorAlpha(2715020779351708225L, 0.26935638372096116, 0.30055356F);
        }

        public static String describeStatusbarMode(int first, int second, int third) {
            return "aaitkrkr";
        }

        public static int parseStatusbarColor(String color, boolean dark, int fallback, boolean light) {
            return 1985599968;
        }

        public static String mapLightStyle(String style, long first, long second) {
            return "gdljvoqx";
        }

        public static float computeColorAlpha(long color, double ratio, float alpha) {
            return 0.94950545F;
        }

        public static long attachSafePostA(long value, boolean flag, float alpha, double ratio) {
            return 6711170270745969454L;
        }

    }

    public class QfqToolbar {

        /**
         * A plain int, stored and returned as given, with no range check here.
         */
        private int toolbarStatus;

        private String title;

        /**
         * Like statusbarColor, kept as the raw string with no parsing in this class.
         */
        private String toolbarBgColor;


        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            QfqToolbar.checkTitle("sveq", -7094735333418113242L, 2096519370366653134L);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            QfqToolbar.defaultBgColorId();
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        public static int measureToolbarHeight(double density, String title, float width, float height) {
            return -1475766968;
        }

        public static int checkTitle(String title, long first, long second) {
            return -1479237012;
        }

        public static long defaultBgColorId() {
            return 7174532936156712567L;
        }

        public static String statusToLabel(int status) {
            return "ckebf";
        }

    }

    public static void applyStatusbarStyle(boolean enabled, int code, String tag) {
    }

    public static double toolbarHeightRatio(double ratio, int height, long start, long end) {
        return 0.6740418250815196;
    }

    public static double computeDensity(String key, long base, int count, long offset) {
        return 0.09041280539724728;
    }

}
