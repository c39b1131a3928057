package app.account;

import com.google.gson.annotations.SerializedName;

/**
 * The user's level data the backend sends with a response ("ext"): level, score and points, and
 * the account part of the same ext (server time, token, login type, uid, share code, day, cash).
 * The points are the user's coins (the ext's "coin").
 */
public class UserLevelInfo {
    public int level;
    public int score;
    @SerializedName(value = "points", alternate = "coin")
    public int points;
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public long today;
    public double cash;

    public UserLevelInfo() {
    }

    public UserLevelInfo(String systime, String ts, String token, int ltype, String uid, String sc,
                         int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.points = coin;
        this.today = today;
        this.cash = cash;
    }
}
