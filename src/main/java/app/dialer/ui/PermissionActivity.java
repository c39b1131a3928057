/*
 * Shows a list of permission rows, each tagged with a key, and keeps each row's status text in
 * step with PermissionHelper checks. Tapping a row calls a request method, which returns false if
 * the permission is already held and otherwise asks for it. Results arrive through
 * onActivityResult (throttled) and onRequestPermissionsResult, and both refresh the rows. Once
 * hasAllPermissions is true, the screen starts the SDK, reports completion and closes with result
 * 1011. Once per calendar day, initPage also queues a request for each missing permission so that
 * they are asked one after another.
 */
package app.dialer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Calendar;
import java.util.TimeZone;

import ads.feed.NativeFeedAdView;
import app.client.core.common.SdkManager;

import com.app.main.ui.base.BaseToolbarActivity;

import permission.PermissionHelper;

import eventbus.EventBus;

import app.config4.WithdrawConfigManager;

import app.common.ActivityLauncher;

import app.events.EventTag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PermissionActivity extends BaseToolbarActivity {

    /**
     * Bottom ad view; it is loaded from onResume only when nativeFeedEnabled is true, and at most
     * once every 5 seconds.
     */
    private NativeFeedAdView nativeFeedView;

    /**
     * Time of the last ad load. It starts at 0, so the first qualifying resume always loads.
     */
    private long lastResumeTime;

    /**
     * Tags set on the inflated rows. updateAuthStatus finds a row by this tag inside
     * ll_permission, so each key must be unique and the same in addPermissionItem and
     * refreshAuthStatus.
     */
    private final String authInCallKey = "ll_auth_in_call";
    private final String authRingKey = "ll_auth_ring";
    private final String authLockKey = "ll_auth_lock";
    private final String authStartKey = "ll_auth_start";

    /**
     * Set from WithdrawConfigManager in initPage; while it is false, onResume never touches the
     * ad.
     */
    private boolean nativeFeedEnabled = false;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_tmp_activity_permission_2;
    }

    /**
     * Uses request code 1010 so the caller can match the 1011 result that finish always sets; a
     * null activity is ignored.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, PermissionActivity.class), 1010);
    }

    public static void launch(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Fragment variant: the result returns to the fragment's own onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.getContext(), PermissionActivity.class), 1010);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        findViewById(R.id.back_iv).setOnClickListener(this::onBackClick);
        // On Huawei only the first row is added, with a different title. The other keys then have
        // no row, and updateAuthStatus skips them.
        boolean isHuawei = PermissionHelper.getInstance().isHuawei();
        addPermissionItem(authInCallKey, R.drawable.pub_call_show_auth_in_call, isHuawei ? "读取存储权限" : "来电时展示来电秀",
                this::requestInCallAuth, false);
        if (!isHuawei) {
            addPermissionItem(authRingKey, R.drawable.pub_call_show_auth_ring,  "读取来电时的通知", this::requestRingAuth, true);
            addPermissionItem(authLockKey, R.drawable.pub_call_show_auth_lock, "请开启悬浮窗权限", this::requestOverlay, true);
            addPermissionItem(authStartKey, R.drawable.pub_call_show_auth_start, "保持来电秀正常启动", this::requestStartAuth, true);
        }
        // If everything is already granted, this finishes the activity. finish does not return
        // early, so the remaining setup below still runs.
        refreshAuthStatus();
        // Only Xiaomi devices on Android 9 (API 28) or later get the visible one-key button.
        if (needsXiaomiFix()) {
            TextView oneKeyTextView = findViewById(R.id.one_key_tv);
            QfqFunctionUtil.setClickEvent(oneKeyTextView, this::onOneKeyAuthClick);
            oneKeyTextView.setVisibility(View.VISIBLE);
        }
        checkDailyReminder();
        nativeFeedView = (NativeFeedAdView) findViewById(R.id.permission_native_feed);
        nativeFeedEnabled = WithdrawConfigManager.getInstance().isPermissionBottomEnabled();
    }

    // Request codes: 1 = notification listener, 2 = overlay, 4 = write system settings
    private void updateAuthResult(int requestCode) {
        // Advances the queued-request chain first. Each case reports only when the permission is
        // now held, and the final refresh may close the screen. Other request codes only refresh.
        scheduleConsumeTask();
        switch (requestCode) {
            case 1:
                if (PermissionHelper.getInstance().isNotificationListenerEnabled(getApplicationContext())) {
                    EventBus.getInstance().post(new EventTag("FORBIDDEN_NOTIFICATION_LISTENER_SERVICE", null));
                    reportAuthDoing("通知权限");
                }
                break;
            case 2:
                if (PermissionHelper.getInstance().hasOverlayPermission(getApplicationContext())) {
                    reportAuthDoing("显示在应用上层");
                }
                break;
            case 4:
                if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                    reportAuthDoing("修改系统设置");
                }
                break;
        }
        refreshAuthStatus();
    }

    private void reportAuthDoing(String permission) {
        QfqStatistics.create("dialerAuthDoing").params("dialer_permission", permission).send();
    }

    /**
     * Row checks: media for in-call, phone for ring, overlay for lock, notification listener for
     * start. Completion is decided separately by hasAllPermissions.
     */
    private void refreshAuthStatus() {
        updateAuthStatus(PermissionHelper.getInstance().hasMediaPermissions(this), authInCallKey);
        updateAuthStatus(PermissionHelper.getInstance().hasPhonePermissions(this), authRingKey);
        updateAuthStatus(PermissionHelper.getInstance().hasOverlayPermission(this), authLockKey);
        updateAuthStatus(PermissionHelper.getInstance().isNotificationListenerEnabled(this), authStartKey);
        if (PermissionHelper.getInstance().hasAllPermissions(this)) {
            SdkManager.getInstance().startSdkInit(PermissionActivity.this);
            QfqStatistics.create("dialerAuthFinished").send();
            this.finish();
        }
    }

    /**
     * The label shows the success text in pink when granted and the manual-setup text in green
     * otherwise. A key with no row is a no-op.
     */
    private void updateAuthStatus(boolean success, String key) {
        View view = findViewById(R.id.ll_permission).findViewWithTag(key);
        if (view != null) {
            TextView textView = view.findViewById(R.id.more_tv);
            textView.setText(success ? R.string.pub_call_show_auth_set_success : R.string.pub_call_show_auth_manual_set);
            textView.setTextColor(Color.parseColor(success ? "#F967B3" : "#24C00D"));
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Inflates a row without a parent and tags it with key so that updateAuthStatus can find it
     * later. It binds the click to action, whose boolean result is discarded here, and appends the
     * row. When divider is true, a 1dp line with 20dp side margins follows the row.
     */
    private void addPermissionItem(String key, @DrawableRes int imgId, String title, Runnable action, boolean divider) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.pub_call_show_layout_activity_permission_item, null);
        itemView.setTag(key);
        ((ImageView) itemView.findViewById(R.id.image_iv)).setImageResource(imgId);
        ((TextView) itemView.findViewById(R.id.title_tv)).setText(title);
        QfqFunctionUtil.setClickEvent(itemView, action);
        LinearLayout linearLayout = findViewById(R.id.ll_permission);
        linearLayout.addView(itemView);
        if (divider) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QfqDensityUtil.dip2px(getApplicationContext(), 1.0F));
            params.leftMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0F);
            params.rightMargin = QfqDensityUtil.dip2px(getApplicationContext(), 20.0F);
            View divide = new View(getApplicationContext());
            divide.setLayoutParams(params);
            divide.setBackgroundColor(0xfff0f0f0);
            linearLayout.addView(divide);
        }
    }

    private boolean needsXiaomiFix() {
        return RomUtils.isXiaomi() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Asks for the notification listener first. Only once that is enabled does a tap ask for
     * storage and contacts. After a listener request, PermissionHintActivity opens in a new task
     * 500 ms later.
     */
    private void onOneKeyAuthClick() {
        if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            PermissionHelper.getInstance().requestNotificationListener(this);
            ThreadUtils.runOnUiThreadDelayed(this::returnToMain, 500);
        } else if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
            PermissionHelper.getInstance().requestStorageAndContactsPermissions(this);
        }
    }

    private void returnToMain() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), PermissionHintActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // Once per day, queue requests for every permission that is still missing
    private void checkDailyReminder() {
        // The stored value is 23:59:59.999 of the day of the last run in the default time zone, so
        // this block runs at most once per day. For example, a run at 10:15 stores that evening's
        // end, and the next pass happens after midnight.
        if (System.currentTimeMillis() > QfqPreferencesUtil.getLong(getApplicationContext(), "daily_auto_post_permission")) {
            final Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getDefault());
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            QfqPreferencesUtil.putLong(getApplicationContext(), "daily_auto_post_permission", cal.getTimeInMillis());
            // Queue order is media, then (not on Huawei) phone, overlay, notification listener and
            // write settings. Write settings has no row but is still queued. scheduleNextTask
            // starts the chain once everything is enqueued.
            if (!PermissionHelper.getInstance().hasMediaPermissions(this)) {
                enqueueTask(this::checkInCallAuth);
            }
            if (!PermissionHelper.getInstance().isHuawei()) {
                if (!PermissionHelper.getInstance().hasPhonePermissions(this)) {
                    enqueueTask(this::checkRingAuth);
                }
                if (!PermissionHelper.getInstance().hasOverlayPermission(this)) {
                    enqueueTask(this::checkLockAuth);
                }
                if (!PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
                    enqueueTask(this::checkStartAuth);
                }
                if (!PermissionHelper.getInstance().canWriteSettings(this)) {
                    enqueueTask(this::checkWriteSettings);
                }
            }
            scheduleNextTask();
        }
    }

    /**
     * Each check wrapper moves the chain along at once when its request returns false because the
     * permission is already held. Otherwise the chain waits for a result callback to call
     * scheduleConsumeTask.
     */
    private void checkInCallAuth() {
        if (!requestInCallAuth()) {
            scheduleConsumeTask();
        }
    }

    private void checkRingAuth() {
        if (!requestRingAuth()) {
            scheduleConsumeTask();
        }
    }

    private void checkWriteSettings() {
        if (!requestWriteSettings()) {
            scheduleConsumeTask();
        }
    }

    private void checkStartAuth() {
        if (!requestStartAuth()) {
            scheduleConsumeTask();
        }
    }

    private void checkLockAuth() {
        if (!requestOverlay()) {
            scheduleConsumeTask();
        }
    }

    /**
     * Every request method follows the same contract: it returns false without asking when the
     * permission is held, and returns true after handing the request to PermissionHelper with
     * activityRef.get().
     */
    private boolean requestWriteSettings() {
        if (PermissionHelper.getInstance().canWriteSettings(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestWriteSettingsPermission(activityRef.get());
        return true;
    }

    private boolean requestStartAuth() {
        if (PermissionHelper.getInstance().isNotificationListenerEnabled(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestNotificationListener(activityRef.get());
        // 500 ms after the listener settings request, PermissionHintActivity is launched in a new
        // task.
        ThreadUtils.runOnUiThreadDelayed(PermissionActivity.this::openMainScreen, 500);
        return true;
    }

    private boolean requestInCallAuth() {
        if (PermissionHelper.getInstance().hasMediaPermissions(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestStorageAndContactsPermissions(activityRef.get());
        return true;
    }

    private boolean requestRingAuth() {
        if (PermissionHelper.getInstance().hasPhonePermissions(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestPhonePermissions(activityRef.get());
        return true;
    }

    private boolean requestOverlay() {
        if (PermissionHelper.getInstance().hasOverlayPermission(this)) {
            return false;
        }
        PermissionHelper.getInstance().requestOverlayPermission(activityRef.get());
        return true;
    }

    private void openMainScreen() {
        ActivityLauncher.startActivityWithFlags(getApplicationContext(), PermissionHintActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Every close, whether from back, auto-finish or the system, reports result 1011 to the
     * launcher.
     */
    @Override
    public void finish() {
        setResult(1011);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs under one fixed throttle key with a 100 interval, so results arriving close
        // together do not each rerun the update.
        QfqFunctionUtil.throttle("permissionActivityUpdateUI", () -> {
            PermissionActivity.this.updateAuthResult(requestCode);
        }, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Advances the chain and refreshes whatever the outcome. Each permission then reports only
        // if its grant result is 0, which is PackageManager.PERMISSION_GRANTED. Permissions not
        // listed below are not reported.
        scheduleConsumeTask();
        refreshAuthStatus();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == 0) {
                switch (permissions[i]) {
                    case "android.permission.READ_CONTACTS":
                        reportAuthDoing("允许程序读取用户联系人数据");
                        break;
                    case "android.permission.READ_EXTERNAL_STORAGE":
                        reportAuthDoing("访问您设备上的照片、媒体内容和文件");
                        break;
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        reportAuthDoing("允许程序写入外部存储");
                        break;
                    case "android.permission.READ_CALL_LOG":
                        reportAuthDoing("查看电话日志");
                        break;
                    case "android.permission.READ_PHONE_STATE":
                        reportAuthDoing("读取来电状态");
                        break;
                    case "android.permission.CALL_PHONE":
                        reportAuthDoing("拨打电话");
                        break;
                    case "android.permission.ANSWER_PHONE_CALLS":
                        reportAuthDoing("接听电话");
                        break;
                    case "android.permission.READ_MEDIA_VIDEO":
                        reportAuthDoing("允许程序写入/访问视频文件");
                        break;
                    case "android.permission.READ_MEDIA_AUDIO":
                        reportAuthDoing("允许程序写入/访问音频文件");
                        break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when enabled and more than 5000 ms have passed since the last load. For
        // example, a resume 3 s after a load is skipped, while one at 6 s reloads and resets the
        // timestamp.
        if (nativeFeedEnabled) {
            if (System.currentTimeMillis() - lastResumeTime > 5000) {
                lastResumeTime = System.currentTimeMillis();
                if (nativeFeedView != null) {
                    // Exceptions from loadAd are printed and swallowed, so a failed ad load does
                    // not stop onResume.
                    try {
                        nativeFeedView.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
