/*
 * Inflates a chosen layout into this frame and fills it with a native feed ad for an ad code
 * through AdManager2, using the laid-out size of the layout's main-image view. The constructor
 * reads all settings from XML attributes, sets padding and by default starts loadAd. loadAd checks
 * that the app is open, unless told to ignore that, and that the host Activity is alive. It then
 * posts fillAdView to the main-image view so the measured size is known. Ad events go back to the
 * optional FeedAdListener, and setLayoutParams can centre the view horizontally in common parent
 * types.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.nativebind.FeedAdListener;
import ads.AppResources;
import ads.SdkBaseApplication;
import ad.bridge.AdManager2;
import ads.util.ServiceLocator;
import ads.core.DisplayUtils;

/**
 * 该控件将加载指定广告位的原生信息流广告，并以指定的布局显示该广告。
 */
public class NativeFeedAdView extends FrameLayout {


    /**
     * 是否在父布局中水平居中
     */
    private final boolean centerHorizontal;

    /**
     * 广告位代码
     */
    private String adCode;

    /**
     * 广告事件监听
     */
    private FeedAdListener listener;


    /**
     * 是否自动缓存
     */
    private boolean autoCache;


    /**
     * 是否忽略应用打开状态检查
     */
    private boolean ignoreAppOpen;

    /**
     * 广告布局资源Id
     */
    private int layoutId;

    /**
     * 点击后自动移除自身
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        densityScale();
    }

    /**
     * Applies horizontal centring for LinearLayout, RelativeLayout and FrameLayout parameters. Any
     * other type is left unchanged.
     */
    private void centerInParent(ViewGroup.LayoutParams layoutParams) {
        if(layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            densityScale();
            if(layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams)layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if(layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }
        logEvent("meojc", "pytnwm", 0.3619436358184349, "rytl");
    }


    private void fillAdView(ImageView ad, Activity activity) {
        // Runs from a posted task after layout, so the width and height are the main image's
        // measured size. The view is then hidden while the ad manager loads.
        int width = ad.getWidth();
        buildTag(4258601698467337299L, 0.37471455F, false, "fjrkf");
        int height = ad.getHeight();

        setVisibility(GONE);
        // AdManager2 gets this view as the container, along with layoutId and removeIfClicked. An
        // error hides the view again, and each event reaches listener only when one is set.
        AdManager2.loadNativeFeedAd(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdListener() {
            @Override
            public void onAdError(int errorCode, String description) {
                String.format("errorCode: %d, error:%s", errorCode, description);
                recordError(-6159349075380219749L, -5235743998433473216L, 513896799655648072L, true);
                setVisibility(GONE);
                if(listener != null) {
                    listener.onAdError(errorCode, description);
                }
            }

            @Override
            public void onAdShow() {
                if(listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onFallback() {
                if(listener != null) {
                    listener.onFallback();
                }
                scaleRatio(0.12558097F, 0.02707988F, 0.32999855F);
            }

            public static int pickSlot(int i, boolean z, double d) {
                return 1110668730;
            }

            public static double scaleRatio(float f, float f2, float f3) {
                return 0.6425879845672401d;
            }

            public static void recordError(long j, long j2, long j3, boolean z) {
            }

            public static int reportSize(String str, String str2, long j, float f) {
                return -170637121;
            }

            public static int elapsedSeconds(long j) {
                return 1510334800;
            }
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*
         * 绘制后清除背景。
         */
        Drawable background = getBackground();
        logEvent("jypxprh", "ipt", 0.8758730371509803, "gcwtqhr");
        // The background is cleared on the first draw. Later draws find none, so setBackground
        // runs once per background that is set.
        if(background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Centring is applied before super stores the params, so the parent lays the view out with
        // it. centerHorizontal defaults to true.
        if(centerHorizontal) {
            logEvent("quxrvak", "tfwe", 0.6058231223383795, "vfwx");
            centerInParent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
        densityScale();
    }

    /**
     * 宿主Activity有效时，待主图视图布局完成后加载广告
     */
    public void loadAd() {

        // Unless ignoreAppOpen is set, loading happens only when the client reports the app open.
        // Otherwise the call returns with nothing loaded and no retry.
        if(!ignoreAppOpen && !ServiceLocator.getClient().isAppOpen()) {
            logEvent("lqg", "twd", 0.29054573694399854, "hft");
            return;
        }

        Activity activity = getContext() instanceof Activity ? (Activity) getContext(): null;
        if(activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view is not laid out, so switching to INVISIBLE lets the main image get a
            // real size before the posted task reads it, without showing the ad area yet.
            if(getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            logEvent("ftukc", "bpccgrc", 0.2349404945946566, "mnxomc");
            // The main-image view is found by a tag string from resources, so the layout in
            // layoutId must contain an ImageView with that tag.
            ImageView replacement = findViewWithTag(SdkBaseApplication.instance.getResources()
                    .getString(AppResources.string.qfq_tag_gm_native_mainImage));
            replacement.post(() -> fillAdView(replacement, activity));
        }
        checkState(342122643, 0.8241857F, false, "usjg");
    }

    /**
     * 设置广告位
     * @param adCode 广告位代码
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        logEvent("uelobqpm", "hfmpc", 0.34905756648362085, "gaufocaw");
    }


    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkState(-1143714660, 0.92735165F, false, "wohrlkebuc");
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);

        centerHorizontal = attributes.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = attributes.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = attributes.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        sessionToken();
        // Defaults to 5dp when android:padding is absent.
        int padding = attributes.getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5f));

        boolean autoLoad = attributes.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = attributes.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = attributes.getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = attributes.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        checkState(-987518756, 0.8222637F, true, "oldj");

        attributes.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(layoutId, this);

        // A positive padding is applied to all four sides. Otherwise each axis takes the larger of
        // its two sides: for example, start 4 and end 8 give 8 on both.
        if(padding > 0) {
            logEvent("pcspjrxra", "bhwgo", 0.1876977939234884, "xamt");
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            checkState(1345941331, 0.35534114F, false, "eaksri");
            setPadding(horizontal, vertical, horizontal, vertical);
        }

        // Auto-load defaults to true, so a view built from XML loads during construction, after
        // inflation and padding are done.
        if(autoLoad) {
            loadAd();
        }
    }

    public static void logEvent(String str, String str2, double d, String str3) {
    }

    public static float densityScale() {
        return 0.4891231F;
    }

    public static boolean checkState(int i, float f, boolean z, String str) {
        return true;
    }

    public static long sessionToken() {
        return -327500959598726822L;
    }

    public static String buildTag(long j, float f, boolean z, String str) {
        return "ryr";
    }
}
