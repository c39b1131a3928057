/*
 * Downloads a ringtone from the "url" extra into a per-package Download ring folder. It then asks
 * for the write-settings permission, applies the file as the ringtone, and shows
 * SetRingtoneResultActivity with the outcome. The screen cannot be dismissed with back. It
 * finishes on a download message, on permission denial, or 500 ms after the result screen is
 * launched.
 */
package app.ringtone.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.feature.ringtone.AppResources;
import com.app.main.ui.base.BaseToolbarActivity;

import common.StatusCallback;

import app.ringtone2.RingtoneDownloader;

import annotation.AttrInject;

import app.ringtone2.RingtoneUtils;

/**
 * 下载铃声并设置
 */
public class RingtoneDownloadActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_ringtone_4_pop_download_ring;
    }

    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);
        // Without an Activity context, NEW_TASK is added because starting an activity from a
        // non-activity context needs it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void initPage(@Nullable @AttrInject final Bundle savedInstanceState) {
        // The name goes into the file name with '/' replaced by '_'; a null extra becomes "null.aac".
        String pathFile = String.format("%s/Download/%s/ring/%s.aac",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName(),
                String.valueOf(getIntent().getStringExtra("name")).replace('/', '_'));

        new RingtoneDownloader().applyRingtone(activityRef.get(), getIntent().getStringExtra("url"), pathFile, new StatusCallback() {
            @Override
            public void onMessage(String message) {
                // Any message from the downloader ends the screen with no ringtone set.
                finish();
            }

            @Override
            public void onStatus(String path) {
                // onStatus receives the saved file path; setting the system ringtone needs
                // write-settings access, so the request comes before applying it.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    private void finishActivity() {
                        RingtoneDownloadActivity.this.finish();
                    }

                    @Override
                    public void onGranted() {
                        // A setRingtone result of 0 counts as success; any other value opens the
                        // result screen in its failure state.
                        SetRingtoneResultActivity.launch(activityRef.get(), RingtoneUtils.setRingtone(activityRef.get(), path) == 0, null);
                        // Finishing is delayed 500 ms rather than done at once, keeping this
                        // screen up while the result screen starts.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(), 500);
                    }

                    @Override
                    public void onDenied() {
                        RingtoneDownloadActivity.this.finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
