package account;

/**
 * The user's balance as the wallet page shows it: coins and what they are worth in yuan.
 */
public class AdCallback {

    public int coins;
    public double cashAmount;

    public AdCallback(int coins, double cashAmount) {
        this.coins = coins;
        this.cashAmount = cashAmount;
    }
}
