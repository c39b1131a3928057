package com.app.sdk.ads.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of an APK download, broadcast to the page: the page function to call and the percent.
 */
public class PackageInstallInfo implements Parcelable {

    public String pgCallback;
    public int progress;

    public PackageInstallInfo(String pgCallback, int progress) {
        this.pgCallback = pgCallback;
        this.progress = progress;
    }

    protected PackageInstallInfo(Parcel in) {
        pgCallback = in.readString();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageInstallInfo> CREATOR = new Creator<PackageInstallInfo>() {
        @Override
        public PackageInstallInfo createFromParcel(Parcel in) {
            return new PackageInstallInfo(in);
        }

        @Override
        public PackageInstallInfo[] newArray(int size) {
            return new PackageInstallInfo[size];
        }
    };
}
