/*
 * Base splash screen that gates startup on a privacy check, then drives SDK loading with a timed
 * progress bar, automatic retries, WeChat login and finally a splash ad. onCreate reads the "code"
 * extra and calls checkAppInit, which calls startLoading. startLoading registers one SDK callback
 * and asks SdkManager to initialise; each result comes back on the UI thread to applySplashResult,
 * which either loads an ad through SplashManager or SplashAdManager, or shows the login button
 * again. When the progress animator times out, its end handler either retries loading or shows a
 * tappable error that restarts it. The fields retryCount, animationCancelled, retryPending and
 * loadFailed are shared between the animator callbacks and the load results, and decide which of
 * these paths runs.
 */
package app.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import api.AdInstance;
import sdk.SdkConfig;
import app.ads.AdSdkManager;
import app.sdk.core.AppResources;
import app.client.core.common.SdkManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import ads.util.AdFacade;
import splashapi.ContextUtils;
import ad.core.SplashAdManager;
import app.util.AppStarter;
import app.util.StatusBarUtils;
import app.util.ToastUtils2;
import app.share.WeChatApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

    /**
     * Static, so every instance shares it: onCreate sets it and onDestroy clears it, so destroying
     * any instance resets it.
     */
    public static boolean active = false;
    public final String TAG = "QfqSplashActivity";

    /**
     * Only the value "splash" runs the progress animation; any other code refreshes the user text
     * instead and removes the container padding before the ad loads.
     */
    public String splashCode;
    public ValueAnimator progressAnimator;
    public ViewGroup splashContainer;
    /**
     * Handed to the privacy check and to both ad loaders.
     */
    public WeakReference<FragmentActivity> activityRef;

    private ImageView wxLoginButton;
    private TextView statusText;
    private TextView appNameText;
    private View progressContainer;
    private ProgressBar progressBar;
    /**
     * Created and added to SdkManager at most once per instance, on the first startLoading call;
     * later retries reuse it.
     */
    private AdInstance loginCallback;
    private SplashAdManager splashHelper;
    /**
     * Counts automatic retries after timeouts; it also makes the progress text switch to the retry
     * wording, and it resets to 0 once the error is shown.
     */
    private int retryCount;
    /**
     * Set by onAnimationCancel; Android then still calls onAnimationEnd, and this flag stops that
     * end call from counting as a timeout.
     */
    private boolean animationCancelled;
    /**
     * Set by a tap on the error text, so the next startLoading calls initSdk even while a login is
     * in progress.
     */
    private boolean retryPending;
    /**
     * Set after a successful SDK result; from then on the animator's end handler neither retries
     * nor shows the load error.
     */
    private boolean loadFailed = false;

    /**
     * 为 true 时加载成功后走 enterMainFlow，否则直接 loadSplash
     */
    public boolean shouldSkipLoad() {
        return false;
    }

    /**
     * onCreate passes this value to setRequestedOrientation, so each subclass fixes the screen
     * orientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * 加载出错文案
     */
    public String getLoadErrorMessage() {
        // Used only when the splash config gives no error text of its own.
        return "加载失败，点击重试";
    }

    /**
     * Called when request 70 returns RESULT_OK, after AppStarter has been initialised.
     */
    public abstract void onAuthSuccess();

    /**
     * Runs at the end of every startLoading call, including automatic and tapped retries.
     */
    public abstract void onLoadRequested();

    /**
     * Receives each SDK result that arrives while the activity is not destroyed, after the
     * matching UI update.
     */
    public abstract void onSplashFinished(boolean adLoaded);



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so the window setup comes before
        // the layout is inflated.
        StatusBarUtils.enableImmersive(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        active = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        activityRef = new WeakReference<FragmentActivity>(this);
        initViews();
        // A missing intent or an empty extra both fall back to "splash".
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        splashHelper = new SplashAdManager();
        // Loading starts here only when the privacy check allows it.
        checkAppInit();
    }


    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    public void initViews() {
        splashContainer = (ViewGroup) findViewById(AppResources.id.splash_container);
        // Marks the container with a fixed tag string.
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = (ProgressBar) findViewById(AppResources.id.pb_splash);
        statusText = (TextView) findViewById(AppResources.id.tv_status);
        initWxLoginView();
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameText = (TextView) findViewById(AppResources.id.tv_app_name);
            if (appNameText != null) {
                // The app-name text and the top image get opposite visibility from the same config
                // flag, so only one of them shows.
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView ivTop = (ImageView) findViewById(AppResources.id.iv_splash_top);
            if (ivTop != null) {
                ivTop.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * The privacy checkbox appears only on the WeChat channel, and the click handler reads the
     * same checkbox state.
     */
    private void initWxLoginView() {
        wxLoginButton = (ImageView) findViewById(AppResources.id.btn_wx_login);
        boolean wxChannel = isWxChannel();
        CheckBox cbPrivacy = (CheckBox) findViewById(AppResources.id.cb_privacy);
        if (wxChannel && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(wxChannel, cbPrivacy, v));
        }

        // A one-shot preference: when it is set, it is copied into the app config and then
        // removed, so it applies to a single launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            SdkManager.getInstance().getAppConfig().setLoginWithWx(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }


        // Logged-in users get both the top image and the ad container without padding.
        if (SdkManager.getInstance().getAppConfig().isLoggedIn()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void onWxLoginClick(boolean wxChannel, CheckBox cbPrivacy, View v) {
        // 登录步骤 2：微信登录进行中
        if (SdkManager.getInstance().getLoginStep() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        // Each check that fails below sends its own statistic and returns; the privacy check
        // returns before the login step is set to 2, and the later checks return after it.
        if (wxChannel && cbPrivacy != null && !cbPrivacy.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }

        SdkManager.getInstance().setLoginStep((byte) 2);
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().onLoginFailed("未绑定微信APPId");
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }

        if (WeChatApi.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().onLoginFailed("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account",false)
        ) {
            SdkManager.getInstance().onLoginFailed("登陆取消,账户已注销");
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }
        // The button is hidden before the auth request goes out, and the progress bar then stands
        // in for it while the login runs.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WeChatApi.sendAuth(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        // A bar that is already running is left as is, so its timeout is not restarted.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs only from 1 to 99, so the bar reaches 100 only when a login error sets it directly.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> {
            final int value = (int) animation.getAnimatedValue();
            progressBar.setProgress(value);
            String tips = null;
            // Text priority is login, then retry, then normal loading. With retryCount 2 and value
            // 40, the built-in retry pattern gives "正在重试加载第2次…40%".
            if (SdkManager.getInstance().isLoginInProgress()) {
                tips = String.format("微信登录中…%d%%", value);
            } else if (retryCount > 0) {
                // A config tip is used as a format string. If the config is null or the pattern
                // does not fit the arguments, the call throws and the catch uses the built-in
                // pattern.
                try {
                    tips = String.format(Locale.getDefault(), (TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips()), retryCount, value);
                } catch (Exception e) {
                    tips = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, value);
                }
            } else {
                try {
                    tips = String.format(Locale.getDefault(), (TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips()), value);
                } catch (Exception e) {
                    tips = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
                }
            }
            statusText.setText(tips);
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A timeout during login shows the login error, but only at step 3. Otherwise,
                // with maxRetry 2, the first two timeouts raise retryCount to 1 and then 2 and
                // reload, and the third shows the error and resets the count to 0.
                if (SdkManager.getInstance().isLoginInProgress()) {
                    triggerLoginRetry(SplashActivity.this);
                } else if (!animationCancelled && !loadFailed) {
                    // 未达到最大重试次数时自动重试
                    final int maxRetry = config != null ? config.getAutoRetryTimes() : 0;
                    if (retryCount < maxRetry) {
                        retryCount++;
                        startLoading(true);
                    } else {
                        // 重试已达最大次数，显示错误
                        showLoadErrorFor(SplashActivity.this);
                        retryCount = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }
        });

        // The default is 15000 ms; only a positive configured timeout replaces it.
        long duration = 15000;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start(), because cancelling the previous animator set it to true.
        animationCancelled = false;
    }

    private void showWxLoginError() {
        // 登录步骤 3：微信登录失败
        if (SdkManager.getInstance().getLoginStep() != 3) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // The bar is forced to 100 to show that the attempt has ended.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void onRetryClick(View v) {
        // The listener is removed first, so a second tap cannot start a parallel reload before the
        // error shows again.
        progressContainer.setOnClickListener(null);
        retryPending = true;
        startLoading(true);
    }


    /**
     * The retry tap stays on the progress container until it is pressed once.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        // Text from the config comes first; a null config or empty text falls back to
        // getLoadErrorMessage.
        String tips = config != null ? config.getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(tips)) {
            tips = getLoadErrorMessage();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed and onBackPressed is empty, so the splash cannot be left with
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String log = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        // Only request 70 is handled: cancelling exits the app and OK continues startup, while
        // other result codes do nothing.
        if (requestCode == 70) {
            log = "resultCode=" + resultCode + "]";
            if (resultCode == Activity.RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AppStarter.initialize(getApplication());
                onAuthSuccess();
            }
        }
    }

    private void exitApp() {
        // The broadcast goes out before this activity finishes itself.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    public void refreshUserInfo() {
        SdkConfig appConfig = SdkManager.getInstance().getAppConfig();
        // Nothing shows until the config reports ready and a non-empty version is available; the
        // label then disappears after 500 ms.
        if (appConfig != null && appConfig.isReady()) {
            String appVersion = AdFacade.getAppVersion();
            if (TextUtils.isEmpty(appVersion)) {
                return;
            }
            TextView tv = (TextView) findViewById(AppResources.id.tv_user);
            tv.setVisibility(View.VISIBLE);
            String user = QfqStringUtil.format("【%s + %d】", appVersion, AdFacade.getTurnCount());
            tv.setText(user);
            tv.postDelayed(() -> tv.setVisibility(View.GONE), 500L);
        }
    }

    @Override
    public void onDestroy() {
        active = false;
        stopProgressAnimation();
        super.onDestroy();
    }

    /**
     * The container is hidden even when the animator is no longer running.
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public void checkAppInit() {
        // If the privacy check returns false, neither loading nor the statistic happens here.
        if (PrivacyActivity.ensurePrivacyShown(activityRef.get())) {
            startLoading(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
    }

    public void startLoading(boolean retry) {
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            refreshUserInfo();
        }
        if (loginCallback == null) {
            // The callback holds only a weak reference. It checks isDestroyed before posting and
            // again on the UI thread, because the activity can be destroyed in between.
            final WeakReference<SplashActivity> ref = new WeakReference<>(this);
            loginCallback = result -> {
                final SplashActivity activity = ref.get();
                if (activity != null && !activity.isDestroyed()) {
                    activity.runOnUiThread(() -> {
                        if (!activity.isDestroyed()) {
                            activity.applySplashResult(result);
                        }
                    });
                }
            };
            SdkManager.getInstance().addCallback(loginCallback);
        }
        // A retry always calls initSdk again, and so does a first load, except while a login is in
        // progress, where the running login's result is awaited instead.
        if (retryPending || retryCount > 0) {
            retryPending = false;
            SdkManager.getInstance().initSdk(getApplication());
        } else if (!SdkManager.getInstance().isLoginInProgress()) {
            SdkManager.getInstance().initSdk(getApplication());
        }
        onLoadRequested();
    }

    private void applySplashResult(boolean success) {
        // A success loads the ad either way, since enterMainFlow only calls loadSplash, and then
        // binds the share code.
        if (success) {
            loadFailed = true;
            if (shouldSkipLoad()) {
                enterMainFlow();
            } else {
                loadSplash();
            }
            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (SdkManager.getInstance().isLoginInProgress()) {
                stopProgressAnimation();
                if (3 == SdkManager.getInstance().getLoginStep()) {
                    showWxLoginError();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onSplashFinished(success);
    }

    public void enterMainFlow() {
        loadSplash();
    }

    public void loadSplash() {
        if (!"splash".equals(splashCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new ContextUtils() {
            @Override
            public void onAdShow(String tag, String type, String ecpm) {
                // Once an ad shows, the progress UI is no longer needed.
                stopProgressAnimation();
                refreshUserInfo();
            }

            @Override
            public void onFinish(int reason) {
                refreshUserInfo();
                // The end of the splash finishes this activity with a fade.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        splashHelper.setListener(new SplashAdManager.Listener() {
            @Override
            public void onLoadFailed(String msg) {
                SplashManager.getInstance().finishSplash(2);
            }

            @Override
            public void onShow(boolean isBackup) {
                app.splash.SplashActivity.start(activityRef.get(), splashCode, splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void dismiss() {
                SplashManager.getInstance().finishSplash(4);
            }
        });

        SplashConfig config = SplashManager.getInstance().getConfig();
        // SplashManager loads the ad when the config asks for its own loading or an ad is already
        // loaded; otherwise SplashAdManager loads one with SplashManager's timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) || AdSdkManager.getInstance().getLoadedAd() != null) {
            SplashManager.getInstance().loadOtherSplash(activityRef.get(), splashContainer, splashCode, !"splash".equals(splashCode));
        } else {
            splashHelper.loadAd(activityRef.get(), splashCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * Static wrapper used from the animator listener; it shows the login error.
     */
    private static void triggerLoginRetry(SplashActivity splashActivity) {
        splashActivity.showWxLoginError();
    }

    /**
     * Static wrapper used from the animator listener once retries run out.
     */
    private static void showLoadErrorFor(SplashActivity splashActivity) {
        splashActivity.showLoadError();
    }

    /**
     * True only when the channel meta-data equals "0" and the user is already logged in.
     */
    public boolean isWxChannel() {
        String umChannel = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        final boolean wxChannel = "0".equals(umChannel);
        return wxChannel && SdkManager.getInstance().getAppConfig().isLoggedIn();
    }

}
