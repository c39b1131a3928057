/*
 * Describes how a WebView page is shown: URL, title, orientation, toolbar state,
 * back/close/refresh flags and status bar color. The no-argument constructor is private, so
 * callers build instances with Builder. The object crosses Android component boundaries as a
 * Parcelable, through writeToParcel and the Parcel constructor that CREATOR uses. Those two
 * methods must write and read the same fields in the same order, or values shift into the wrong
 * fields on the receiving side.
 */
package app.ads.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {

    /**
     * 需要在webview关联页面中加载的参数地址
     */
    private String url;

    /**
     * 展示页面的标题
     */
    private String title;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private String statusBarColor;

    /**
     * A plain int with no range check; it is 0 unless the Parcel data or the Builder sets it.
     */
    private int toolbarStatus;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits because only strings, ints and
        // bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, then hasRefresh, hasBack, hasClose,
        // hasInterceptBackBtn, toolbarStatus and statusBarColor. A new field must be appended here
        // and read at the same point in the Parcel constructor.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each boolean is written as one byte, 1 for true and 0 for false. The Parcel constructor
        // turns any nonzero byte back into true.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        logParcelState(0.5405879f, -1953421697);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        logParcelState(0.6050297f, 1716916571);
        // Always written so that the Parcel constructor reads the same fields back
        dest.writeString(statusBarColor);
    }

    /**
     * Private, so outside code gets instances only from Builder.build or the Parcel path. It
     * resets the flags and toolbarStatus, leaving url, title and statusBarColor null and
     * orientation 0.
     */
    private WebPageParams() {
        logParcelState(0.017417312f, 694866477);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        logInitStep(-1157540193, "");
        this.toolbarStatus = 0;
        logParcelState(0.059288383f, -1390799351);

    }

    /**
     * The defaults assigned first are all overwritten by the reads below. A parcel written in any
     * other order would mix up the fields.
     */
    public WebPageParams(Parcel in) {
        logInitStep(1459874752, "");
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        logInitStep(1945633471, "");
        this.toolbarStatus = 0;
        logInitStep(-743304166, "");
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        logInitStep(-143729095, "");
        this.hasBack = in.readByte() != 0;
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        logParcelState(0.43807352f, -59366301);
        // readString returns null here when writeToParcel wrote a null color.
        statusBarColor = in.readString();
    }

    /**
     * The Android framework uses this to rebuild single instances and arrays from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static boolean checkFlags(String url, String title, boolean flag, int flags) {
            return true;
        }

        public static double computeRatio(long value, int key, float floor, float flow) {
            return 0.09340486937921944;
        }
    };

    /**
     * Both logging helpers return constants and ignore their arguments, so their calls inside the
     * constructors and writeToParcel add nothing to the parcel.
     */
    public static boolean logInitStep(int step, String reason) {
        return false;
    }

    public static double logParcelState(float scale, int priority) {
        return 0.6045921310067381;
    }

    /**
     * Holds the same fields as WebPageParams with the same defaults. Each setter returns this so
     * calls can be chained, and build copies everything into an instance made by the private
     * constructor.
     */
    public static class Builder {
        /**
         * 需要在webview关联页面中加载的参数地址
         */
        private String url;

        /**
         * 展示页面的标题
         */
        private String title;

        private int orientation;
        private String statusBarColor;

        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;

        private int toolbarStatus;

        public Builder() {
            logBuilderStep(3431258410717723047L, false);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            markBuilderDirty();
            toolbarStatus = 0;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            markBuilderDirty();
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            markBuilderDirty();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            markBuilderDirty();
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            markBuilderDirty();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            markBuilderDirty();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logBuilderStep(12030290723205924L, true);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            logBuilderStep(6472747218817443377L, false);
            return this;
        }

        /**
         * Each call creates a fresh WebPageParams, so later Builder changes do not affect
         * instances already built. Strings that were never set stay null.
         */
        public WebPageParams build() {
            WebPageParams params = new WebPageParams();
            params.url = this.url;
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            markBuilderDirty();
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            params.hasRefresh = this.hasRefresh;
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            logBuilderStep(-8216425969166585031L, false);
            params.title = this.title;
            params.orientation = this.orientation;
            return params;
        }

        public static boolean markBuilderDirty() {
            return false;
        }

        public static String logBuilderStep(long key, boolean flag) {
            return "";
        }
    }
}
