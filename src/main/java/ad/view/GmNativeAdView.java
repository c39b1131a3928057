/*
 * Shows a self-rendered native ad by inflating a caller-chosen layout into this view and filling
 * tagged children once the ad arrives. bindMainImage waits for the tagged main image to be laid
 * out and passes its size to loadAd, which derives any missing dimension at a 1.78 width-to-height
 * ratio, sends the request and accepts only non-express ads with a known image mode. The loaded
 * flag is false while a request is pending and blocks overlapping requests; it returns to true on
 * error, on a shown ad, or when no live Activity is available. The held GMNativeAd is destroyed
 * before a new request and when the view leaves the window.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.pub.res.R;

import app.reward.RewardBuilder;

import app.sdk.api.ServiceLocator;

import app.ad.listener.AdCallbacks;

import app.util2.DisplayUtils;

import vch.qqf.common.utils.QfqDensityUtil;

public class GmNativeAdView extends TTNativeAdView {
    /**
     * Ad from the latest show callback; destroyed and cleared before each new request.
     */
    private GMNativeAd nativeAd;
    private String adCode;
    /**
     * Layout resource inflated in the constructor and also handed to the request builder through
     * setCloseStyle; inflation runs unconditionally, so it must name a layout.
     */
    private int layoutId;

    //未加载成功不允重复加载
    private boolean loaded = true;
    /**
     * Passed to the builder through setShowAd; defaults to false.
     */
    private boolean removeIfClicked;
    private boolean autoCache;
    /**
     * When true, any error hides the view with GONE before the listener is told.
     */
    private boolean hideOnError;


    private boolean ignoreAppOpen;

    /**
     * Defaults to true; when set, every setLayoutParams call centres the view horizontally.
     */
    private final boolean centerHorizontal;

    private LottieAnimationView lottieView;
    private AdCallbacks.AdInteractionCallback listener;
    /**
     * Found by tag after inflation; either may be null when the layout lacks that tag, and each
     * use checks for it.
     */
    private View callToActionTextView;
    private View callToActionImageView;

    public GmNativeAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Mutates the params in place: gravity for linear and frame params, a rule for relative ones;
     * any other type is left unchanged.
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
    public void onDetachedFromWindow() {
        // Releases the held ad when the view leaves the window.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clears the background after the first draw, so later frames draw without it.
        if (this.getBackground() != null) {
            this.setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            centerLayoutParams(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdCallbacks.AdInteractionCallback listener) {
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        // A request is still pending: report code 0 to the listener and return, leaving that
        // request untouched and the view's visibility unchanged.
        if (!loaded) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Drop the previous ad before requesting, so at most one ad is held.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Marked pending before the app-open and Activity checks; each of those failure paths
        // restores it.
        loaded = false;

        // Without the bypass, a closed-app state is reported as error 404 through handleError,
        // which may also hide the view.
        if (!ignoreAppOpen && !ads.util.ServiceLocator.getClient().isAppOpen()) {
            handleError(404, "审核状态");
            return;
        }

        Activity activity = null;

        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }

        // A destroyed or finishing Activity, or a non-Activity context, skips the request and only
        // clears the pending flag, with no callback.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A missing width is derived from height at 1.78:1, e.g. height 200 gives 356; with
            // neither size it falls back to screen width minus 76dp.
            if (width <= 0) {
                if (height > 0) {
                    width = (int) (height * 1.78f);
                } else {
                    width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76f);
                }
            }

            // A missing height follows from width: width 720 gives (int) (720 / 1.78) = 404,
            // truncated.
            if (height <= 0) {
                height = (int) (width / 1.78f);
            }

            // A GONE view becomes INVISIBLE so it is laid out and takes its space while the ad
            // loads.
            if (getVisibility() == View.GONE) {
                setVisibility(View.INVISIBLE);
            }

            // The builder carries the layout id, removeIfClicked, the computed size and the ad
            // code; every event comes back through the callback below.
            ServiceLocator.getAdModule().reportAdEvent(new RewardBuilder(activity, this).setCloseStyle(layoutId)
                            .setShowAd(removeIfClicked)
                            .setMultiple(width, height)
                            .setHeadline(adCode)
                    , new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public void onAdClicked() {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public <T> void onAdShow(T navCode) {
                            // The payload is kept as a GMNativeAd so it can be destroyed later.
                            nativeAd = navCode != null ? (GMNativeAd) navCode : null;
                            // Express ads and image mode -1 are rejected: the error goes out as
                            // 404, the ad is destroyed and the listener never sees onAdShow.
                            if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                                handleError(404, "模板广告或不支持的广告类型");
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                return;
                            }

                            if (callToActionTextView != null) {
                                String text = nativeAd.getActionText();

                                // An empty action text gets a fallback chosen by interaction type:
                                // 4 and 5 get their own labels, and any other type gets a generic
                                // one.
                                if (TextUtils.isEmpty(text)) {
                                    // 4: download, 5: dial
                                    switch (nativeAd.getInteractionType()) {
                                        case 4:
                                            text = "立即下载";
                                            break;
                                        case 5:
                                            text = "立即拨打";
                                            break;
                                        default:
                                            text = "查看详情";
                                            break;
                                    }
                                }

                                if (callToActionTextView instanceof TextView) {
                                    ((TextView) callToActionTextView).setText(text);
                                } else if (callToActionTextView instanceof Button) {
                                    ((Button) callToActionTextView).setText(text);
                                }

                                if (callToActionImageView != null) {
                                    // The companion image shows only for interaction type 4 and is
                                    // hidden otherwise; it is touched only when the text view
                                    // exists.
                                    callToActionImageView.setVisibility(4 == nativeAd.getInteractionType() ? View.VISIBLE : View.GONE);
                                }
                            }

                            // Starts the animation only if it is not already running, so a
                            // repeated show does not restart it.
                            if (lottieView != null && !lottieView.isAnimating()) {
                                lottieView.setVisibility(View.VISIBLE);
                                lottieView.playAnimation();
                            }

                            // The listener is notified before loaded clears, so a loadAd call made
                            // from inside onAdShow is rejected as pending.
                            if (listener != null) {
                                listener.onAdShow(navCode);
                            }
                            loaded = true;
                        }

                        @Override
                        public void onDislike() {
                            if (listener != null) {
                                listener.onDislike();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            handleError(errorCode, errorMessage);
                        }
                    }
            );
        } else {
            loaded = true;
        }
    }

    /**
     * Shared failure path: clears the pending flag first, so the listener may retry from onError,
     * then optionally hides the view.
     */
    private void handleError(int errorCode, String errorMessage) {
        loaded = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    /**
     * Stores the code and reloads through bindMainImage, so the size again comes from the main
     * image.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        bindMainImage();
    }

    public void bindMainImage() {
        // The main image is found by a tag taken from a string resource; without such a child
        // nothing is requested and loaded keeps its value.
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        if (mainImage != null) {
            // Posting defers loadAd until after the pending layout pass, so the image's laid-out
            // width and height are read; zero values fall back to the defaults in loadAd.
            mainImage.post(() -> {
                loadAd(mainImage.getWidth(), mainImage.getHeight());
            });
        }
    }

    public GmNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GmNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before recycle(); defaults are centred, no app-open bypass,
        // auto-load on, no removal on click and no hiding on error.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();
        // Inflation must come before the tag lookups below, which search the inflated children.
        LayoutInflater.from(context).inflate(layoutId, this);

        callToActionTextView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        lottieView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive padding (5dp by default) applies to all sides; otherwise each axis takes its
        // larger existing side.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // Auto-load goes through bindMainImage's posted runnable, so a listener set right after
        // construction still receives this load's events.
        if (autoLoad) {
            bindMainImage();
        }
    }
}
