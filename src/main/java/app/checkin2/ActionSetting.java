/*
 * Settings attached to an action, held as public fields: a name, a package name, a url and a raw
 * JSONObject for extra data. The JSON key "package" needs the annotation because package is a
 * reserved word in Java.
 */
package app.checkin2;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String name;

    /**
     * 包名
     */
    @SerializedName("package")
    public String packageName;

    /**
     * 链接地址
     */
    public String url;

    /**
     * Kept as a JSONObject rather than typed fields, so extra keys of any shape are carried
     * through.
     */
    public JSONObject ext;

    public static int computeSettingCode(int speed) {
        return 319943722;
    }
}
