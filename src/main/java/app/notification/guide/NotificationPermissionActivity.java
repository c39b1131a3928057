/*
 * Decides at most once per calendar day whether to show a notification-permission prompt, and only
 * while notifications are disabled. The decision reads InitializationProvider meta-data for push
 * initializer entries: an Umeng entry with a non-empty channel shows the prompt at once, while a
 * GeTui entry with a GETUI_APPID defers to a remote config value. Tapping go requests the
 * permission and opens NotificationGuideActivity 800 ms later. Back is swallowed, so the prompt
 * closes only through its buttons.
 */
package app.notification.guide;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.client.core.common.SdkManager;

import app.feature.main.ResourceIds;
import com.app.main.ui.base.BaseToolbarActivity;

import permission.NotifyPermissionUtils;

import app.util2.DateUtils2;
import app.util2.NumberFormatUtils;
import app.util2.ChannelUtils;

import app.sdk.api.ServiceLocator;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通知栏权限引导
 */
public class NotificationPermissionActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_main_dialog_notification_permission;
    }

    public static void showIfNeeded(Context context) {
        // A null context, or notifications that are already enabled, returns without touching the
        // stored day.
        if (context == null) {
            return;
        }

        if (!NotifyPermissionUtils.isNotificationEnabled(context)) {
            String today = DateUtils2.formatNow("yyyy-MM-dd");
            String lastDay = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "");

            // The day is recorded before any launch decision, so a second call on the same day
            // returns here even if the first call showed nothing.
            if (lastDay.equals(today)) {
                // 当日已询问
                return;
            } else {
                MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);
            }

            // 引导权限
            boolean hasGeTui = false;
            boolean hasUmeng = false;
            // Any lookup failure, such as the provider not being declared, leaves both flags false
            // and so shows no prompt.
            try {
                ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
                Bundle metaData = providerInfo.metaData;

                if (metaData != null) {
                    hasGeTui = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    hasUmeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // When both conditions hold, Umeng wins and the GeTui config is never fetched.
            if (hasUmeng && !TextUtils.isEmpty(SdkManager.getInstance().getAppConfig().getChannel())) {
                relaunch(context);
                return;
            }

            if (hasGeTui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
                // 获取到配置前会都显示，获取后仅“geTuiTrue”才显示
                int confKey = NumberFormatUtils.readMetaInt(context, "ABTEST_4_OPEN_GETUI");
                ServiceLocator.getConfigModule().fetchConfig(confKey, ss -> {
                    // The prompt is shown when the fetched value is empty or exactly "geTuiTrue";
                    // any other value suppresses it.
                    if (TextUtils.isEmpty(ss) || "geTuiTrue".equals(ss)) {
                        relaunch(context);
                    }
                });
            }
        }
    }

    private static void relaunch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here and leaving onBackPressed empty means the hardware back key
        // cannot dismiss the prompt.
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
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.tv_go), this::handleGo);
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.iv_close), this::closeSelf);
    }

    private void handleGo() {
        // If notifications became enabled in the meantime, this only closes the prompt.
        if (!NotifyPermissionUtils.isNotificationEnabled(this)) {
            NotifyPermissionUtils.requestNotificationPermission(this);
            // Posts the guide launch 800 ms later through the base class handler, then finish()
            // closes this prompt without waiting for it.
            handler.postDelayed(NotificationPermissionActivity.this::openGuide, 800);
        }
        finish();
    }

    private void openGuide() {
        NotificationGuideActivity.launch(this);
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
