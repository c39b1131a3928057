/*
 * Base activity that lets content run under a transparent status bar and then pushes a toolbar, or
 * the layout's first child view group, down by the status bar height. onCreate works in a fixed
 * order. It requests the overlay action bar feature before super.onCreate, then sets up
 * orientation, then window flags, then inflates the subclass layout. The padding step comes last
 * so it can find the inflated views. Subclasses give the layout id and may override the hooks for
 * status bar colour, default orientation, toolbar view and whether padding is added.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * @Desc : 基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read by getStatusBarHeight, so that method only works once onCreate has
     * run.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * 布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before super.onCreate and before any content is
        // set; the framework rejects later requests.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);

        // On API level O with a translucent or floating theme, the orientation is reset to
        // unspecified through reflection instead of being set to getDefaultOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockOrientation();
        } else {
            // Requests the default orientation only when the requested one differs.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        handleFullScreen();

        // Content must exist before applyStatusBarPadding, which looks up views from this layout.
        setContentView(getLayoutId());

        applyStatusBarPadding();
    }

    /**
     * The stable and fullscreen layout flags let content extend under the status bar. The
     * translucent flag is cleared and the system bar background flag is added so that
     * setStatusBarColor takes effect, transparent by default.
     */
    private void handleFullScreen() {
        Window window = getWindow();
        //保持布局状态
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //取消设置透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(getStatusBarColor());
    }

    /**
     * Pads getToolbarView if it exists, else the first child of the content frame if that child is
     * a ViewGroup, else nothing. The height is added to the existing top padding: 8px plus a 63px
     * bar gives 71px. Running this twice would add it twice, which is what shouldApplyPadding lets
     * subclasses turn off.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }

        View rootView = getToolbarView();

        if (rootView == null) {
            ViewGroup contentViewGroup = (ViewGroup) findViewById(android.R.id.content);

            // An empty content frame, or a first child that is a plain View, leaves rootView null,
            // and nothing is padded.
            if (contentViewGroup.getChildCount() > 0) {
                View firstChild = contentViewGroup.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    rootView = firstChild;
                }
            }
        }

        if (rootView == null) {
            return;
        }

        // Start and end padding are kept as relative values, so right-to-left layouts keep their
        // sides.
        rootView.setPadding(rootView.getPaddingStart(),
            rootView.getPaddingTop() + getStatusBarHeight(),
            rootView.getPaddingEnd(),
            rootView.getPaddingBottom());
    }

    /**
     * toolbar区域
     */
    public View getToolbarView() {
        // Returns null when the layout has no ll_toolbar, which sends applyStatusBarPadding to its
        // fallback.
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 根据Window屬性獲取是否為透明主題
     */
    private boolean isWindowTranslucent() {
        // Reads the internal Window styleable attribute array, resolves those attributes against
        // the current theme, and passes them to ActivityInfo.isTranslucentOrFloating. Any
        // reflection failure is caught and the result stays false, so onCreate then applies the
        // default orientation.
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field attrField = styleableClass.getField("Window");
            int[] attr = (int[]) attrField.get(null);

            TypedArray typedArray = obtainStyledAttributes(attr);
            try {
                Class<?> activityInfoClass = ActivityInfo.class;
                Method isTranslucentMethod =
                    activityInfoClass.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentMethod.setAccessible(true);
                isTranslucent = (boolean) isTranslucentMethod.invoke(null, typedArray);
                isTranslucentMethod.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the invoke throws.
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    /**
     * 通过反射将屏幕方向重置为未指定
     */
    private boolean unlockOrientation() {
        try {
            // Writes SCREEN_ORIENTATION_UNSPECIFIED straight into Activity's private
            // mActivityInfo. Returns false and prints the trace on any exception; onCreate ignores
            // the result.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Activity 是否已结束或销毁
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 是否额外添加状态栏高度的padding值
     * <p>
     * 1、要做沉浸式状态栏，必须为true
     * 2、如果本身页面已经手动做状态栏高度适配，则返回false, 防止重复添加
     */
    public boolean shouldApplyPadding() {
        return true;
    }


    /**
     * 状态栏颜色,默认透明
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * activity默认方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // When the utility reports zero or less, 20 dp converted by dip2px is used instead.
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());

        if (statusBarHeight <= 0) {
            statusBarHeight = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return statusBarHeight;
    }

    public void logMessage(String message) {
        String className = this.getClass().getSimpleName();
        String tag = String.valueOf(message);

    }


    /**
     * Returns the found view, or null when no view has this id; text is set only when a view is
     * found. A view that is not a TextView makes the generic cast throw.
     */
    public TextView setTextById(@IdRes int resId, CharSequence data) {
        TextView textView = findViewById(resId);

        if (textView != null) {
            textView.setText(data);
        }

        return textView;
    }

}
