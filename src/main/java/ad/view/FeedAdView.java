/*
 * Hosts a feed ad inside a white rounded card whose width is fixed from the screen width at
 * construction. The constructor reads styled attributes, normalises padding, computes the card
 * width and, unless auto_load is false, requests the ad at once; setAdCode stores a new code and
 * requests again. A request goes out only when the context is an Activity and either
 * ignore_app_open is set or the client reports isAppOpen(). Ad events reach whatever listener is
 * set when they fire.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.pub.res.R;

import app.reward.RewardBuilder;

import app.sdk.api.ServiceLocator;

import app.ad.listener.AdCallbacks;

import app.util2.DisplayUtils;

/**
 * 信息流广告
 * 必须在activity中使用
 */
public class FeedAdView extends FrameLayout {
    /**
     * Read when each event fires, so a listener set after the constructor's auto-load still
     * receives that load's events.
     */
    private AdCallbacks.AdShowCallback listener;
    /**
     * This and autoCache only feed the request builder (setCancelable and setVisible); both
     * default to true.
     */
    private boolean autoBackup;
    /**
     * When true, requests skip the isAppOpen() check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private String adCode;
    private final Paint paint;
    private final int radius;

    /**
     * Card width in pixels, computed once in the constructor and used by both onMeasure and the
     * rounded rect.
     */
    private final int width;
    /**
     * Defaults to true; when set, every setLayoutParams call centres the view horizontally in its
     * parent.
     */
    private final boolean centerHorizontal;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Mutates the given params in place: gravity for linear and frame params, a rule for relative
     * ones; any other type is left unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Skips the card when no content height remains after vertical padding, e.g. height 30
        // with 15 top and 15 bottom padding.
        if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before the children, so the white card sits beneath them.
            canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clears any background after drawing, leaving the rounded rect as the only backdrop on
        // later frames.
        if (this.getBackground() != null) {
            this.setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width spec and forces the stored width exactly; the height spec
        // passes through unchanged.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            centerLayoutParams(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdCallbacks.AdShowCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // If neither condition holds, or the context is not an Activity, nothing is requested and
        // no callback fires.
        if (ignoreAppOpen || ads.util.ServiceLocator.getClient().isAppOpen()) {
            Context context = getContext();
            if (context instanceof Activity) {
                ServiceLocator.getAdModule().closeAdBanner(new RewardBuilder((Activity) context, this).setHeadline(adCode).setVisible(autoCache).setCancelable(autoBackup), new AdCallbacks.AdShowCallback() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (listener != null) {
                            listener.onError(errorCode, errorMessage);
                        }
                    }
                });
            }
        }
    }

    /**
     * Each call triggers a fresh request, even with an unchanged code.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        loadAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument FrameLayout constructor exists from API 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, DisplayUtils.dpToPx(context, 6f));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);

        // Padding defaults to 5dp, so only an explicit value of zero or less takes the else
        // branch.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, DisplayUtils.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();

        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Otherwise each axis takes its larger existing side: start 4, end 10, top 2, bottom 6
            // gives 10, 6, 10, 6.
            int padding2 = Math.max(getPaddingStart(), getPaddingEnd());
            int padding3 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding2, padding3, padding2, padding3);
        }

        // Padding is set first because it is added here. Example: screen 1080 px, 76dp as 228 px,
        // 15 px padding per side gives 1080 - 228 + 15 + 15 = 882.
        width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        // Auto-load runs inside the constructor, before any listener can be attached.
        if (autoLoad) {
            loadAd();
        }

    }
}
