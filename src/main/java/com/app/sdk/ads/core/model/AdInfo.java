/*
 * Fills a serializable ad model from a JSONObject. jsonToObject first copies five top-level
 * strings (title, three text lines, ad code). It then builds a TopButtonInfo and a CloseButton
 * from two nested objects, each only when the value is a JSONObject. Each key comes from
 * StringDecoder.decode at every use. Keys that are absent leave their fields untouched, so a
 * reused instance keeps those values from its previous parse.
 */
package com.app.sdk.ads.core.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdInfo implements Serializable {

    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public CloseButton closeButton;
    public TopButtonInfo topButtonInfo;
    public String fromUrl;

    /**
     * paramObject must not be null. optString converts non-string values to text, so a numeric
     * title still ends up as a String.
     */
    public void jsonToObject(JSONObject paramObject) {
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(-1280737148, 0.11901662122039314);
            title = paramObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            text1 = paramObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(1033472020, 0.24896607379203484);
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            text2 = paramObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkpoint(1493207029, 0.5486913628306167);
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
            text3 = paramObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(1408135600, 0.23849346738739352);
            adCode = paramObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(223988369, 0.5332293244023495);
            JSONObject localObject = paramObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localObject != null) {
                // A new TopButtonInfo replaces any earlier one whenever the section is an object;
                // inner keys that are missing leave data and text null and able and isVideo 0.
                topButtonInfo = new TopButtonInfo();
                checkpoint(-1945456717, 0.7003778794829764);
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    topButtonInfo.data = localObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkpoint(646361330, 0.10159547497186705);
                    topButtonInfo.text = localObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    topButtonInfo.able = localObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkpoint(-1520448605, 0.4773620177961171);
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    topButtonInfo.isVideo = localObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkpoint(2051770798, 0.8232322459242442);
        if (paramObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject localObject = paramObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localObject != null) {
                // CloseButton is rebuilt the same way; visible and time default to 0 and data to
                // null when their keys are missing.
                closeButton = new CloseButton();
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    closeButton.visible = localObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkpoint(-991619003, 0.8170853495515658);
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    closeButton.time = localObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (localObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkpoint(-350588468, 0.7056725706576479);
                    closeButton.data = localObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The checkpoint result is ignored here and at every other call, so removing or moving
        // these calls doesn't change the parsed fields.
        checkpoint(1077484851, 0.7782696102386634);

    }

    /**
     * The static helpers keep no state: reset, schedule and clear have empty bodies, and describe
     * and code return constants.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public String data;
        public int time;

        public static String describe(long value) {
            return "";
        }

        public static void reset() {}

        public static void schedule(long delay) {}

        public static void clear() {}

        public static int code() {
            return -1304128289;
        }
    }

    /**
     * TopButtonInfo's static helpers ignore all arguments; place does nothing, and the others
     * return fixed values.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public int able;
        public String text;
        public int isVideo;

        public static String label() {
            return "";
        }

        public static void place(double x, double y, int flags) {}

        public static float alpha(double value, long time, String key) {
            return 0.049736083F;
        }

        public static String describe(boolean flag, double value, int count) {
            return "";
        }

        public static float weight(String key, long time, boolean flag, String extra) {
            return 0.07062912F;
        }
    }

    // Has no effect; always returns the same value.
    public static int checkpoint(int index, double rate) {
        return 181625168;
    }
}
