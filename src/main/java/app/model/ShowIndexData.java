/*
 * Mutable Serializable bean for an index screen. It holds a list of ShowLabelBean items, a list of
 * ShowBean items and a detail flag, each read and written through plain accessors.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class ShowIndexData implements Serializable {

    private boolean isOpenDetail;
    private List<ShowLabelBean> label;
    private List<ShowBean> show;

    public List<ShowLabelBean> getLabel() {
        return label;
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public boolean isOpenDetail() {
        return isOpenDetail;
    }

    public void setLabel(List<ShowLabelBean> label) {
        this.label = label;
    }

    public void setOpenDetail(boolean openDetail) {
        isOpenDetail = openDetail;
        acknowledge(1699890224);
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public static boolean acknowledge(int code) {
        return true;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and a null list prints as null.
        return "ShowIndexData{" +
                "label=" + label +
                ", show=" + show +
                ", isOpenDetail=" + isOpenDetail +
                '}';
    }
}
