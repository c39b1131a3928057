/*
 * Parcelable carrier for five share strings, so an item can travel in an Intent or Bundle;
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package app.checkin2;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareItem implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ShareItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order action, title, content, item0, item1 must match the reads in
        // ShareItem(Parcel); changing one without the other shifts every value into the wrong
        // field.
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public ShareItem(Parcel source) {
        action = source.readString();
        title = source.readString();
        content = source.readString();
        item0 = source.readString();
        item1 = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<ShareItem> CREATOR = new Parcelable.Creator<ShareItem>() {

        @Override
        public ShareItem createFromParcel(Parcel source) {
            return new ShareItem(source);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };
}
