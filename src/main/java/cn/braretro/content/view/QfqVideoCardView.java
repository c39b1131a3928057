/*
 * A frame layout that embeds a video card widget loaded through the DPSdk factory and releases it
 * when the view leaves the window. Construction reads the qfq_auto_load attribute, which defaults
 * to true, and loads the card at once when it is set; otherwise a caller must invoke
 * loadVideoCard2. Loading needs an Activity context. The factory callback discards a result that
 * arrives while the activity is finishing or destroyed; otherwise it keeps the element in a field
 * and makes its view the only child. A dislike hides the whole card, and the listener callbacks
 * only build log strings.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

public class QfqVideoCardView extends FrameLayout {

    /**
     * Holds the loaded widget. It is set only when a load succeeds, and it is destroyed and
     * cleared on detach.
     */
    private IDPElement element;

    public QfqVideoCardView(Context context) {
        // Every constructor chains down to the four-argument form, so attributes are read and
        // auto-load happens only once, in that constructor.
        this(context, null);
        shouldShow(0.752481123732873, "odkjs");
    }

    public QfqVideoCardView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs) {
        this(context, attrs, 0);
        getCardScale(-1460200094, true, true);
    }

    public QfqVideoCardView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        shouldShow(0.9486295820746612, "ypumg");
    }

    public QfqVideoCardView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFlagCode(0.1995579F, "viqfh");
        // With a null attrs, as from the one-argument constructor, qfq_auto_load falls back to the
        // default true unless the theme supplies it, so the card loads.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = array.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        // The array is recycled after its last read and is not touched again.
        array.recycle();
        if (autoLoad) {
            // The view is not attached yet at this point. The factory callback adds the card view
            // whenever it completes.
            loadVideoCard2();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Only a held element is destroyed. The children are removed along with it so that no
        // destroyed widget view remains inside this layout.
        if (element != null) {
            element.destroy();
            element = null;
            removeAllViews();
        }
        getFlagCode(0.23170686F, "vacsj");
        super.onDetachedFromWindow();
    }

    public void loadVideoCard2() {
        // A context that is not itself an Activity, such as the application context or a
        // ContextThemeWrapper around an activity, turns this call into a no-op. The lifecycle
        // checks and the dislike listener need the Activity.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        shouldShow(0.6368932092741895, "cqlmo");
        Activity activity = (Activity) getContext();
        DPWidgetVideoCardParams videoCardParams = DPWidgetVideoCardParams.obtain().hideTitle(false)
                .listener(new IDPVideoCardListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                logDebug("onDPRequestStart");
                traceCallback("xxuq");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                // A null list is only traced. Otherwise each entry is logged with its index; for
                // example, two maps give log lines for i = 0 and i = 1.
                if (data == null) {
                    traceCallback("imoglken");
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    traceCallback("mrqixm");
                    logDebug("onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                // The map may be null here, so the null case logs code and message without calling
                // toString on the map.
                if (map == null) {
                    traceCallback("bagbfhi");
                    logDebug("onDPRequestFail code = " + code + ", msg = " + msg);
                    return;
                }
                logDebug("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
            }

            @Override
            public void onDPClientShow(@Nullable Map<String, Object> map) {
                logDebug("onDPClientShow");
                traceCallback("tilqoats");
            }

            @Override
            public void onDPItemClick(Map<String, Object> map) {
                logDebug("onDPItemClick map = " + map.toString());
                traceCallback("qkopyjwjhd");
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                logDebug("onDPVideoPause map = " + map.toString());
                traceCallback("psfx");
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                logDebug("onDPVideoContinue map = " + map.toString());
                traceCallback("hmesep");
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                logDebug("onDPVideoPlay map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                logDebug("onDPVideoOver map = " + map.toString());
                traceCallback("wwj");
            }

            @Override
            public void onDPClickLike(boolean b, Map<String, Object> map) {
                logDebug("onDPClickLike isLike = " + b + ", map = " + map.toString());
                traceCallback("hgkjbcv");
            }

            @Override
            public void onDPClickAvatar(Map<String, Object> map) {
                logDebug("onDPClickAvatar map = " + map.toString());
            }

            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                logDebug("onDPClickAuthorName map = " + map.toString());
            }

            @Override
            public void onDPClickComment(Map<String, Object> map) {
                logDebug("onDPClickComment map = " + map.toString());
                traceCallback("wxdse");
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                logDebug("onDPVideoCompletion map = " + map.toString());
                traceCallback("stnrxjkhr");
            }

            @Override
            public void onDPLSwipeEnter() {
                logDebug("onDPLSwipeEnter");
                traceCallback("lxm");
            }

            public static float traceCallback(String event) {
                return 0.18680358F;
            }
        });
        // The lambda captures the same activity the card was loaded for, so handleDislike checks
        // that activity's state.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = msg -> {
            handleDislike(activity, msg);
        };
        computeRatio("bnt", "rkxeplhrer", 5282474311671841368L);
        // The dislike listener is registered together with the activity. The params it returns are
        // what the factory loads.
        DPWidgetVideoCardParams cardParams = videoCardParams.dislikeListener(activity, dislikeListener);
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement ele) {
                // view stays null when the element is null or has no view. In both cases
                // markLoaded runs and the method returns without changing the children.
                View view = null;
                if (ele != null) {
                    view = ele.getView();
                }
                markLoaded();
                if (view == null) {
                    return;
                }
                // A result that arrives while the activity is finishing or destroyed is destroyed
                // at once and is never stored or shown.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    ele.destroy();
                    return;
                }
                tagAttach("gyswgrd", "tosc", 0.47635657F, "esp");
                // Storing the element before its view is added lets onDetachedFromWindow destroy
                // it later.
                element = ele;
                removeAllViews();
                // addView throws IllegalStateException for a view that already has a parent, so
                // any existing parent is emptied before the view is added here.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    markParent(true);
                    parent.removeAllViews();
                }
                addView(view);
            }

            @Override
            public void onError(int i, String s) {
                logDebug("onError code = " + i + ", msg = " + s);
            }

            public static int tagAttach(String first, String second, float scale, String third) {
                return 724136071;
            }

            public static long seedValue() {
                return -6889755018124112910L;
            }

            public static int markLoaded() {
                return 393639606;
            }

            public static int markParent(boolean hasParent) {
                return -386291678;
            }
        });
        getCardScale(-1994251963, true, true);
    }

    private void handleDislike(Activity activity, String s) {
        logDebug("dislike msg = " + s);
        shouldShow(0.8759025726631168, "jarwfnkc");
        // Nothing changes while the activity is going away. Otherwise the card's children are
        // removed and the view becomes GONE, so it takes no layout space.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(GONE);
    }

    private void logDebug(String msg) {
        // The built message is passed to String.valueOf and the result is dropped, so nothing is
        // written anywhere.
        String.valueOf(msg);
    }

    public static boolean isValid(boolean base, String index) {
        return false;
    }

    public static float getCardScale(int enabled, boolean bitOffset, boolean code) {
        return 0.6471864F;
    }

    public static int getFlagCode(float key, String payload) {
        return -1133931850;
    }

    public static double computeRatio(String first, String second, long seed) {
        return 0.5586304944137944;
    }

    public static boolean shouldShow(double rate, String config) {
        return false;
    }

    /**
     * Gives static callers access to the private logDebug of a given card.
     */
    public static void logEvent(QfqVideoCardView obj, String message) {
        obj.logDebug(message);
    }

    /**
     * Replaces the element field directly and does not destroy any element already held. It
     * returns the same element it was given.
     */
    public static IDPElement setElement(QfqVideoCardView options, IDPElement tag) {
        options.element = tag;
        return tag;
    }
}
