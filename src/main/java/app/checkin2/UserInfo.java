/*
 * Account snapshot whose private fields (ltype, token, cash, coin, uid, systime, ts, today and sc)
 * are exposed through getter and setter pairs. Getters return the stored value unchanged. Some
 * setters also call a static helper after assigning: setCash and setToken call
 * computeBalanceRatio, setCoin calls computeCoinBonus, setSc calls computeCashRate, and setToday
 * calls recordBalanceChange. Their return values are not stored, so for readers of this object
 * only the assignment matters.
 */
package app.checkin2;

public class UserInfo {

    private int ltype;
    private String token;
    /**
     * cash is a double and coin an int, so only cash can hold fractional amounts.
     */
    private double cash;
    private int coin;
    private String uid;
    /**
     * systime and ts are kept as raw strings; nothing here parses them.
     */
    private String systime;
    private String ts;
    /**
     * today is a long, unlike the string-typed time fields above.
     */
    private long today;
    private String sc;

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * The field is assigned before the helper call, so getCash reflects the new value even if the
     * helper is changed later.
     */
    public void setCash(double cash) {
        this.cash = cash;
        computeBalanceRatio(true, "kuug", "vyo", 4672573476013513406L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeCoinBonus(true, 0.19145928894904707, 0.85182196F);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        computeCashRate(0.21737444F);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    /**
     * Assigns today, then calls recordBalanceChange with fixed arguments unrelated to the new
     * value.
     */
    public void setToday(long today) {
        this.today = today;
        recordBalanceChange(0.6564767247388726, 7114535124500020005L, -1723915831, 1192630485);
    }

    public void setToken(String token) {
        this.token = token;
        computeBalanceRatio(true, "xoecu", "lfrc", -5771783157569347471L);
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public static float computeBalanceRatio(boolean hasCash, String cur, String balanceRatio, long newBalance) {
        return 0.20093554F;
    }

    public static double computeCashRate(float ratio) {
        return 0.08888122994650927;
    }

    public static int computeCoinBonus(boolean force, double ratio, float weight) {
        return 1839704580;
    }

    public static void recordBalanceChange(double amount, long timestamp, int type, int withdrawId) {
        return;
    }
}
