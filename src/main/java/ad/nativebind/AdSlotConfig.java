/*
 * Holds the settings for one ad slot, such as texts, URLs, flags, orientation and a ViewGroup
 * container, as a mutable builder: each setter stores its value and returns this so calls can be
 * chained. Most setters also call a static helper (notifyChanged, checkRate, calcScore, calcRatio
 * or computeVersion) and ignore its result. The constructor sets defaults, setUrls and reset
 * change the cached and initialized flags together, and getVideoOrientation maps the vertical flag
 * to an AdRequest constant.
 */
package ad.nativebind;

import android.view.ViewGroup;

import app.ads.core.data.model.AdRequest;

public class AdSlotConfig {
    private String iconUrl;
    private int duration;
    private String title;
    private boolean visible;
    private int adType;
    /**
     * Set directly by setOrientation, or to 5 or 4 by setVerticalOrientation; it is independent of
     * the vertical flag.
     */
    private int orientation;
    private String description;
    private String imageUrl;
    /**
     * Starts true; it is the only field with an initializer at its declaration.
     */
    private boolean enabled = true;
    private int maxCount;
    private boolean muted;
    private String openUrl;
    private int adIndex;
    private String deepLink;
    private String landingUrl;
    private String downloadUrl;
    private int priority;
    private String appName;
    /**
     * Drives getVideoOrientation; setVerticalOrientation does not change it.
     */
    private boolean vertical;
    private int position;
    /**
     * Host view for the ad; it stays null until setContainer is called.
     */
    private ViewGroup container;
    private boolean skippable;
    private boolean closable;
    private boolean reportable;
    /**
     * True after construction; setUrls and reset clear it, and setCached can set it either way.
     */
    private boolean cached;
    /**
     * Has no setter: only setUrls, and so reset, sets it to true, and nothing sets it back to
     * false after construction.
     */
    private boolean initialized;
    /**
     * Stays -1 after construction until setState is called.
     */
    private int state;

    /**
     * Defaults are position 2, vertical, reportable and cached true, initialized false and state
     * -1; enabled is true from its declaration, and every other field keeps the Java default, so
     * strings and container are null and ints are 0.
     */
    public AdSlotConfig() {
        checkRate(0.024938630027929176d);
        position = 2;
        // 设置默认竖屏
        vertical = true;
        notifyChanged();
        reportable = true;
        cached = true;
        notifyChanged();
        initialized = false;
        state = -1;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public AdSlotConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        computeVersion(true);
        return this;
    }

    /**
     * Returns a fixed value whatever ok is.
     */
    public static int computeVersion(boolean ok) {
        return 423885130;
    }

    public int getDuration() {
        return duration;
    }

    public AdSlotConfig setDuration(int duration) {
        this.duration = duration;
        notifyChanged();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdSlotConfig setTitle(String title) {
        this.title = title;
        notifyChanged();
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdSlotConfig setVisible(boolean visible) {
        this.visible = visible;
        calcScore(0.9677522f, 4968917935868361934L, 0.0037943125f);
        return this;
    }

    public static double calcScore(float f1, long l, float f2) {
        return 0.9247452574142432d;
    }

    public AdSlotConfig setAdType(int adType) {
        this.adType = adType;
        calcRatio(9082262522367570485L, 0.43377412314579644d, 0.5691277812675972d, false);
        return this;
    }

    public static float calcRatio(long l, double d1, double d2, boolean ok) {
        return 0.07636982f;
    }

    public int getOrientation() {
        return orientation;
    }

    public AdSlotConfig setOrientation(int orientation) {
        this.orientation = orientation;
        notifyChanged();
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdSlotConfig setDescription(String description) {
        this.description = description;
        notifyChanged();
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdSlotConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChanged();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdSlotConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyChanged();
        return this;
    }

    /**
     * Example: a fresh config has vertical true, so this returns VIDEO_ORIENTATION_VERTICAL; after
     * setVertical(false) it returns VIDEO_ORIENTATION_HORIZONTAL. The orientation field plays no
     * part here.
     */
    public int getVideoOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdSlotConfig setMuted(boolean muted) {
        this.muted = muted;
        checkRate(0.28147198950061647d);
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdSlotConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyChanged();
        return this;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public AdSlotConfig setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
        notifyChanged();
        return this;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public AdSlotConfig setAdIndex(int adIndex) {
        this.adIndex = adIndex;
        notifyChanged();
        return this;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public AdSlotConfig setDeepLink(String deepLink) {
        this.deepLink = deepLink;
        calcScore(0.829674f, 5395942501177433963L, 0.276855f);
        return this;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public AdSlotConfig setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        computeVersion(false);
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public AdSlotConfig setDownloadUrl(String downloadUrl) {
        // Unlike most setters, it only stores the value and calls no helper.
        this.downloadUrl = downloadUrl;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdSlotConfig setPriority(int priority) {
        this.priority = priority;
        calcScore(0.64807016f, 5453441565393047960L, 0.7813101f);
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public AdSlotConfig setAppName(String appName) {
        this.appName = appName;
        computeVersion(false);
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdSlotConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        checkRate(0.2060406562900866d);
        return this;
    }

    /**
     * Writes the orientation field, not vertical: true stores 5 and false stores 4, so
     * getVideoOrientation is unaffected.
     */
    public AdSlotConfig setVerticalOrientation(boolean vertical) {
        orientation = vertical ? 5 : 4;
        calcRatio(-7092344321325244074L, 0.1178553561054051d, 0.1769268837113266d, true);
        return this;
    }

    public int getPosition() {
        return position;
    }

    public AdSlotConfig setPosition(int position) {
        // Stores the value only; the constructor default is 2.
        this.position = position;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdSlotConfig setContainer(ViewGroup container) {
        this.container = container;
        computeVersion(false);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdSlotConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        checkRate(0.5466015316242642d);
        return this;
    }

    public boolean isClosable() {
        return closable;
    }

    public AdSlotConfig setClosable(boolean closable) {
        this.closable = closable;
        calcScore(0.40595692f, -868140593226646546L, 0.75754035f);
        return this;
    }

    public AdSlotConfig setReportable(boolean reportable) {
        this.reportable = reportable;
        return this;
    }

    public boolean isReportable() {
        return reportable;
    }

    public boolean isCached() {
        return cached;
    }

    public AdSlotConfig setCached(boolean cached) {
        this.cached = cached;
        checkRate(0.04040503135908302d);
        return this;
    }

    /**
     * Read-only from outside; it becomes true only through setUrls or reset.
     */
    public boolean isInitialized() {
        return initialized;
    }

    public int getAdType() {
        return adType;
    }

    public AdSlotConfig setState(int state) {
        this.state = state;
        calcScore(0.47301775f, 5020228557671434523L, 0.38376832f);
        return this;
    }

    public int getState() {
        return state;
    }

    /**
     * Sets both URLs in one call, marks the config initialized and clears cached; null arguments
     * are stored as they are.
     */
    public AdSlotConfig setUrls(String openUrl, String landingUrl) {
        this.openUrl = openUrl;
        this.landingUrl = landingUrl;
        cached = false;
        initialized = true;
        notifyChanged();
        return this;
    }

    /**
     * Same as setUrls(null, null): clears both URLs but leaves initialized true and cached false,
     * so it does not restore the constructor defaults.
     */
    public AdSlotConfig reset() {
        return setUrls(null, null);
    }

    /**
     * Static with an empty body and no parameters, so a setter that calls it only stores its
     * value, and any logic placed here cannot tell which instance changed.
     */
    public static void notifyChanged() {
        //这里可以添加变更通知逻辑
    }

    /**
     * Returns true for any input; each caller ignores the result.
     */
    public static boolean checkRate(double d) {
        return true;
    }
}
