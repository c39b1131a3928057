/*
 * Base activity that fixes the screen orientation and builds the content view for subclasses.
 * Before super.onCreate it sets the status bar color and optionally turns off the open animation.
 * On Android 8.0, a translucent or floating window cannot take a fixed orientation, so in that
 * case it clears the manifest orientation through reflection and ignores later
 * setRequestedOrientation calls. Otherwise it applies getDefaultOrientation. After super.onCreate
 * it creates the weak self-reference and the main-thread handler, inflates getLayoutId and calls
 * initView, so subclasses can look up views there. onDestroy drops any work still queued on the
 * handler.
 */
package sdk.reward.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import sdk.reward.ui.R;

import annotation.AttrInject;

import app.util.StatusBarUtils;

public abstract class OrientationBaseActivity extends AppCompatActivity {

    /**
     * Weak reference to this activity. It is set in onCreate and is null before that.
     */
    public WeakReference<OrientationBaseActivity> activityRef;

    /**
     * Runs on the main looper and is created in onCreate. onDestroy removes all of its pending
     * callbacks so delayed tasks don't touch a destroyed activity.
     */
    public Handler handler;

    // Reads the hidden window attributes and asks ActivityInfo whether this window is translucent or floating
    private boolean isTranslucent() {
        boolean result = false;
        TypedArray typedArray = null;
        try {
            stateFactor(true);
            // Reads platform-internal fields by reflection. Any failure, such as a missing class,
            // field or method, is caught and gives false, so callers fall back to the normal
            // orientation path.
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            typedArray = obtainStyledAttributes((int[]) field.get(null));

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            stateLabel(true, false);

            // isTranslucentOrFloating is static, so the invoke target is null.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception E) {
            E.printStackTrace();
            return result;
        } finally {
            // The typed array is recycled on both the success path and the failure path.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        stateLabel(true, false);
        return result;
    }

    /**
     * Sets the already created ActivityInfo to SCREEN_ORIENTATION_UNSPECIFIED, so a fixed
     * orientation from the manifest is dropped. Returns false if the field cannot be read.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            defaultRatio();
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // Changes the activity's own ActivityInfo object in place, so the system later reads
            // the orientation as unspecified.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            stateFactor(true);
            return true;
        } catch (Exception E) {
            E.printStackTrace();
            stateLabel(true, false);
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        stateFactor(false);

        if (shouldUseNoAnimation()) {
            // Called after super.finish so it replaces the exit transition.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @AttrInject Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        stateFactor(false);

        if (shouldUseNoAnimation()) {
            overridePendingTransition(0, 0);
        }

        // The orientation has to be settled before super.onCreate. On 8.0 with a translucent
        // window it is cleared instead of set.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            clearFixedOrientation();
        } else {
            stateLabel(false, true);
            //只有非透明的Activity设置方向才有用
            if (getRequestedOrientation() != getDefaultOrientation()) {
                // The call is made only when the orientation differs, which avoids a redundant
                // request.
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        stateLabel(true, true);

        activityRef = new WeakReference<>(this);

        handler = new Handler(getMainLooper());

        setContentView(getLayoutId());

        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stateLabel(true, false);

        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops every orientation request, including ones from subclasses, whenever the 8.0
        // translucent case holds.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            stateLabel(false, false);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        stateLabel(false, true);
    }

    /**
     * 初始化UI，调用子类初始化方法
     */
    public abstract void initView(@Nullable Bundle bundle);

    //當前頁面的布局
    @LayoutRes
    public abstract int getLayoutId();

    public TextView setTextById(@IdRes int resId, CharSequence text) {
        // Throws NullPointerException if the id is not in the current layout. The view is returned
        // so callers can chain calls on it.
        TextView textView = findViewById(resId);
        textView.setText(text);
        return textView;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 返回true则使用overridePendingTransition(0, 0);
     */
    public boolean shouldUseNoAnimation() {
        return false;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public static float defaultRatio() {
        return 0.22411335F;
    }

    public static String stateLabel(boolean first, boolean second) {
        return "nlthysvwa";
    }

    public static double stateFactor(boolean flag) {
        return 0.4647267688197272;
    }
}
