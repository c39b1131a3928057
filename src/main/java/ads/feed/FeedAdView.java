/*
 * A FrameLayout that hosts a feed ad inside a white rounded card, sized from the screen width. The
 * constructor reads layout attributes for corner radius, centering, ad code, loading flags and
 * padding, fixes the width, and may call requestAd at once. requestAd passes an AdSlotConfig that
 * names this view as the container to AdManager2, and relays show, click and error callbacks to
 * the listener set through setListener. Drawing paints the card behind the children and drops any
 * background, and measuring forces the fixed width.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import ad.bridge.AdManager2;

import ads.util.ServiceLocator;

import ads.api.AdContainer;

import ad.nativebind.AdSlotConfig;
import ad.nativebind.AdEventAdapter;

import ads.core.DisplayUtils;

/**
 * 信息流广告容器
 */
public class FeedAdView extends FrameLayout {
    /**
     * Anti-aliased white fill used to paint the rounded card under the children.
     */
    private final Paint paint;
    /**
     * Fixed pixel width computed once in the constructor and imposed by onMeasure.
     */
    private final int width;
    private final int radius;
    private final boolean centerHorizontal;

    private AdContainer.AdEventListener listener;

    private String adCode;
    // 忽略 app-open 开关
    private boolean ignoreAppOpen;
    /**
     * Both flags default to true from the attributes and are passed to AdSlotConfig on each
     * request; loadAd can override autoCache.
     */
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout, FrameLayout and RelativeLayout params are changed; params of any other
     * type pass through untouched.
     */
    private void centerInParent(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Content height inside the padding; the card is drawn only when it is positive, though it
        // still spans the full view height.
        int h = getHeight() - (getPaddingTop() + getPaddingBottom());
        if (h > 0) {
            canvas.drawRoundRect(0, 0, width, getHeight(), radius, radius, paint);
        }
        // Called after the card is painted so the ad's child views draw on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is cleared so only the rounded card shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced by an exact spec of the fixed width, while the
        // height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super stores the params, so the parent lays the view out
        // with the gravity or rule already set.
        if (centerHorizontal) {
            centerInParent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdContainer.AdEventListener listener) {
        // The listener is read when each callback fires, so a listener set after a request still
        // receives that request's later events.
        this.listener = listener;
    }

    public void loadAd(String adCode, boolean useCache) {
        // autoCache and adCode must be set before requestAd, which reads both fields when it
        // builds the config.
        autoCache = useCache;
        this.adCode = adCode;
        requestAd();
    }

    public void requestAd() {
        // Unless the ignore_app_open attribute was true, no request is made while the client
        // reports itself disabled.
        if (!ignoreAppOpen && !ServiceLocator.getClient().isEnabled()) {
            return;
        }
        Context context = getContext();
        // Nothing is requested when the view's context is not an Activity, as with an application
        // context.
        if (context instanceof Activity) {
            AdSlotConfig config = new AdSlotConfig()
                    .setContainer(this)
                    .setTitle(this.adCode)
                    .setEnabled(autoCache)
                    .setCached(autoBackup);
            AdManager2.loadFeedAdInternal((Activity) context, config, new AdEventAdapter() {
                @Override
                public void onAdShow() {
                    // Each callback first runs the adapter's own handling and then forwards to the
                    // listener, if one is set.
                    super.onAdShow();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int type, String msg) {
                    super.onError(type, msg);
                    if (listener != null) {
                        listener.onError(type, msg);
                    }
                }
            });
        }
    }

    public void setAdCode(String adCode) {
        // Every call starts a new request, even when the code is unchanged.
        this.adCode = adCode;
        requestAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr, int defStyleRes) {
        // padding defaults to 5dp, so the else branch runs only when the attribute is set to zero
        // or less.
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray array = context.obtainStyledAttributes(attrs,
                AppResources.styleable.QfqFeedAdView);
        radius = array.getDimensionPixelSize(AppResources.styleable.QfqFeedAdView_qfq_radius,
                DisplayUtils.dpToPx(context, 6.0F));
        centerHorizontal = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(AppResources.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        int padding = array.getDimensionPixelSize(
                AppResources.styleable.QfqFeedAdView_android_padding,
                DisplayUtils.dpToPx(context, 5.0F));
        boolean autoRequest = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(AppResources.styleable.QfqFeedAdView_qfq_auto_backup, true);
        array.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // The padding from super is made symmetric on each axis, for example start 8 and end 4
            // both become 8.
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        // For example, on a 1080 px screen where dpToPx gives 228 for 76dp and 15 for the 5dp
        // padding, width is 1080 − 228 + 15 + 15 = 882.
        width = DisplayUtils.getScreenWidth(context) -
                DisplayUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // Runs last so radius, adCode and the flags are all set before the request.
        if (autoRequest) requestAd();
    }
}
