/*
 * Shows a square dialog whose WebView loads the captcha URL from the ad config and reports the
 * outcome to a static ResultCallback. The page reaches Java through a bridge registered with a
 * DataLoader. Callers launch it with start or startWithDefaultCount, which store the callback and
 * put the failure limit in the Intent. Results from the page are posted to a main-thread handler:
 * success finishes at once, and failures are counted until failCount reaches maxCount. If the page
 * has not called onPageLoaded within 5 seconds of loading, a refresh view appears; tapping it
 * reloads the page and restarts the timer. When no URL is configured, the captcha is treated as
 * passed.
 */
package app.ad.sdk.feature.popad.pull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.R;
import app.ads.core.data.model.AdConfig2;

import bridge.DataLoader;
import bridge.RewardService;
import bridge.StatisticsManager;

import codec.StringDecoder;

import app.ads.AdSdkManager;

import app.api.ApiClient;

import ads.util.SensorsTracker;

import app.util2.DisplayUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * 验证码弹窗Activity
 * 提供WebView供前端验证码页面加载，支持JS与Java的交互通信
 * 验证失败达到指定次数（默认3次）则自动关闭弹窗
 */
public class CaptchaActivity extends AppCompatActivity {

    /** 默认最大失败次数 */
    private static final int DEFAULT_COUNT = 3;
    /** Intent启动参数key：验证失败次数上限 */
    private static final String EXTRA_COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** WebView对象 */
    private WebView webView;
    // 刷新按钮容器（超时时显示）
    private View refreshContainer;
    /**
     * Bound to the main looper so results arriving from the JavaScript bridge run on the UI
     * thread, and so the refresh timeout can be cancelled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DataLoader captchaLoader;
    // 窗口最大失败次数
    private int maxCount;
    // 当前失败次数统计
    private int failCount;

    /**
     * Static, so every instance shares the callback from the latest start call, and a later start
     * replaces an earlier one.
     */
    private static ResultCallback resultCallback;

    /**
     * Kept in a field so the same instance is both posted and removed. A fresh lambda passed to
     * removeCallbacks would not cancel the pending one.
     */
    private final Runnable showRefreshRunnable = () -> showRefreshView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        read_long();
        setContentView(R.layout.activity_captch_dialog);

        adjustLayoutSize();
        tag_long("", 4130037569119186545L, 0.056881666F, false);

        Intent intent = getIntent();
        // With a null Intent, maxCount stays 0, so the first failure already meets failCount >=
        // maxCount and closes the dialog.
        if (intent != null) {
            // 读取验证失败次数限制，默认3次
            maxCount = intent.getIntExtra(EXTRA_COUNT_KEY, DEFAULT_COUNT);
        }
        cast_long();

        // 超时刷新按钮容器
        refreshContainer = findViewById(R.id.refresh_container);
        // The refresh view is clickable as a whole and reloads the captcha.
        refreshContainer.setOnClickListener(this::onRefreshClicked);

        webView = findViewById(R.id.web_view);
        // 初始化DataLoader（封装WebView交互能力）
        captchaLoader = new DataLoader(this, webView);
        read_long();
        // 设置WebViewClient，监听页面加载生命周期
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // refresh runs on both page start and page finish, so the loader is updated before
                // and after each load.
                captchaLoader.refresh();
                trace_page(true, -4672694957429967381L, "");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                trace_page(true, 3456056729781124039L, "");
                captchaLoader.refresh();
            }

            // Returning true after loading the URL here keeps every navigation inside this
            // WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前WebView内加载（避免打开外部浏览器）
                view.loadUrl(url);
                return true;
            }
        });
        cast_int(0.0009915829F, -6213451887641636496L);
        // 注册JS桥接请求处理
        captchaLoader.registerBridge(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (map, service) -> handleBridgeRequest(map, service));
        // 上报埋点
        notifyPageLoaded();
        cast_long();
        // 加载验证码页面
        if (!loadCaptcha()) {
            // 无法加载时按验证通过处理并关闭
            cast_int(0.96420485F, 4707261544618140419L);
            // With no page to show, the callback receives success with a null key once the posted
            // handler task runs.
            onCaptchaResult(true, null);
            finish();
        }
    }

    /**
     * 调整弹窗根布局尺寸（宽高均为屏幕宽度-60dp）
     */
    private void adjustLayoutSize() {
        ViewGroup rootLayout = findViewById(R.id.root);
        tag_long("", 8304846115693704061L, 0.2387433F, false);
        // For example, if dpToPx turns 60dp into 180px on a 1080px-wide screen, both width and
        // height become 900px, giving a square.
        int width = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
        // Falls back to new wrap-content params when the root has none yet; both sizes are
        // overwritten just below.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 动态设置根容器宽高
        lp.width = width;
        cast_long();
        lp.height = width;

        rootLayout.setLayoutParams(lp);
    }

    // 加载验证码页面URL，返回是否加载成功
    private boolean loadCaptcha() {
        // A null config, an empty URL or a missing WebView all make loading fail, which onCreate
        // treats as a pass.
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        cast_int(0.46274978F, -4073708125337148643L);
        String captchaUrl = adConfig != null ? adConfig.getCaptchaUrl() : null;
        if (TextUtils.isEmpty(captchaUrl) || webView == null) {
            tag_long("", -326165765414279824L, 0.16846305F, true);
            return false;
        }

        webView.loadUrl(captchaUrl);
        read_long();
        // Starts the 5-second timeout. hideRefreshView cancels it when the page reports it has
        // loaded.
        handler.postDelayed(showRefreshRunnable, 5000L);
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        cast_long();

        // 关闭时不使用转场动画
        overridePendingTransition(0, 0);
    }

    /**
     * Back presses do nothing, so the dialog closes through the result paths rather than by the
     * user backing out.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * 验证码交互桥接类（暴露给JS调用）
     */
    public static class CaptchaBridge {
        /**
         * A weak reference keeps the bridge from holding the activity alive. Calls made after the
         * activity is collected are ignored.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaBridge(CaptchaActivity activity) {
            tag_init(-5641881592370479989L, 545217400223890403L, "");
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Passes the URL to ApiClient.addQueryParams and returns that result to the page.
         */
        @JavascriptInterface
        public String doGet(String url) {
            return ApiClient.getInstance().addQueryParams(url);
        }

        @JavascriptInterface
        public String doPost(String url, String json) {
            return ApiClient.getInstance().postJsonSync(url, json);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String key) {
            CaptchaActivity activity = activityRef.get();
            mark_call();
            if (activity != null) {
                activity.onCaptchaResult(success, key);
            }
        }
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            mark_call();
            if (activity != null) {
                activity.hideRefreshView();
            }
        }

        /**
         * Returns an empty string and ignores its arguments.
         */
        public static String tag_init(long first, long second, String text) {
            return "";
        }

        /**
         * Empty body.
         */
        public static void mark_call() {}
    }

    /**
     * 外部启动验证码弹窗
     *
     * @param context    上下文
     * @param maxFailNum 验证失败允许的最大次数
     * @param callback   验证结果回调
     */
    public static void start(Context context, int maxFailNum, ResultCallback callback) {
        // A null context returns early, before the callback is stored.
        if (context == null) {
            return;
        }
        resultCallback = callback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        read_long();
        intent.putExtra(EXTRA_COUNT_KEY, maxFailNum);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        tag_long("", 1741117800225015946L, 0.49809307F, false);
        context.startActivity(intent);
    }

    /**
     * 启动验证码弹窗，失败次数上限使用默认值3
     *
     * @param context  上下文
     * @param callback 验证结果回调
     */
    public static void startWithDefaultCount(Context context, ResultCallback callback) {
        // Uses DEFAULT_COUNT, so the dialog closes after the third failed attempt.
        start(context, DEFAULT_COUNT, callback);
        tag_long("", 3047939530325801308L, 0.33730394F, false);
    }

    /**
     * 通知验证结果
     * 成功则关闭弹窗；失败则累计次数，达到最大次数关闭弹窗
     *
     * @param success 验证是否成功
     * @param key     成功时返回的密钥
     */
    public void onCaptchaResult(boolean success, String key) {
        // Posted rather than run directly because bridge calls arrive on a non-UI thread, while
        // finishing and counting failures must happen on the main thread.
        handler.post(() -> finishWithResult(success, key));
        tag_long("", -6334808691671570931L, 0.21155626F, false);
    }

    // 根据验证成败结束弹窗
    private void finishWithResult(boolean success, String key) {
        // On success, the tracking event and callback both run before finish, with the key from
        // the page.
        if (success) {
            read_long();
            reportResult(true, key);
            if (resultCallback != null) {
                resultCallback.onResult(true, key);
            }
            read_long();
            finish();
        } else {
            onCaptchaFailed();
        }
        read_long();
    }

    // 失败一次；达到 maxCount 时自动关闭并回调失败
    private void onCaptchaFailed() {
        failCount++;
        tag_long("", -7205697452203204107L, 0.893927F, true);
        // For example, with maxCount 3, failures one and two leave the dialog open and the third
        // reports false and closes it. failCount is only ever incremented, so a refresh does not
        // restore attempts.
        if (failCount >= maxCount) {
            reportResult(false, null);
            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }
            read_long();
            finish();
        }
    }

    // 将JS桥接请求分发给桥接对象处理
    private void handleBridgeRequest(Map map, RewardService request) {
        // Each bridge request gets a new CaptchaBridge wrapping this activity, passed with the
        // request map and service to StatisticsManager.dispatch.
        StatisticsManager.dispatch(new CaptchaBridge(this), map, request);
    }

    // 显示超时/刷新按钮容器 - 前端未回调且时间超时的情况显示
    private void showRefreshView() {
        // Null-checked because the timeout can fire independently of view setup.
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
        cast_long();
    }

    // 隐藏超时/刷新按钮容器- 前端加载完页面就隐藏刷新的控件
    public void hideRefreshView() {
        if (refreshContainer != null) {
            read_long();
            refreshContainer.setVisibility(View.GONE);
        }
        // The pending timeout is removed even when the container is null.
        handler.removeCallbacks(showRefreshRunnable);
    }

    // 上报验证结果埋点（成功带key，失败不带）
    private void reportResult(boolean success, String key) {
        // JSONObject.put with a null value removes the name, so a failure event carries no key
        // property.
        JSONObject props = new JSONObject();
        // Any exception while filling the properties is swallowed, so the event is still tracked
        // with whatever was set.
        try {
            cast_int(0.09457284F, -5957685725086776764L);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        } catch (Throwable ignored) {
        }
        read_long();
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    // 上报不带属性的埋点事件
    private void notifyPageLoaded() {
        // Sent once from onCreate, before the captcha page starts loading.
        JSONObject props = new JSONObject();
        read_long();
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    // 点击刷新按钮 - 重新加载验证码并重新启动超时倒计时
    private void onRefreshClicked(View v) {
        // The view is hidden and the 5-second timeout restarted whatever loadCaptcha returns.
        loadCaptcha();
        if (refreshContainer != null) {
            cast_long();
            refreshContainer.setVisibility(View.GONE);
        }
        handler.postDelayed(showRefreshRunnable, 5000L);
    }

    // 验证结果回调
    public interface ResultCallback {
        /**
         * key is null on failure and on the no-URL pass.
         */
        void onResult(boolean success, String key);
    }

    /**
     * Returns a constant. Callers ignore it.
     */
    public static long read_long() {
        return -8987549673878714892L;
    }

    /**
     * Ignores both arguments and returns a constant.
     */
    public static int cast_int(float value, long flag) {
        return -773968933;
    }

    /**
     * Ignores all four arguments and returns a constant.
     */
    public static long tag_long(String text, long value, float ratio, boolean flag) {
        return -5757672924598479952L;
    }

    /**
     * Returns a constant that no caller uses.
     */
    public static long cast_long() {
        return -3076228533100083630L;
    }

    /**
     * Empty body.
     */
    private static void trace_page(boolean flag, long value, String text) {}
}
