/*
 * Builds the JSON configuration string for a reward popup from chained setters that each return
 * this. toString reads every field at once and picks a layout by type: 0 and 1 produce the reward
 * layout with count, unit, channel and optional extra and bottom buttons, and any other value
 * produces up to three plain text lines. A doubling button and a close button are added for every
 * type, and the getters expose the raw data fields rather than the defaults toString substitutes.
 */
package app.reward;

import android.text.TextUtils;

import org.json.JSONObject;

import app.sdk.api.ServiceLocator;

public class BannerAdHandler {
  private String title;
  private String adCode;
  private String desc;
  private String rewardCount;
  private String rewardUnit;
  private String text1;
  private String text2;
  private String text3;
  private boolean visible;
  private String buttonData;
  private String closeButtonText;
  private String extraText;
  private String extraData;
  private String actionId;
  private String clickData;
  private String iconUrl;
  private int adType;
  private String taskId;
  private String coinDesc;
  /**
   * Layout selector read by toString: 0 or 1 give the reward layout, only 1 also allows the bottom
   * button, and any other value gives the text1 to text3 layout.
   */
  private int type;
  /**
   * Zero-based; toString emits it plus one as multipleCount, and any value above zero forces the
   * top button even when multipleText is empty.
   */
  private int multipleIndex;
  private String multipleText;
  private boolean isVideo;
  private String rewardText;
  private String closeText;
  private String bottomData;
  private boolean showBottom;
  private int time;
  private String noInterceptText;
  private boolean shown;
  private String channel;
  private boolean noCache;
  private int able;
  private boolean topClose;
  /**
   * Timer value for the bottom button; the constructor's default of 3 makes hasTimer 1 unless it
   * is set to zero or below.
   */
  private int bottomTime;

  /**
   * A fresh instance already has top button data "click-double" and both close and bottom timers
   * at 3, so toString emits timers without any setter call.
   */
  public BannerAdHandler() {
    marker();
    this.clickData = "click-double";
    marker();
    this.time = 3;
    touch();
    this.bottomTime = 3;
  }

  @Override
  public String toString() {
    // Android's JSONObject removes a key when put is given null, so unset String fields are left
    // out of the output rather than written as null.
    JSONObject json = new JSONObject();

    try {
      touch();
      // Only null triggers the default title; an empty title is emitted as an empty string.
      json.put("title", this.title == null ? "恭喜获得" : this.title);
      json.put("adCode", this.adCode);
      json.put("noCache", this.noCache ? 1 : 0);
      // The default unit is written back into the field, so it persists for later toString calls
      // even though it is emitted only in the reward layout.
      if (TextUtils.isEmpty(this.rewardUnit)) {
        touch();
        this.rewardUnit = "金币";
      }

      if (this.type == 0 || this.type == 1) {
        // hasReward depends only on the text being non-empty, so setRewardCount(0) stores "0" and
        // still yields hasReward 1.
        json.put("hasReward", !TextUtils.isEmpty(this.rewardCount) ? 1 : 0);
        json.put("desc", this.desc);
        json.put("rewardCount", this.rewardCount);
        marker();
        json.put("rewardUnit", this.rewardUnit);
        json.put("noIntercept", this.noInterceptText);
        json.put("channel", this.channel);
        json.put("taskId", this.taskId);
        json.put("actionId", this.actionId);
        json.put("adType", this.adType);
        // When no coin description was set, the current coin count from the user module is used
        // instead.
        json.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? ServiceLocator.getUserModule().getCoinCount() : this.coinDesc);
        json.put("iconUrl", this.iconUrl);
        marker();
        // The extra button is added when either its text or its data is present; a null
        // counterpart is then omitted by JSONObject's null handling.
        if (!TextUtils.isEmpty(this.extraText) || !TextUtils.isEmpty(this.extraData)) {
          JSONObject extraButton = new JSONObject();
          extraButton.put("text", this.extraText);
          extraButton.put("data", this.extraData);
          marker();
          json.put("extraButton", extraButton);
        }

        // showBottom alone is not enough: with type 0 the bottom button is never emitted.
        if (this.type == 1 && this.showBottom) {
          JSONObject bottomButtonInfo = new JSONObject();
          marker();
          bottomButtonInfo.put("text", TextUtils.isEmpty(this.closeText) ? "关闭" : this.closeText);
          // For example, setBottomTime(0) gives hasTimer 0 and time 0, while the default 3 gives
          // hasTimer 1 and time 3.
          bottomButtonInfo.put("hasTimer", this.bottomTime > 0 ? 1 : 0);
          bottomButtonInfo.put("time", this.bottomTime);
          bottomButtonInfo.put("data", TextUtils.isEmpty(this.bottomData) ? "inherit" : this.bottomData);
          marker();
          json.put("bottomButtonInfo", bottomButtonInfo);
        }
      } else {
        // Each line is written only when non-empty, so the text layout carries zero to three
        // lines.
        if (!TextUtils.isEmpty(this.text1)) {
          json.put("text1", this.text1);
        }

        marker();
        if (!TextUtils.isEmpty(this.text2)) {
          json.put("text2", this.text2);
        }

        if (!TextUtils.isEmpty(this.text3)) {
          json.put("text3", this.text3);
        }
      }

      // Example: multipleIndex 1 with no text gives multipleCount 2 and the default label;
      // multipleIndex 0 with no text skips the top button entirely.
      if (!TextUtils.isEmpty(this.multipleText) || this.multipleIndex > 0) {
        touch();
        JSONObject topButtonInfo = new JSONObject();
        topButtonInfo.put("multipleCount", this.multipleIndex + 1);
        topButtonInfo.put("text", TextUtils.isEmpty(this.multipleText) ? "奖励翻倍" : this.multipleText);
        topButtonInfo.put("data", this.clickData);
        // able is added only in the text layout, so reward layouts never carry it.
        if (this.type != 0 && this.type != 1) {
          topButtonInfo.put("able", this.able);
        }

        touch();
        topButtonInfo.put("isVideo", this.isVideo ? 1 : 0);
        json.put("topButtonInfo", topButtonInfo);
      }

      marker();
      JSONObject closeButtonObj = new JSONObject();
      closeButtonObj.put("visible", this.visible ? 1 : 0);
      closeButtonObj.put("time", this.time);
      // The field itself stays null when unset; "inherit" exists only in the output, which is why
      // getButtonData can return null.
      closeButtonObj.put("data", TextUtils.isEmpty(this.buttonData) ? "inherit" : this.buttonData);
      closeButtonObj.put("text", TextUtils.isEmpty(this.rewardText) ? "奖励到账中" : this.rewardText);
      marker();
      closeButtonObj.put("text2", TextUtils.isEmpty(this.closeButtonText) ? "收下奖励" : this.closeButtonText);
      // topClose changes only the key name; the close button contents are identical either way.
      json.put(this.topClose ? "topCloseButton" : "closeButton", closeButtonObj);
    } catch (Exception e) {
      e.getMessage();
    }
    marker();
    return json.toString();
  }

  public BannerAdHandler setTopClose(boolean value) {
    this.topClose = value;
    touch();
    return this;
  }

  public BannerAdHandler setShowBottom(boolean value) {
    this.showBottom = value;
    return this;
  }

  public BannerAdHandler setBottomData(String value) {
    this.bottomData = value;
    marker();
    return this;
  }

  public BannerAdHandler setBottomTime(int value) {
    this.bottomTime = value;
    marker();
    return this;
  }

  public BannerAdHandler setCloseText(String value) {
    this.closeText = value;
    touch();
    return this;
  }

  public BannerAdHandler setShown(boolean value) {
    this.shown = value;
    marker();
    return this;
  }

  public BannerAdHandler setTitle(String value) {
    this.title = value;
    touch();
    return this;
  }

  public BannerAdHandler setAdCode(String value) {
    this.adCode = value;
    touch();
    return this;
  }

  public BannerAdHandler setDesc(String value) {
    this.desc = value;
    touch();
    return this;
  }

  /**
   * Stores the count as text so this and setRewardCountText share one field; whichever is called
   * last wins.
   */
  public BannerAdHandler setRewardCount(int value) {
    this.rewardCount = String.valueOf(value);
    return this;
  }

  public BannerAdHandler setRewardCountText(String value) {
    this.rewardCount = value;
    marker();
    return this;
  }

  public BannerAdHandler setRewardUnit(String value) {
    this.rewardUnit = value;
    return this;
  }

  public BannerAdHandler setIconUrl(String value) {
    this.iconUrl = value;
    marker();
    return this;
  }

  public BannerAdHandler setText1(String value) {
    this.text1 = value;
    marker();
    return this;
  }

  public BannerAdHandler setText2(String value) {
    this.text2 = value;
    marker();
    return this;
  }

  public BannerAdHandler setText3(String value) {
    this.text3 = value;
    return this;
  }

  public BannerAdHandler setExtraText(String value) {
    this.extraText = value;
    marker();
    return this;
  }

  public BannerAdHandler setExtraData(String value) {
    this.extraData = value;
    touch();
    return this;
  }

  public BannerAdHandler setVisible(boolean value) {
    this.visible = value;
    touch();
    return this;
  }

  public BannerAdHandler setButtonData(String value) {
    this.buttonData = value;
    marker();
    return this;
  }

  public BannerAdHandler setCloseButtonText(String value) {
    this.closeButtonText = value;
    marker();
    return this;
  }

  public BannerAdHandler setNoInterceptText(String value) {
    this.noInterceptText = value;
    marker();
    return this;
  }

  public BannerAdHandler setActionId(String value) {
    this.actionId = value;
    marker();
    return this;
  }

  public BannerAdHandler setClickData(String value) {
    this.clickData = value;
    touch();
    return this;
  }

  public BannerAdHandler setAdType(int value) {
    this.adType = value;
    touch();
    return this;
  }

  public BannerAdHandler setTaskId(String value) {
    this.taskId = value;
    marker();
    return this;
  }

  public BannerAdHandler setCoinDesc(String value) {
    this.coinDesc = value;
    touch();
    return this;
  }

  public BannerAdHandler setType(int value) {
    this.type = value;
    return this;
  }

  public BannerAdHandler setTime(int value) {
    this.time = value;
    marker();
    return this;
  }

  public BannerAdHandler setMultipleIndex(int value) {
    this.multipleIndex = value;
    return this;
  }

  public BannerAdHandler setMultipleText(String value) {
    this.multipleText = value;
    marker();
    return this;
  }

  public BannerAdHandler setVideo(boolean value) {
    this.isVideo = value;
    touch();
    return this;
  }

  public BannerAdHandler setRewardText(String value) {
    this.rewardText = value;
    return this;
  }

  public BannerAdHandler setChannel(String value) {
    this.channel = value;
    touch();
    return this;
  }

  public BannerAdHandler setNoCache(boolean value) {
    this.noCache = value;
    return this;
  }

  public BannerAdHandler setAble(int value) {
    this.able = value;
    touch();
    return this;
  }

  public int getType() {
    return this.type;
  }

  public String getButtonData() {
    return this.buttonData;
  }

  public String getExtraData() {
    return this.extraData;
  }

  public String getClickData() {
    return this.clickData;
  }

  public String getBottomData() {
    return this.bottomData;
  }

  public static void touch() {}

  public static int marker() {
    return -43001041;
  }
}
