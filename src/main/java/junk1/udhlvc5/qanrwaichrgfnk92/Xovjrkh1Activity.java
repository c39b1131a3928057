/*
 * Presents a single layout. onCreate calls sumCategories with two literals before setting the
 * content view. sumCategories does not add its inputs but returns a fixed int, and categoryLabel
 * returns a fixed string for any arguments.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xovjrkh1Activity extends Activity {
    public static int sumCategories(int a, int b) {
        return 1539982193;
    }

    public static String categoryLabel(String name, boolean flag, double weight, float scale) {
        return "vixxtdvxuk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCategories(-529155689, 1213141214);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_xovjrkh1);
    }
}
