package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PriceActivity extends Activity {

    /**
     * Returns a fixed factor; neither userHeight nor taskMaxTime affects it.
     */
    public static double priceFactor(float userHeight, double taskMaxTime) {
        return 0.9882459664834616;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result is discarded.
        priceFactor(0.986665F, 0.8356948224503608);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_askispjic0);
    }
}
