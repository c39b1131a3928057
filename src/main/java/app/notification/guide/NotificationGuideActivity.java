/*
 * Shows a bottom-anchored, full-width strip with the app's launcher icon as a brief hint after
 * notification permission is requested, then finishes itself five seconds after its page is set
 * up. The window is made non-focusable and not touch-modal so the screen behind it stays usable
 * while the strip is visible.
 */
package app.notification.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.feature.main.ResourceIds;
import com.app.main.ui.base.BaseToolbarActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseToolbarActivity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // EXCLUDE_FROM_RECENTS keeps this short-lived hint out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams wl = window.getAttributes();
        // Touches outside the window pass through to whatever is beneath it, and the window never
        // takes key focus.
        wl.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(wl);

        ImageView imageView = findViewById(ResourceIds.id.notification_large_icon);
        imageView.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // Auto-dismisses after 5 * 1000 = 5000 ms through the base class handler.
        handler.postDelayed(NotificationGuideActivity.this::closeSelf, 5 * 1000);
    }

    private void closeSelf() {
        finish();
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
