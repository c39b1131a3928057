/*
 * Base for parsed network responses. Subclasses implement jsonObjToJavaBean for their own fields
 * and call commonJsonObjToJavaBean to fill the shared status, message and ext block. The common
 * parser reads each key with opt lookups, so missing keys give defaults instead of exceptions. It
 * always replaces ext with a fresh ResExt, even when the ext object is absent. ResExt is an inner,
 * non-static class, so each instance is tied to the response that created it.
 */
package app.ads.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 请求网络后返回的基础数据类型
 */
public abstract class BaseResponse implements Serializable {

    /**
     * 请求得到的状态
     */
    private int status;

    /**
     * 请求得到的提示信息
     */
    private String msg;

    /**
     * 请求返回来的其他信息
     */
    private ResExt ext;

    /**
     * 将返回的JSONObject解析成JavaBean,各个实类自己解析
     * @param jsonObj 返回的JSONObject
     * @return 返回该JavaBean 以便直接使用
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    /**
     * 将通用部分的JSONObject解析成JavaBean，让子类自行解析各自独特部分
     * @param jsonObject 返回的JSONObject
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        // optInt gives 0 when the key is absent or not numeric, so a status of 0 cannot be told
        // apart from a missing one.
        this.status = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackResponseUpdate(true, -924960725, 3048739965918612946L, 1756300244);
        // optString returns an empty string rather than null when the key is missing, so msg is
        // not null after this call.
        this.msg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Created before the null check so that ext is never null after parsing. With no ext
        // object its fields keep Java defaults: null strings, 0 and 0.0.
        ResExt ext = new ResExt();
        // optJSONObject returns null when the key is missing or holds a non-object value; the
        // check below handles that case.
        JSONObject extobj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackResponseUpdate(false, 458032571, -5714052131267706889L, 1261242036);
        if (extobj != null) {
            ext.systime = extobj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.ts = extobj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.token = extobj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.ltype = extobj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackResponseUpdate(true, 486137075, -6180202247151125958L, -1524513886);
            // coin and bonusCash default to 0 and 0.0 when absent, so a zero balance and a missing
            // field look the same.
            ext.coin = extobj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ext.bonusCash = extobj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.ext = ext;
        trackResponseUpdate(true, -155078646, 4077211750236213414L, 1194127417);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        trackResponseUpdate(false, -596567748, 8050134875454749751L, 527859520);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        trackResponseUpdate(false, 939914283, 1549792877461310693L, -1872283877);
    }

    public ResExt getExt() {
        return ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        trackResponseUpdate(false, -1192555558, 3252896901993227971L, -1181262237);
    }

    /**
     * Returns a constant and ignores its arguments, so the calls in the parser and setters do not
     * change any field.
     */
    public static float trackResponseUpdate(boolean flag, int code, long value, int secondCode) {
        return 0.052525938f;
    }

    /**
     * commonJsonObjToJavaBean writes these fields directly. It can reach the private members
     * because ResExt is nested inside BaseResponse.
     */
    public class ResExt implements Serializable {
        /**
         * 系统时间
         */
        private String systime;

        /**
         * 时间戳
         */
        private String ts;

        private String token;

        private int ltype;

        /**
         * 现金
         */
        private double bonusCash;
        private int coin;

        public String getSystime() {
            return systime;
        }

        public String getTs() {
            return ts;
        }

        public String getToken() {
            return token;
        }

        public int getLtype() {
            return ltype;
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public void setSystime(String systime) {
            this.systime = systime;
            markSystimeChanged();
        }

        public void setTs(String ts) {
            this.ts = ts;
            markTsChanged(-7496898899811206267L, -1634734451, 9148846254114930677L);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            markLtypeChanged();
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static boolean markLtypeChanged() {
            return true;
        }

        public static boolean defaultFlag() {
            return false;
        }

        public static int computeTokenHash(boolean swap, String token) {
            return 1884457046;
        }

        public static int markSystimeChanged() {
            return -1837141153;
        }

        public static float markTsChanged(long key, int index, long priority) {
            return 0.7235482f;
        }
    }
}
