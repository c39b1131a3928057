package app.ringtone.download;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dialer.popup.RingSettingResultPopup;

/**
 * The result page of the H5 ringtone chain: shows the ring setting result popup (success or
 * failure) with the message, if any, and closes when the popup is dismissed.
 */
public class SetRingtoneResultActivity extends AppCompatActivity {

    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_MESSAGE = "message";

    public static void launch(Activity activity, boolean success, String message) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SetRingtoneResultActivity.class);
        intent.putExtra(EXTRA_SUCCESS, success);
        intent.putExtra(EXTRA_MESSAGE, message);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        RingSettingResultPopup popup = new RingSettingResultPopup(this, getIntent().getBooleanExtra(EXTRA_SUCCESS, false));
        popup.setOnDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        getWindow().getDecorView().post(popup::showPopupWindow);
    }
}
