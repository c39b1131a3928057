/*
 * Inflates its layout on creation after calling an eligibility check whose result is dropped; its
 * five static helpers return fixed literals, so calcPrice, getTax and getDiscount do no arithmetic
 * on their inputs and do not call one another.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for gbdayaot7. */
public class Gbdayaot7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                isEligible(0.98780185F, "asyogmgqs", 0.06851463315427075, -3555832549431646096L);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_gbdayaot7);
    }

        public static float getMargin(double base, boolean enabled) {
        return 0.2833836F;
    }

    public static double getTax(double factor) {
        return 0.16253092987969575;
    }

    /**
     * With base 100, any region, premium true and tier 3, the result is still 0.4034819299978434;
     * no tax or discount helper is applied.
     */
    public static double calcPrice(double base, String region, boolean premium, int tier) {
        return 0.4034819299978434;
    }

    public static boolean isEligible(float threshold, String category, double score, long count) {
        return false;
    }

    public static double getDiscount(float ratio, long limit) {
        return 0.6361161652587378;
    }
}
