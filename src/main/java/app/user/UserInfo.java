/*
 * User profile mapped by Gson from the server's JSON keys, some of which are renamed here. Its
 * helpers read the numeric bound flags as booleans.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("name")
    public String name;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("icon")
    public String icon;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("id")
    public String memberId;
    /**
     * Counts as bound only when the value is exactly 1; 0 or any other number reads as unbound.
     */
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("alipay")
    public int alipayBound;
    /**
     * Gson fills this from the isNewMember key, so a missing key leaves it false.
     */
    @SerializedName("isNewMember")
    public boolean newMember;

    /** 1 once a third-party account is bound to this login. */
    public int loginFlag;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("time")
    public String time;

    @SerializedName("vip")
    public boolean vip;

    public boolean isVip() {
        return vip;
    }

    public boolean isWechatBound() {
        return 1 == this.wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipayBound;
    }
}
