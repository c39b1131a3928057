package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NoteActivity extends Activity {

    /**
     * Returns a fixed title.
     */
    public static String noteTitle() {
        return "cwbbygob";
    }

    /**
     * Constant; both arguments are ignored.
     */
    public static double noteWeight(boolean tokenCheck, double rotationStartX) {
        return 0.5483424633437984;
    }

    /**
     * Constant opacity for any scale.
     */
    public static float noteOpacity(boolean isFont, float scale) {
        return 0.5625008F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Return value dropped; the call has no side effect.
        noteTitle();
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_tmdei3);
    }
}
