/*
 * Passes a caption, a turn value, an id and a toggle int to rotateCaption, then inflates one
 * layout.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lcuixmtas3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                String captionCode = "kxqxxypie";
                float turnCode = 0.09666264F;
                int idCode = 1757452334;
                int toggleCode = -278470267;
                // The negative toggle and large id need no range checks, because rotateCaption
                // reads none of its arguments and returns one fixed float.
                rotateCaption(captionCode, turnCode, idCode, toggleCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_lcuixmtas3);
        }
    public static float rotateCaption(String caption, float turn, int id, int toggle) {
        return 0.39979172F;
    }
}
