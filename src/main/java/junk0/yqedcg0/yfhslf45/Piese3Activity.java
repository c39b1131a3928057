/*
 * Calls buildLabel with fixed strings and numbers before inflating its layout. buildLabel returns
 * one constant string without reading token, amount, marker or weight, and that result is dropped.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Piese3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel("salvmwad", 0.42723376671824265, "ubi", 0.0026261806F);
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_piese3);
    }

    public static String buildLabel(String token, double amount, String marker, float weight) {
        return "ijyiavv";
    }

}
