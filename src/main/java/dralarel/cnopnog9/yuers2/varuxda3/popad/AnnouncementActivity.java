/*
 * Shows a web page whose address comes in the launching intent and keeps it in front until the
 * user taps close. onCreate reads a boolean flag and the page address, loads the page into the
 * com.tencent.smtt WebView, wires the close button and sends a tracking event with both values. It
 * then registers for application-wide activity lifecycle callbacks, so every other activity
 * created while it lives, except itself and BrowserActivity, starts a fresh copy of this screen
 * with the same extras; onDestroy removes that registration. Back presses are ignored.
 */
package dralarel.cnopnog9.yuers2.varuxda3.popad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import app.sdk.core.ads.popad.base.OrientationActivity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import ads.util.SensorsTracker;

/**
 * 公告 Activity
 */
public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Read from the launching intent; the close handler uses it to choose between a plain finish
     * and a full restart through restartApp.
     */
    private boolean returnToHome;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_announcement);

        Intent intent = getIntent();

        // Stays null when there is no intent, so no page is loaded and the tracked event carries
        // no url value.
        String loadUrl = null;
        if (intent != null) {
            returnToHome = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            loadUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty address finishes the screen and returns before the close
            // listener, lifecycle registration and tracking run.
            if (TextUtils.isEmpty(loadUrl)) {
                finish();
                return;
            }
            obtainWebView(loadUrl);
        }

        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 需要进行冷启动请求
                if (returnToHome) {
                    AnnouncementActivity.this.restartApp();
                } else {
                    AnnouncementActivity.this.finish();
                }
            }
        });

        // Registering on the Application lets onActivityCreated see every activity of the app; it
        // must stay paired with the unregister in onDestroy, or the callback would outlive this
        // screen and keep starting new copies.
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, so tracking still runs with whatever fields were added.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadUrl);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), returnToHome);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

    }

    private void obtainWebView(String loadUrl) {
        WebView webView = findViewById(AppResources.id.web_view);
        // Every link followed inside the page is loaded back into the same WebView, and returning
        // true marks it as handled, so navigation stays on this screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(loadUrl);
    }

    private void restartApp() {
        // Action and category both come from StringDecoder; NEW_TASK with CLEAR_TOP starts the
        // target as the root of a fresh stack before the process is torn down.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        ActivityManager activityMgr = this.getSystemService(ActivityManager.class);
        if (activityMgr != null) {
            // killProcess on this app's own pid ends the current process inside the loop;
            // System.exit below ends it when the list is null or empty.
            List<ActivityManager.RunningAppProcessInfo> procList = activityMgr.getRunningAppProcesses();
            if (procList != null && !procList.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : procList) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }

        System.exit(0);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new activities from reopening this screen once it is going
        // away.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class prevents an endless loop, since each copy started below would
        // otherwise trigger yet another copy; BrowserActivity is let through so it can open over
        // this screen.
        if (AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        if (BrowserActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }

        Intent intent = new Intent(AnnouncementActivity.this, AnnouncementActivity.class);
        // Copying all extras gives the new copy the same address and restart flag.
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    // 禁止返回键
    @Override
    public void onBackPressed() {

    }
}
