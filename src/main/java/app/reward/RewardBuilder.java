/*
 * Holds the options for a reward dialog tied to an Activity and, optionally, a container view.
 * Every constructor sets the same defaults; setters return this for chaining, and several set
 * related fields together, such as a display type or cancel and finished flags alongside text, so
 * call order matters when setters overlap. Consumers read the result through the getters, and
 * getStyle derives a style from the rewarded flag when none was set.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardBuilder {
  private Activity activity;
  private String title;
  private String subtitle;
  /**
   * -1 means no explicit style; getStyle then derives one from rewarded.
   */
  private int style;
  private String headline;
  private String description;
  private String extraText;
  /**
   * 0 until setButton sets 1 or setTitleAndSubtitle sets 2; whichever of the two is called last
   * decides the value.
   */
  private int displayType;
  private boolean visibleFlag;
  private boolean coinShown;
  private String buttonText;
  private boolean cancelable;
  private ViewGroup container;
  private boolean rewarded;
  private boolean enabled;
  private boolean dismissable;
  private boolean finished;
  private String iconUrl;
  private String closeLabel;
  private boolean showAd;
  private String subText;
  private String pageTag;
  private boolean hasOverflow;
  private boolean showCloseX;
  private int multipleCount;
  private int offset;
  private int duration;
  private int channel;
  private int closeStyle;
  private boolean autoClose;
  private boolean showClose;
  /**
   * -1 until setPageTag replaces it; setPageTag never stores a value of zero or below.
   */
  private int timeout;
  private boolean altMode;

  /**
   * Defaults shared by all three constructors: no explicit style, visible, cancelable, not
   * finished, channel 2, auto close and close button on, and timeout -1; enabled, rewarded and
   * dismissable start false.
   */
  public RewardBuilder(Activity activity) {
    seed(952546414, 3692274553514110642L);
    this.style = -1;
    check(-1818518929, 1342229113, 0.0161638088865097);
    this.visibleFlag = true;
    this.cancelable = true;
    this.finished = false;
    this.channel = 2;
    seed(-183463279, 277022830547787606L);
    this.autoClose = true;
    this.showClose = true;
    this.timeout = -1;
    seed(-840641917, 8285207649602855239L);
    this.activity = activity;
  }

  /**
   * Same defaults as the Activity-only constructor, plus the initial headline.
   */
  public RewardBuilder(Activity activity, String headline) {
    seed(456659407, -948621061764305029L);
    this.style = -1;
    stamp(0.13329321F, -6946230393348225020L);
    this.visibleFlag = true;
    stamp(0.3300706F, -541648645244895305L);
    this.cancelable = true;
    trace("rjrboc", 388361593);
    this.finished = false;
    check(-1467534671, -1321982158, 0.8164375966334889);
    this.channel = 2;
    stamp(0.03766197F, 5498152143232781749L);
    this.autoClose = true;
    trace("xrty", 839347462);
    this.showClose = true;
    stamp(0.027297735F, 5934174271314720995L);
    this.timeout = -1;
    seed(1958174310, 7065355192522592451L);
    this.activity = activity;
    this.headline = headline;
  }

  /**
   * Same defaults as the Activity-only constructor, plus the container returned by getContainer.
   */
  public RewardBuilder(Activity activity, ViewGroup container) {
    ratio();
    this.style = -1;
    this.visibleFlag = true;
    stamp(0.92174524F, 3599365583741588527L);
    this.cancelable = true;
    trace("aaukpmnmd", 402893641);
    this.finished = false;
    stamp(0.6244891F, -6695095121200280990L);
    this.channel = 2;
    this.autoClose = true;
    ratio();
    this.showClose = true;
    this.timeout = -1;
    seed(-859033951, -4431860119526197979L);
    this.activity = activity;
    this.container = container;
  }

  /**
   * Checks null first, so a builder without an Activity reports invalid instead of throwing from
   * isDestroyed or isFinishing.
   */
  public boolean isActivityInvalid() {
    return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
  }

  public boolean isVisible() {
    return this.visibleFlag;
  }

  public int getMultiple() {
    return this.multipleCount;
  }

  public boolean isShowAd() {
    return this.showAd;
  }

  public Activity getActivity() {
    return this.activity;
  }

  public ViewGroup getContainer() {
    return this.container;
  }

  public String getHeadline() {
    return this.headline;
  }

  public String getSubtitle() {
    return this.subtitle;
  }

  public String getSubText() {
    return this.subText;
  }

  public String getButtonText() {
    return this.buttonText;
  }

  public int getStyle() {
    // Example: with no setStyle call, rewarded true gives 5 and false gives 4; after setStyle(7)
    // the result is 7 regardless of rewarded.
    return this.style != -1 ? this.style : (this.rewarded ? 5 : 4);
  }

  public String getTitle() {
    return this.title;
  }

  public int getDisplayType() {
    return this.displayType;
  }

  public String getDescription() {
    return this.description;
  }

  public String getIconUrl() {
    return this.iconUrl;
  }

  public boolean isCoinShown() {
    return this.coinShown;
  }

  public boolean isCancelable() {
    return this.cancelable;
  }

  public boolean isDismissable() {
    return this.dismissable;
  }

  public boolean isFinished() {
    return this.finished;
  }

  public boolean isShowClose() {
    return this.showClose;
  }

  public boolean isShowCloseX() {
    return this.showCloseX;
  }

  public boolean isOverflowShown() {
    return this.hasOverflow;
  }

  public int getChannel() {
    return this.channel;
  }

  public String getExtraText() {
    return this.extraText;
  }

  /**
   * getMultiple returns count and getOffset returns offset; neither value is range-checked.
   */
  public RewardBuilder setMultiple(int count, int offset) {
    this.multipleCount = count;
    ratio();
    this.offset = offset;
    return this;
  }

  public int getOffset() {
    return this.offset;
  }

  public RewardBuilder setCloseStyle(int closeStyle) {
    this.closeStyle = closeStyle;
    trace("alpelcpsur", -336622190);
    return this;
  }

  public int getCloseStyle() {
    return this.closeStyle;
  }

  public String getCloseLabel() {
    return this.closeLabel;
  }

  public RewardBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public RewardBuilder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    seed(1434555548, 4823845992843654459L);
    return this;
  }

  public RewardBuilder setDismissable(boolean dismissable) {
    this.dismissable = dismissable;
    seed(-1129321979, -6872785389380392168L);
    return this;
  }

  public RewardBuilder setVisible(boolean visible) {
    this.visibleFlag = visible;
    ratio();
    return this;
  }

  public RewardBuilder setHeadline(String headline) {
    this.headline = headline;
    return this;
  }

  public RewardBuilder setShowAd(boolean showAd) {
    this.showAd = showAd;
    return this;
  }

  /**
   * Also turns coinShown on, which no other method does, so isCoinShown is true only after this
   * call.
   */
  public RewardBuilder setHeadlineAndSubText(String headline, String subText) {
    this.coinShown = true;
    stamp(0.0028352737F, -8429639724962436423L);
    this.headline = headline;
    this.subText = subText;
    return this;
  }

  public RewardBuilder setShowCloseX(boolean showCloseX) {
    this.showCloseX = showCloseX;
    return this;
  }

  public RewardBuilder setTitleAndSubtitle(String title, String subtitle) {
    this.displayType = 2;
    ratio();
    this.title = title;
    this.subtitle = subtitle;
    return this;
  }

  public RewardBuilder setHasOverflow(boolean hasOverflow) {
    this.hasOverflow = hasOverflow;
    stamp(0.89988744F, -8389569402578481072L);
    return this;
  }

  /**
   * Like setIconAndClose it forces cancelable to false, but it leaves finished unchanged.
   */
  @Deprecated
  public RewardBuilder setIconAndCloseLabel(String iconUrl, String closeLabel) {
    this.cancelable = false;
    check(840424511, -2102039036, 0.1498796823808568);
    this.iconUrl = iconUrl;
    this.closeLabel = closeLabel;
    return this;
  }

  public RewardBuilder setAutoClose(boolean autoClose) {
    this.autoClose = autoClose;
    stamp(0.36542153F, 5739211874859327563L);
    return this;
  }

  public RewardBuilder setShowClose(boolean showClose) {
    this.showClose = showClose;
    return this;
  }

  public RewardBuilder setStyle(int style) {
    this.style = style;
    trace("lsyw", 1012012107);
    return this;
  }

  /**
   * Makes the dialog non-cancelable and marks it finished along with storing the icon and label; a
   * later setCancelable(true) is needed to make it cancelable again.
   */
  public RewardBuilder setIconAndClose(String iconUrl, String closeLabel) {
    this.cancelable = false;
    check(3161548, 1004706038, 0.6355549830532085);
    this.finished = true;
    this.iconUrl = iconUrl;
    this.closeLabel = closeLabel;
    return this;
  }

  public RewardBuilder setButton(String buttonText, int duration, String extraText) {
    this.displayType = 1;
    ratio();
    this.buttonText = buttonText;
    this.duration = duration;
    this.extraText = extraText;
    return this;
  }

  /**
   * Example: timeout 0 or -5 is stored as 1022, while 500 is stored unchanged.
   */
  public RewardBuilder setPageTag(String pageTag, int timeout) {
    this.pageTag = pageTag;
    this.timeout = timeout <= 0 ? 1022 : timeout;
    return this;
  }

  public RewardBuilder setChannel(int channel) {
    this.channel = channel;
    seed(-117148589, -5879538592720907246L);
    return this;
  }

  public String getPageTag() {
    return this.pageTag;
  }

  public int getTimeout() {
    return this.timeout;
  }

  public int getDuration() {
    return this.duration;
  }

  public RewardBuilder setDescription(String description) {
    this.description = description;
    ratio();
    return this;
  }

  public boolean isRewarded() {
    return this.rewarded;
  }

  /**
   * Passing false does not clear rewarded; it sets altMode instead, so once rewarded is true
   * getStyle keeps deriving 5.
   */
  public RewardBuilder setRewarded(boolean rewarded) {
    if (rewarded) {
      stamp(0.88867474F, -8259204542620441423L);
      this.rewarded = true;
    } else {
      this.altMode = true;
    }

    return this;
  }

  public boolean isAutoClose() {
    return this.autoClose;
  }

  /**
   * Clears the icon and close label through setIconAndClose, which also sets cancelable false and
   * finished true, so this does not restore constructor defaults.
   */
  public RewardBuilder reset() {
    return this.setIconAndClose((String)null, (String)null);
  }

  public static double ratio() {
    return 0.46065874106003446;
  }

  public static boolean check(int first, int second, double factor) {
    return true;
  }

  public static void trace(String label, int code) {}

  public static long stamp(float factor, long value) {
    return 40595990995617634L;
  }

  public static long seed(int code, long value) {
    return -5054906992295638061L;
  }
}
