/*
 * Hosts an ad in a FrameLayout that forces its own width from the screen width and paints a white
 * rounded rectangle behind its children. The constructor reads the corner radius, gravity, ad
 * code, padding, reload interval and auto-load flag from XML attributes. loadAd requests an ad
 * through ServiceLocator's ad module and throttles requests by uptime against the interval. After
 * each request it reposts itself on a main-looper handler, so the ad reloads on a timer. The first
 * request also registers an activity lifecycle observer that reloads on resume and cancels pending
 * reloads on pause. Detaching from the window clears the pending posts and removes that observer.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.reward.RewardBuilder;
import app.ad.listener.AdCallbacks;
import app.sdk.api.ServiceLocator;
import app.core.common.R;
import app.util2.DisplayUtils;

public class BannerAdView extends FrameLayout {

    /**
     * White anti-aliased fill, used only for the rounded backdrop drawn in dispatchDraw.
     */
    private final Paint paint;

    private final int cornerRadius;
    private final int gravity;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Uptime in milliseconds of the last request sent; 0 means no request yet, which lets the
     * first loadAd skip the throttle.
     */
    private long lastLoadTime;
    /**
     * Reload period in milliseconds, 30000 by default; a value of zero or less turns off both the
     * throttle and the periodic reload.
     */
    private long interval;
    private LifecycleEventObserver lifecycleObserver;
    private AdCallbacks.AdCloseCallback listener;
    private Handler handler;
    /**
     * Fixed width applied in onMeasure and used as the width of the rounded backdrop.
     */
    private final int contentWidth;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, DisplayUtils.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        a.recycle();

        // A positive padding attribute, including the 5dp default used when it is unset, goes on
        // all four sides. An explicit zero instead gives each axis the larger of its two existing
        // paddings, so opposite sides match.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int end = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(end, vertical, end, vertical);
        }

        // Example: a 1080px screen where 76dp is 228px and the padding is 15px per side gives 1080
        // − 228 + 15 + 15 = 882px.
        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F)
            + this.getPaddingStart() + this.getPaddingEnd();
        // Auto-loading at construction only works when the context is a live ComponentActivity;
        // otherwise loadAd returns without doing anything.
        if (autoLoad) {
            loadAd();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is removed on the next draw pass, leaving the rounded
        // rectangle as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The rectangle is drawn only when the radius is positive and some height remains inside
        // the vertical padding. It is drawn before the children so it sits beneath them, and it
        // always spans contentWidth.
        if (cornerRadius > 0 && getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, getHeight(),
                cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the width is always exactly contentWidth; the
        // height spec passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is set before super so the stored params already carry it.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears any posted loadAd so no reload runs after the view leaves the window.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        // Nulling the field lets the next successful load after reattachment register a fresh
        // observer.
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        super.onDetachedFromWindow();
    }

    /**
     * 设置自动加载时间间隔
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * 设置广告监听器
     */
    public void setListener(AdCallbacks.AdCloseCallback listener) {
        this.listener = listener;
    }

    /**
     * Changing the code loads at once, but still through the SDK check and the throttle.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    /**
     * 加载广告
     */
    public void loadAd() {

        // Unless ignoreAppOpen is set, nothing loads until the SDK reports ready, and nothing is
        // scheduled to try again.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfo().isReady()) {
            return;
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // Example: with a 30000ms interval, a last load at uptime 10000 and a call at 25000, the
        // request is deferred and reposted to run 15000ms later.
        if (lastLoadTime != 0 && uptimeMillis - lastLoadTime < interval && interval > 0) {
            // Removing the pending posts first keeps at most one queued reload.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - (uptimeMillis - lastLoadTime));
        } else {
            lastLoadTime = SystemClock.uptimeMillis();
            // Passes the current listener, which stays null until setListener is called.
            ServiceLocator.getAdModule().loadAdSplash(new RewardBuilder(activity, this).setHeadline(this.adCode).setShowCloseX(true), listener);
            // Registered once per attachment. Resume reloads through the throttle; pause cancels the
            // pending reload.
            if (lifecycleObserver == null) {
                lifecycleObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        loadAd();
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        handler.removeCallbacksAndMessages(null);
                    }
                };
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // Schedules the next periodic reload a full interval after this request.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        }
    }

    /**
     * RelativeLayout params accept only CENTER_HORIZONTAL and ignore other gravities; param types
     * other than the three checked are left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

}
