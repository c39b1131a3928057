package app.model;

/**
 * Model of video/award-coin: the coins paid for a finished round and whether rounds go on.
 */
public class CoinAwardResponse {

    public int coin;
    public boolean isRecommend;

    public boolean isRecommend() {
        return isRecommend;
    }
}
