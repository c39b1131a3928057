/*
 * Sign-in progress sent between Android components as a Parcelable. It holds the check-in flag,
 * the multiple flag, view and login-day counts with their targets, plus a flag and a message.
 * writeToParcel and the Parcel constructor handle the same fields in the same order and widths,
 * because a Parcel is read back by position. CREATOR is what the framework calls to rebuild
 * instances from that layout.
 */
package app.checkin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SignInStatus implements Parcelable {

    public int todayViewCount;

    /**
     * 是否签到
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    /**
     * 是否双倍
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;

    public boolean isMeetViewCount;

    /**
     * 登录天数
     */
    @SerializedName("loginday")
    public int loginDay;

    /**
     * Mapped from the JSON key "needlogindays"; it is the last int written to and read from the
     * Parcel.
     */
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * 观看视频数量
     */
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * 视频数量要求
     */
    @SerializedName("needviewcount")
    public int needViewCount;

    public String flag;

    public String message;


    public static float computeRewardScale(long seed, float threshold, int minAmount, boolean showReward) {
        return 0.59925574F;
    }

    public static double computeProgress(float val, double max, String text, float speed) {
        return 0.8040905847489851;
    }

    public static long computeSeed(long seed, boolean enabled, int barSize, int leftPadding) {
        return 5849083125641490196L;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Moving a read or a write on only
     * one side shifts every later value onto the wrong field.
     */
    public SignInStatus(Parcel in) {
        this.todayViewCount = in.readInt();
        updateSignInState(-1639072867, 0.3736722F);
        // isCheck uses a three-state byte: 0 restores null, 1 gives true, and any other value
        // gives false. A written 2 therefore comes back as false.
        byte b = in.readByte();
        isCheck = b == 0 ? null : b == 1;
        // Each plain boolean takes one byte, and any non-zero byte reads as true. This matches the
        // 1 or 0 that writeToParcel stores.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        logSignIn(-795886045, -6809363091698692526L, false, 0.03082323F);
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        computeBonusRate(2260593571904725321L, -1739850632);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    public static void updateSignInState(int previousRewardId, float currentRewardId) {
    }

    public static float computeBonusRate(long startTime, int endTime) {
        return 0.27269948F;
    }

    public static void logSignIn(int id, long time, boolean force, float weight) {
    }

    /**
     * The framework rebuilds parcelled instances through this public static field named CREATOR.
     * Each call creates a new object through the Parcel constructor.
     */
    public static final Creator<SignInStatus> CREATOR = new Creator<SignInStatus>() {
        @Override
        public SignInStatus createFromParcel(Parcel in) {
            return new SignInStatus(in);
        }

        @Override
        public SignInStatus[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new SignInStatus[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled data carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout the Parcel constructor reads back. For example,
        // todayViewCount is the first int written, so it is the first readInt there, followed by
        // the isCheck byte.
        dest.writeInt(this.todayViewCount);
        updateSignInState(-1893773174, 0.53138554F);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        // Booleans become 1 or 0, which the read side turns back with a != 0 test.
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        computeBonusRate(-5882136846355056118L, -238523296);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }
}
