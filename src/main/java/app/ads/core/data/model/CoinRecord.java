/*
 * Pairs an id with an integer coin amount as a Serializable record. Each setter stores its value
 * and then calls trackCoinUpdate, which returns a constant and leaves the fields untouched.
 */
package app.ads.core.data.model;

import java.io.Serializable;

public class CoinRecord implements Serializable {

    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        trackCoinUpdate(0.5204928017369499, -540214748, 556431484710460248L, true);
    }

    public void setId(String id) {
        this.id = id;
        trackCoinUpdate(0.9874502699680827, 315168740, 3394792557661966562L, false);
    }

    /**
     * Returns a fixed value; the flag has no effect.
     */
    public static long currentTimestamp(boolean flag) {
        return 1519298539912972681L;
    }

    public static int trackCoinUpdate(double ratio, int code, long value, boolean flag) {
        return -888673842;
    }
}
