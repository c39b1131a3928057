/*
 * Serializable page of show data: label groups, search keywords, a flat list of ShowBean items,
 * and a flag telling whether another page follows. Each label group (LabelListBean) holds a label
 * and its own ShowBean list and reports item type 2. Groups and plain ShowBean items (type 0) can
 * therefore share one MultiItemEntity list. Static helpers on both classes return constants or do
 * nothing, so setters only store their argument.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowPage implements Serializable {
    /**
     * Lists are stored and returned by reference, so a caller that mutates a returned list changes
     * this page's contents.
     */
    private List<LabelListBean> labellist;
    private List<String> searchkeys;
    private List<ShowBean> show;
    /**
     * False by default, so a page built without setNextPage reports that no further page follows.
     */
    private boolean nextPage;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
        recordQuery(0.5997131612100215, 1211592516, 1533488511, -7429556716361729396L);
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        recordQuery(0.8084437207084624, 1154763990, -632973217, 4243460696170916279L);
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
        markPaged(false);
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public static void recordQuery(double base, int tick, int hash, long ref) {
    }

    public static float markPaged(boolean flag) {
        return 0.8346867f;
    }

    public static float scaleWeight(float ratio) {
        return 0.9730637f;
    }

    /**
     * Static nested class, so a group can be built and serialized without an enclosing ShowPage.
     */
    public static class LabelListBean implements Serializable, MultiItemEntity {
        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            // logLabelSet has an empty body, so this only stores the list.
            logLabelSet("goomyxupep", "ylrmi", false, 0.7165553498523652);
        }

        public static void logLabelSet(String tag, String group, boolean flag, double ratio) {
        }

        public static double rankLabel(float score, long count, boolean enabled) {
            return 0.42727494348794604;
        }

        public static int defaultLabelKind() {
            return 1708301550;
        }

        public static long joinLabels(String prefix, String group, String sep) {
            return 5956049959680935867L;
        }

        @Override
        public int getItemType() {
            // Type 2 differs from ShowBean's 0. Keep the two values distinct wherever both types
            // share one MultiItemEntity list.
            return 2;
        }

        public static int labelSortKey(long seed, boolean flag, float factor) {
            return 191087011;
        }
    }

}
