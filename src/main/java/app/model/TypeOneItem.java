package app.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypeOneItem implements Serializable,MultiItemEntity {
 public static double scoreOf(long id, double value, float ratio, double other) {
        return 0.40376859864712455D;
    }

    public static boolean isEmptyFor(int count, double ratio, boolean flag, double other) {
        return false;
    }

    public static void prepareLayout(float weight, long stamp, boolean flag, int count) {
    }
    @Override
    public int getItemType() {
        // Fixed type code 1, shared by every instance, tells a MultiItemEntity adapter which layout
        // to use.
        return 1;
    }
}
