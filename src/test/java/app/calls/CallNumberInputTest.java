package app.calls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.dialer.core.ui.feature.callshow.dialog.CallNumberInputDialog;
import cn.app_dialer.library.R;

/**
 * The virtual call's number dialog, opened as VirtualCallSettingsFragment opens
 * it, keeps at most 20 characters, reports what was typed, and an emptied input reports the hint.
 */
@RunWith(RobolectricTestRunner.class)
public class CallNumberInputTest {

    @Test
    public void numberIsCutAtTwentyAndEmptyInputFallsBackToTheHint() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> reported = new ArrayList<>();
        CallNumberInputDialog dialog = new CallNumberInputDialog();
        dialog.setOnInputListener((type, input) -> reported.add(type + ":" + input));
        dialog.showCallInput(activity.getSupportFragmentManager(), "number", 2, null);
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = dialog.getView().findViewById(R.id.et_content);
        assertEquals("10086", input.getText().toString());
        input.setText("1234567890123456789012345");
        assertEquals("12345678901234567890", input.getText().toString());
        dialog.getView().findViewById(R.id.tv_confirm).performClick();

        CallNumberInputDialog again = new CallNumberInputDialog();
        again.setOnInputListener((type, value) -> reported.add(type + ":" + value));
        again.showCallInput(activity.getSupportFragmentManager(), "person", 1, "  ");
        shadowOf(Looper.getMainLooper()).idle();
        EditText person = again.getView().findViewById(R.id.et_content);
        person.setText("   ");
        again.getView().findViewById(R.id.tv_confirm).performClick();

        assertEquals(List.of("2:12345678901234567890", "1:未知号码"), reported);
    }
}
