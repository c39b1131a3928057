/*
 * Shows a popup with a loading area while a ringtone is downloaded. downloadRing builds a target
 * file path under external storage, hands it to RingtoneDownloader and reacts through the Logger
 * callbacks: info hides the loading area, marks the ringtone as set and closes the popup half a
 * second later, while warn only hides the loading area.
 */
package app.callsetting.ui;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import app.support.Logger;
import app.common.RingtoneDownloader;
import app.common.RingtoneHelper;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

public class RingDownloadPopup extends BasePopupWindow {

    private LinearLayout loadingLayout;

    public RingDownloadPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View rootView = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);

        loadingLayout = rootView.findViewById(R.id.extRingLl);

        return rootView;
    }

    public void downloadRing(String ringSrc, String ringId) {
        // Example: storage root /storage/emulated/0, package app.pkg and ringId 42 give
        // /storage/emulated/0/Download/app.pkg/ring/42.aac.
        String path = String.format("%s/Download/%s/ring/%s.aac", Environment.getExternalStorageDirectory().getAbsolutePath(),
                getContext().getPackageName(), ringId);

        new RingtoneDownloader().requestDownload(getContext(), ringSrc, path, new Logger() {
            @Override
            public void info(String desc) {
                loadingLayout.setVisibility(View.GONE);
                // The dismissal is posted to the UI thread with a 500 ms delay, so the
                // RingtoneHelper call below runs before the popup closes.
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    RingDownloadPopup.this.dismiss(true);
                }, 500L);
                RingtoneHelper.setAsRingtoneChecked(getContext(), true, desc);
            }

            @Override
            public void warn(String desc) {
                // On warn the popup is not dismissed; only the loading area is hidden.
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }
}
