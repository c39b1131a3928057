package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CartActivity extends Activity {

    public static String itemLabel() {
        return "dhrfpyqyx";
    }

    /**
     * Both refreshCart and clearCart have empty bodies and change nothing.
     */
    public static void refreshCart() {
    }

    public static void clearCart() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only for its return value, which is dropped.
        itemLabel();
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_hhdatsgky12);
    }
}
