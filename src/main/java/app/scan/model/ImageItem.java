/*
 * Scan result entry for an image, which groupTitle and noData can also turn into a group header or
 * an empty placeholder row; isIgnoreType treats both of those as ignorable. It can be rebuilt from
 * a Parcel, and Java serialization leaves out the bitmap.
 */
package app.scan.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * @desc 图片Item
 */
public class ImageItem extends ScanItem implements Serializable {

    public int tmpIndex;
    public int itemType;
    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;

    public ImageItem() {
    }

    /**
     * Fields are read in a fixed order that the writer must match; tmpIndex is not read.
     */
    public ImageItem(Parcel in) {
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }

    /**
     * Bitmap is not Serializable, so it is nulled for defaultWriteObject and restored in finally
     * even if writing fails; deserialized items have a null bitmap.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        Bitmap bitmap = imageBitmap;
        imageBitmap = null;
        try {
            out.defaultWriteObject();
        } finally {
            imageBitmap = bitmap;
        }
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != TYPE_IMAGE_ITEM;
    }

    /**
     * Returns this, so a new item can be built and marked as a header in one expression.
     */
    public ImageItem groupTitle(String title) {
        this.title = title;
        itemType = TYPE_IMAGE_GROUP;
        return this;
    }

    public ImageItem noData(String title) {
        this.title = title;
        itemType = TYPE_PLACE_HOLDER;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 条目类型
     */
    public static final int TYPE_IMAGE_ITEM = 0;
    public static final int TYPE_IMAGE_GROUP = 1;
    /**
     * These are the values getItemType hands to the multi-type list adapter.
     */
    public static final int TYPE_PLACE_HOLDER = 12;
}
