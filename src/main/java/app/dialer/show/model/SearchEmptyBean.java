package app.dialer.show.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** The "nothing found" row of the search results (item type 1 of LabelMultiItemAdapter). */
public class SearchEmptyBean implements MultiItemEntity {

    public static final int ITEM_TYPE = 1;

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
