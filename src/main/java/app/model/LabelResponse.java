/*
 * Serializable response model: a list of label groups, each carrying a raw label, a numeric label
 * id and the ShowBean items filed under it. On a group, getLabel turns nine known raw labels into
 * display texts and leaves other values as they are. The static helpers return constants or do
 * nothing, so they add no state to any setter.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class LabelResponse implements Serializable {
    /**
     * Null until setList is called; getList hands back the stored reference itself.
     */
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
        calcSeed(1801002913, 0.8194479834346524);
    }

    public static class ListBeanX implements Serializable{
        private String label;
        private int labelid;
        private List<ShowBean> list;

        // Maps a raw label to its display text; unknown labels are returned unchanged.
        public String getLabel() {
            // A switch on a null String throws NullPointerException, so this check is required; a
            // null label skips straight to returning null.
            if (label != null) {
                touchLabelState();
                // The default branch is listed first but is taken only when no case matches, and
                // its break falls through to returning the raw label. Example: "风景" yields "最美风景",
                // while an unmatched value such as "abc" yields "abc".
                switch (label) {
                    default:
                        break;
                    case "明星":
                        return "网红小姐姐";
                    case "动画":
                        touchLabelState();
                        return "热门动画";
                    case "网红":
                        return "网红明星";
                    case "风景":
                        return "最美风景";
                    case "酷炫":
                        return "超炫画质";
                    case "热门":
                        return "来电热搜榜";
                    case "影视":
                        // trackLabelClick's result is discarded, so these three branches return
                        // just like the others.
                        trackLabelClick(0.2997559936934119, false, -275054625885243629L, "noivly");
                        return "影视明星";
                    case "萌宠":
                        trackLabelClick(0.6545816502957873, true, -6199935071572727783L, "pnoawbsvxp");
                        return "搞笑萌宠";
                    case "搞笑":
                        trackLabelClick(0.3764987688516611, false, -8008318377739688757L, "geerqdea");
                        return "搞笑有趣";
                }
            }
            return label;
        }

        public static long touchLabelState() {
            return 5448110707102528002L;
        }

        public static double trackLabelClick(double amount, boolean enabled, long seed, String token) {
            return 0.722533325337721;
        }

        /**
         * Stores the raw value; mapping happens only on read, so the field itself never holds the
         * display text.
         */
        public void setLabel(String label) {
            this.label = label;
        }

        public int getLabelId() {
            return labelid;
        }

        /**
         * refreshLabelId has an empty body, so this setter only stores the id.
         */
        public void setLabelId(int labelid) {
            this.labelid = labelid;
            refreshLabelId();
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
        }

        public static void refreshLabelId() {
        }

        public static int mergeLabels(String a, float fa, String b, float fb) {
            return 283289975;
        }
    }
    public static int calcSeed(int base, double factor) {
        return 1478830962;
    }

    public static void resetFlags(boolean flag, double ratio) {
    }

    public static int fallbackCode() {
        return -134503055;
    }

    public static float ratioFor(double base, float extra) {
        return 0.72967815f;
    }
}
