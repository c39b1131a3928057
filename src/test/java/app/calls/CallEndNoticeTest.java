package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.callend.ui.CallEndNotiActivity;
import cn.app.dialer.R;

/** The call-end notice tells whether the call show was shown, ignores back and closes from its button. */
@RunWith(RobolectricTestRunner.class)
public class CallEndNoticeTest {

    @Test
    public void noticeShowsTheResultAndClosesOnlyFromItsButtons() {
        Host.consented();
        CallEndNotiActivity shown = Robolectric.buildActivity(CallEndNotiActivity.class,
                new Intent().putExtra("result", true)).setup().get();
        assertEquals("来电秀显示成功!", ((TextView) shown.findViewById(R.id.tv01)).getText().toString());
        // laid out, the result texts take room on the screen beside the button
        ShadowLooper.idleMainLooper();
        assertTrue(shown.findViewById(R.id.tv01).getHeight() > 0);
        assertTrue(shown.findViewById(R.id.tv02).getHeight() > 0);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.setRotateIv).getVisibility());
        Button button = shown.findViewById(R.id.btn01);
        assertEquals("确定", button.getText().toString());
        shown.onBackPressed();
        assertFalse(shown.isFinishing());
        button.performClick();
        assertTrue(shown.isFinishing());

        CallEndNotiActivity failed = Robolectric.buildActivity(CallEndNotiActivity.class, new Intent()).setup().get();
        assertEquals("来电秀显示失败!", ((TextView) failed.findViewById(R.id.tv01)).getText().toString());
        assertEquals("设置来电秀", ((Button) failed.findViewById(R.id.btn01)).getText().toString());
        assertEquals(View.GONE, failed.findViewById(R.id.setRotateIv).getVisibility());
        failed.findViewById(R.id.close_iv).performClick();
        assertTrue(failed.isFinishing());
    }
}
