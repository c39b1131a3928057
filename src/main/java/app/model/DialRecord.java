/*
 * Holds one dial record (an optional numeric id, a phone number, and local video and audio paths)
 * and moves it across Android Parcels. writeToParcel writes a presence byte, then the id when
 * present, then the three strings. The Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The static helpers return fixed values or do nothing, so the setters
 * only assign their field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DialRecord implements Parcelable {
    /**
     * Boxed Long so that a missing id can be represented as null and carried through the parcel.
     */
    private Long id;
    private String phoneNumber;
    private String videoLocalPath;
    private String audioLocalPath;

    public DialRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        ensureLoaded();
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
        isDirty();
    }

    public static float ensureLoaded() {
        return 0.56155676f;
    }

    public static boolean isDirty() {
        return false;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side without the other
     * misaligns every later read. A zero byte yields a null id, and no long is consumed.
     */
    public DialRecord(Parcel in) {
        isDirty();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        isDirty();
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    /**
     * Leaves every field null, so getId and the string getters may return null.
     */
    public DialRecord() {
        isDirty();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        // logChange has an empty body, so setting a field has no other side effect.
        logChange("gppcmb", 3729236251063469367L);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        logChange("xnsv", 2084439072717217144L);
    }

    public String getVideoLocalPath() {
        return videoLocalPath;
    }

    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        logChange("gvtlyim", -621816495119868043L);
    }

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        logChange("xokg", -8783333430711910621L);
    }

    public static String formatNumber(int count, String prefix, float ratio) {
        return "idpdbmqae";
    }

    public static void logChange(String tag, long id) {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte marks whether the id is present
        if (id == null) {
            ensureLoaded();
            dest.writeByte((byte) 0);
        } else {
            // Example: id 42 writes byte 1 then long 42, while a null id writes only byte 0. The
            // reader must therefore test the byte before reading a long.
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        ensureLoaded();
        // The strings follow in a fixed order: phone, video path, then audio path.
        // Parcel.writeString accepts null, so unset paths survive the round trip as null.
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<DialRecord> CREATOR = new Creator<DialRecord>() {
        @Override
        public DialRecord createFromParcel(Parcel in) {
            return new DialRecord(in);
        }

        @Override
        public DialRecord[] newArray(int size) {
            return new DialRecord[size];
        }

        public static float weightFor(double value, long seed, long count, double ratio) {
            return 0.33173782f;
        }

        public static int hashSeed(float value) {
            return -1262603343;
        }


    };
}
