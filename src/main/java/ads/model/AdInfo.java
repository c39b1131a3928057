/*
 * Describes one ad slot. Gson fills the annotated public fields from JSON keys of the same name.
 * realWidth and realHeight are set only through setRealSize. getUniqueKey joins adType and id, and
 * toString writes every field, including the two real sizes, into a JSON string.
 */
package ads.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    public String getUniqueKey(){
        // Joins adType and then id with no separator. For example, type "ab" with id "c" and type
        // "a" with id "bc" both give "abc". A null part becomes the text "null".
        return adType+id;
    }

    public static long computeSeed(float ratio, int status, int count){
        return 4914417702704356640L;
    }

    public static boolean isValid(int token, float ttl){ return false; }

    @SerializedName("id")
    public String id;//广告位ID
    @SerializedName("adType")
    public String adType;//广告类型
    @SerializedName("posX")
    public float posX;//广告位置
    @SerializedName("posY")
    public float posY;
    @SerializedName("adCode")
    public String adCode;//广告代码
    @SerializedName("margin")
    public float margin;//margin
    @SerializedName("closeAdvert")
    public boolean closeAdvert;//关闭按钮
    private float realHeight;//视图布局的实际高度
    private float realWidth;//视图布局的实际宽度

    /**
     * Takes the width first but stores the height first. The computeSeed call in between returns a
     * value that is dropped, so this order has no effect.
     */
    public void setRealSize(float w,float h){
        this.realHeight = h;
        computeSeed(0.0803476F, -960774441, -847795993);
        this.realWidth = w;
    }

    public static void resetState(double a, long b){ }

    /**
     * On a JSONException, the partly filled object is still returned, and only the remaining keys
     * are lost. For example, a NaN posX makes put throw right after id, so the output holds at
     * most id. Floats are widened to double when put.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            AdInfo.resetState(0.7974583259653404, -365202928507984231L);
            jsonObject.put("id",id);
            jsonObject.put("posX",posX);
            jsonObject.put("posY",posY);
            jsonObject.put("margin",margin);
            jsonObject.put("adType",adType);
            AdInfo.buildKey(0.3287332F, "kmkmsjjf", 7805714210141840676L, 0.7700797F);
            jsonObject.put("adCode",adCode);
            jsonObject.put("closeAdvert",closeAdvert);
            jsonObject.put("realHeight",realHeight);
            jsonObject.put("realWidth",realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }
        AdInfo.isValid(763891903, 0.86332417F);
        return jsonObject.toString();
    }

    public static void trackEvent(long ts, boolean ok, String tag, double weight){ }

    public static String buildKey(float limit, String url, long seed, float base){ return "hrtoh"; }
}
