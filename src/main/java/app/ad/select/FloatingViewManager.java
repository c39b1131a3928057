package app.ad.select;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AppConfig;

/**
 * 激励视频播放时的悬浮提示：文案取自广告配置模板（rewardVideoTips），盖在页面顶部。
 * 广告展示时 show，点击时 hide，跳过时 stop，关闭时 destroy。
 */
public class FloatingViewManager {

    private WeakReference<Activity> activityRef;
    private TextView tipView;

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void show() {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (tipView == null) {
            String tips = getTips();
            if (TextUtils.isEmpty(tips)) {
                return;
            }
            tipView = new TextView(activity);
            tipView.setText(tips);
            tipView.setTextColor(Color.WHITE);
            tipView.setBackgroundColor(0x99000000);
            int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
            tipView.setPadding(padding, padding, padding, padding);
            tipView.setGravity(Gravity.CENTER);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(tipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        tipView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    /** 跳过视频后不再显示提示 */
    public void stop() {
        hide();
        activityRef = null;
    }

    public void destroy() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
        activityRef = null;
    }

    private static String getTips() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = config == null ? null : config.getTemplate();
        return template == null ? null : template.getRewardVideoTips();
    }
}
