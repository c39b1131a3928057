/*
 * Holds the settings for an ad popup (texts, URLs, reward values, integer settings and six nested
 * button or bounce sections) and fills them from a JSONObject. A caller creates an instance and
 * then calls jsonToObject once per JSON payload; there is no other entry point that writes the
 * fields. Top-level values are copied only when their key is present, so absent keys leave
 * whatever the instance already held. Each nested section is rebuilt as a fresh object whenever
 * its key maps to a JSON object. Every class here is Serializable, so a filled popup can be passed
 * through Java serialization as a whole.
 */
package com.app.sdk.ads.core.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Plain data holder with public mutable fields and no synchronization; callers that share an
 * instance across threads must coordinate reads with a running jsonToObject themselves.
 */
public class AdPopupInfo implements Serializable {
    public String actionId;
    public String adCode;
    public int adType;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public String channel;
    public CloseButton closeButton;
    public String coinDesc;
    public String desc;
    /**
     * Integer read with optInt, so a JSON value that cannot be coerced to a number ends up as 0
     * rather than failing the parse.
     */
    public int noIntercept;
    public ExtraButton extraButton;
    public String fromUrl;
    public int hasReward;
    public String iconUrl;
    public int noCache;
    public String rewardCount;
    public String rewardUnit;
    public String taskId;
    public String title;
    public TopButtonInfo topButtonInfo;
    public TopCloseButton topCloseButton;

    /**
     * Declared as a non-static inner class, so each instance carries a reference to the
     * AdPopupInfo that created it; jsonToObject can build it with a plain new only because it runs
     * on an instance, and serializing it also pulls in that enclosing object.
     */
    public class BottomButtonInfo implements Serializable {
        public String data;
        public int hasTimer;
        public String text;
        public String text1;
        public String text2;
        public int time;

        public static void updateButton(String str, String str2, int i, double d) {
        }

        public static boolean isValid(long j, boolean z, float f, int i) {
            return true;
        }

        public static long getId() {
            return 2627884478726013362L;
        }
    }

    /**
     * Also a non-static inner class, so it too is bound to an enclosing AdPopupInfo and can only
     * be built from instance code such as jsonToObject.
     */
    public class BounceAdInfo implements Serializable {
        public int delay;
        public int noCode;

        public static long getDefaultId() {
            return 1632907274635849664L;
        }

        public static void reset() {
        }

        public static boolean isDisabled() {
            return false;
        }

        public static float getScaleFactor(boolean z, long j, float f) {
            return 0.28732753f;
        }

        public static void logMessage(String str) {
        }
    }

    /**
     * Static nested class, unlike BottomButtonInfo and BounceAdInfo, so it can be created and
     * serialized without an enclosing AdPopupInfo.
     */
    public static class CloseButton implements Serializable {
        public String data;
        public int time;
        public int visible;

        public static double getProgress(float f, boolean z, long j, String str) {
            return 0.7546106712995262d;
        }

        public static void clearState() {
        }

        public static double getWeight(int i, long j, String str, String str2) {
            return 0.9758554616439092d;
        }

        public static double getThreshold() {
            return 0.37194320965641914d;
        }
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static long getDelayMillis(float f, double d) {
            return -589167275951480253L;
        }

        public static String getLabel(boolean z) {
            return "";
        }

        public static String formatData(boolean z, double d, String str) {
            return "";
        }

        public static int computeCode(String str) {
            return -467668895;
        }

        public static String getHint(boolean z, float f) {
            return "";
        }
    }

    /**
     * Static nested holder for the top button; isVideo and multipleCount are stored as raw
     * integers exactly as optInt returns them.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public int isVideo;
        public int multipleCount;
        public String text;

        public static void updateState(long j, int i) {
        }
    }

    /**
     * Static nested holder for the top close button, filled from its own JSON sub-object with a
     * time and a data string.
     */
    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static double getRatio(long j, int i, long j2, double d) {
            return 0.9169705725776598d;
        }

        public static String getCaption(float f, long j, double d) {
            return "";
        }

        public static long getTtl(float f) {
            return 6089666478945970990L;
        }

        public static String getDefaultText() {
            return "";
        }
    }

    /**
     * Sets noIntercept to 0 explicitly; every other field keeps the Java default (null for strings
     * and nested objects, 0 for ints) until jsonToObject finds its key.
     */
    public AdPopupInfo() {
        reserve();
        this.noIntercept = 0;
    }

    /**
     * Copies values from json into this instance, checking each key with has before reading it. A
     * null json throws NullPointerException at the first has call. Calling this twice merges:
     * top-level fields missing from the second payload keep their earlier values, while nested
     * sections present in it are replaced outright.
     */
    public void jsonToObject(JSONObject json) {
        // The has check is what preserves the prior value; without it optString would write its
        // empty fallback over an existing field whenever the key is absent.
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            reserve();
            this.iconUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // optInt coerces numbers and numeric strings and truncates fractions: a value of 3.7
            // or the string "3.7" yields 3, and a string like "abc" yields 0.
            this.noIntercept = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // optString converts non-string JSON values to text, so a numeric value such as 42 is
            // stored as the string "42".
            this.fromUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            reserve();
            this.title = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.hasReward = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            reserve();
            this.desc = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.rewardUnit = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.rewardCount = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            reserve();
            this.adCode = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.channel = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            reserve();
            this.taskId = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.actionId = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            reserve();
            // adType is parsed like the other integers, so a malformed value silently becomes 0
            // instead of raising an error.
            this.adType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.coinDesc = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            this.noCache = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // optJSONObject returns null when the value is not a JSON object (for example a string
            // or array), and the null check then leaves topButtonInfo exactly as it was.
            JSONObject topButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (topButtonJson != null) {
                // A new TopButtonInfo replaces any earlier one, so inner keys missing from this
                // payload fall back to defaults rather than keeping values from a previous parse.
                this.topButtonInfo = new TopButtonInfo();
                reserve();
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.topButtonInfo.multipleCount = topButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.topButtonInfo.text = topButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.topButtonInfo.data = topButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.topButtonInfo.isVideo = topButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // Same pattern as the top button: only a real JSON object triggers a rebuild, and any
            // other value type leaves closeButton unchanged.
            JSONObject closeButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (closeButtonJson != null) {
                // Fresh CloseButton each time, so visible and time reset to 0 and data to null
                // unless this payload supplies them.
                this.closeButton = new CloseButton();
                if (closeButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.closeButton.visible = closeButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                reserve();
                if (closeButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.closeButton.time = closeButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.closeButton.data = closeButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // A non-object value under this key is ignored, keeping any topCloseButton from an
            // earlier call.
            JSONObject topCloseButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (topCloseButtonJson != null) {
                this.topCloseButton = new TopCloseButton();
                reserve();
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.topCloseButton.time = topCloseButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.topCloseButton.data = topCloseButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // extraButton is rebuilt only for a JSON object value; otherwise the existing
            // reference, possibly null, stays in place.
            JSONObject extraButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (extraButtonJson != null) {
                this.extraButton = new ExtraButton();
                if (extraButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.extraButton.data = extraButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (extraButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.extraButton.text = extraButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // The bottom section has the most inner keys; each is checked separately, so a partial
            // sub-object fills only the keys it contains.
            JSONObject bottomButtonJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (bottomButtonJson != null) {
                // Creating this inner-class instance binds it to this AdPopupInfo as its enclosing
                // object.
                this.bottomButtonInfo = new BottomButtonInfo();
                reserve();
                if (bottomButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.bottomButtonInfo.text = bottomButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.bottomButtonInfo.data = bottomButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                reserve();
                if (bottomButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    // hasTimer and time are read independently; nothing here ties one to the
                    // other, so a payload may set time while hasTimer stays 0.
                    this.bottomButtonInfo.hasTimer = bottomButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.bottomButtonInfo.time = bottomButtonJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.bottomButtonInfo.text1 = bottomButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.bottomButtonInfo.text2 = bottomButtonJson.optString(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        reserve();
        if (json.has(StringDecoder.decode(new byte[0], new byte[0]))) {
            // Last nested section; as with the others, a value that is not a JSON object leaves
            // bounceAdInfo untouched.
            JSONObject bounceAdJson = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[0]));
            if (bounceAdJson != null) {
                // Also an inner-class instance, so it is tied to this AdPopupInfo, and noCode and
                // delay start at 0 until their keys are read.
                this.bounceAdInfo = new BounceAdInfo();
                reserve();
                if (bounceAdJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    this.bounceAdInfo.noCode = bounceAdJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
                if (bounceAdJson.has(StringDecoder.decode(new byte[0], new byte[0]))) {
                    reserve();
                    this.bounceAdInfo.delay = bounceAdJson.optInt(StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        // No value is returned; callers read the public fields directly after this method
        // finishes.
        reserve();
    }

    // Returns a fixed constant; the calls to it have no effect.
    public static float reserve() {
        return 0.12054467f;
    }
}
