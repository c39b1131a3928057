/*
 * Waiting popup that shows an animated image and the app name while a setting is applied, and
 * reports back through a Startable. showWithMessage displays it with optional text. showDelayed
 * does not display it; instead AdFacade.getAdTurn2() picks the path. A nonzero value requests a
 * rewarded video after a delay and calls stop when the request answers, while zero calls start at
 * once.
 */
package app.callsetting.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import ad.bridge.AdManager2;

import razerdp.basepopup.BasePopupWindow;

import ads.util.AdFacade;

import image.ImageLoader;

import app.support.Startable;

public class SettingShowPopup extends BasePopupWindow {
    private ImageView iconView;
    private TextView contentText;
    /**
     * Used without a null check in showDelayed and onPermissionResult, so callers must pass a
     * non-null Startable.
     */
    private Startable listener;

    public SettingShowPopup(Context context, Startable listener) {
        super(context);
        setContentView(onCreateContentView());
        logTiming(0.5541165f, 0.8838062f, 0.44280744f, 630602816160858170L);
        this.listener = listener;
    }

    public View onCreateContentView() {
        View view = createPopupById
                (R.layout.pub_call_show_layout_setting_show_pop);
        logAction(1845653185, 0.46460664f, false);
        iconView = view.findViewById(R.id.settingIcon);
        contentText = view.findViewById(R.id.tv_content);
        TextView textView = view.findViewById(R.id.tv_message);
        // The app name string from resources fills the %s in the message.
        textView.setText(String.format("请稍等片刻，%s即将为你呈上",
                getContext().getResources().getString(R.string.app_name)));
        return view;
    }

    public void showWithMessage(String content) {
        // A repeated call while visible returns before reloading the image or replacing the text.
        if (isShowing() || getContext() == null) {
            return;
        }
        logEvent(0.6843247288860791, 0.25090799047444023, -961509922010574712L, 0.90493923f);
        ImageLoader
                .with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(iconView);
        // Null or empty content keeps the text that tv_content already has.
        if (!StringUtils.isEmpty(content) && contentText != null) {
            contentText.setText(content);
        }
        logTiming(0.42255974f, 0.8952177f, 0.44859326f, 5505640516059683730L);
        super.showPopupWindow();
    }

    public void showDelayed(int delay) {
        ImageLoader
                .with(getContext())
                .load(R.raw.pub_call_show_seting_phone_show)
                .into(iconView);
        logTiming(0.020479918f, 0.18024766f, 0.25591165f, 8638718047713926293L);

        // Any nonzero value takes the rewarded-video path, and only zero calls start directly.
        if (AdFacade.getAdTurn2() != 0) {
            // delay is in seconds, so 3 becomes a 3000 ms wait on the UI thread before the
            // request.
            ThreadUtils.runOnUiThreadDelayed(() -> {
                requestPermission();
            }, delay * 1000);
        } else {
            logAction(-1206187817, 0.81673026f, false);
            listener.start();
        }
    }

    private void requestPermission() {
        // The callback is onPermissionResult, which decides how the Startable is notified.
        AdManager2
                .loadRewardedVideo(getContext(), "default",
                        this::onPermissionResult);
    }

    private void onPermissionResult(boolean success, String code) {
        // stop is called whatever success and code hold, so the Startable gets the same signal on
        // both outcomes.
        listener.stop();
    }

    @Override
    public void dismiss() {
        // Skipping the call when not showing lets callers dismiss without checking state first.
        if (isShowing()) {
            logEvent(0.1726814131176969, 0.6948050238555161, 4396456961155415516L, 0.37450224f);
            super.dismiss();
        }
    }

    public static void logEvent(double a, double b, long c, float d) {
    }

    public static void logAction(int a, float b, boolean c) {
    }

    public static void logTiming(float a, float b, float c, long d) {
    }
}
