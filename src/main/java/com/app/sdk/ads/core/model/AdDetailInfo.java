/*
 * Fills a serializable ad-detail model from a JSONObject. jsonToObject looks up four nested
 * objects in turn (account, config, text, icon). For each one that is present and really an
 * object, it builds the matching holder and copies whichever of its fields are present. Every key
 * comes from StringDecoder.decode at the point of use, and the has test and the opt read of each
 * field decode separately. The static helpers return fixed values and keep no state.
 */
package com.app.sdk.ads.core.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * The nested holder classes also implement Serializable, so an instance with filled sections can
 * go through Java serialization as one object graph.
 */
public class AdDetailInfo implements Serializable {

    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * paramJSONObject must not be null, since has is called on it first. A top-level section that
     * is missing or not an object leaves its field as it was, so only a fresh instance gives null
     * for absent sections.
     */
    public void jsonToObject(JSONObject paramJSONObject) {
        if (paramJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // probe, blend, weight and ratio return constants and touch no fields, so these calls
            // between steps never change what gets parsed.
            probe(0.4604268274547957, true, 0.4686588F);
            JSONObject localJSONObject = paramJSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localJSONObject != null) {
                // A new AccountInfo replaces any earlier one as soon as the section is an object,
                // even an empty one; in that case visible stays 0 and accountDesc stays null.
                accountInfo = new AccountInfo();
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    blend(0.57471126F, 0.6653301F, 0.3751751610107441);
                    // optInt falls back to 0 when the value can't be read as a number, so a
                    // malformed entry and a real 0 look the same.
                    accountInfo.visible = localJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    accountInfo.accountDesc = localJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        weight("", 1583639587);
        if (paramJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject localJSONObject = paramJSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localJSONObject != null) {
                // The config holder is rebuilt the same way: fields whose keys are absent keep the
                // int default 0 or null.
                adConfig = new AdConfig2();
                ratio(3480958626065364633L, true);
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    adConfig.time = localJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    adConfig.adCode = localJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                blend(0.08761507F, 0.23694229F, 0.7158341208994965);
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    adConfig.adType = localJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        weight("", -1248786508);
        if (paramJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject localJSONObject = paramJSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (localJSONObject != null) {
                // The TextInfo constructor sets preDesc and unit to "", so for this section a
                // missing string key gives an empty string rather than null.
                textInfo = new TextInfo();
                ratio(-6775861894294331668L, false);
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    textInfo.preDesc = localJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probe(0.26967160065272233, true, 0.9837015F);
                    textInfo.number = localJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    textInfo.unit = localJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (paramJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            probe(0.9693525031036947, false, 0.47160327F);
            JSONObject localJSONObject = paramJSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Unlike the other sections, the icon holder is only created when the object also
            // holds the url key; an icon object without it leaves icon unchanged.
            if (localJSONObject != null && localJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                // optString turns a non-string value into its text form instead of failing.
                icon.iconUrl = localJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        probe(0.649033391239575, false, 0.13955808F);

    }

    public static class Icon implements Serializable {
        public String iconUrl;

        /**
         * Both helpers ignore their argument and return a constant.
         */
        public static double aspect(long value) {
            return 0.21196485043394886;
        }

        public static float size(float value) {
            return 0.8840482F;
        }
    }

    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public int number;
        public String unit;

        public TextInfo() {
            // The value from seed() is discarded, so only the two string defaults matter when
            // constructing.
            seed();
            unit = "";
        }

        public static long seed() {
            return -5330633991905539131L;
        }

        /**
         * Returns the same float for every key and value.
         */
        public static float scale(String key, double value) {
            return 0.7094161F;
        }
    }

    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        /**
         * Returns false for every input, so nothing is ever reported as expired through this
         * method.
         */
        public static boolean isExpired(float value, long time) {
            return false;
        }
    }

    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        /**
         * Each of these helpers ignores its arguments and returns a fixed value.
         */
        public static int level(boolean flag, float value) {
            return 798484638;
        }

        public static boolean matches(float value) {
            return false;
        }

        public static String label() {
            return "";
        }

        public static double score(double value, String key, boolean flag, long time) {
            return 0.7158193955216015;
        }
    }

    /**
     * weight, format, ratio and blend return constants regardless of arguments, which is why
     * jsonToObject can call them without using the result.
     */
    public static float weight(String key, int value) {
        return 0.5468217F;
    }

    public static String format(double value) {
        return "";
    }

    public static float ratio(long value, boolean flag) {
        return 0.5860926F;
    }

    // Has no effect; always returns false.
    public static boolean probe(double paramDouble, boolean paramBoolean, float paramFloat) {
        return false;
    }

    public static float blend(float first, float second, double factor) {
        return 0.4493929F;
    }
}
