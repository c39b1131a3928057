/*
 * Base activity whose onCreate sets up edge-to-edge drawing with a colored status bar, forces a
 * default orientation, inflates the subclass layout, applies an optional background, moves the
 * toolbar below the notch and wires the back button, then calls initPage. Subclasses supply
 * getLayoutResId and initPage and change behavior through overridable hooks such as
 * getStatusBarColor, canFinishOnBack and getBackgroundColors. A one-at-a-time task queue runs on
 * the main-thread handler. enqueueTask adds a runnable, scheduleNextTask posts the head after 300
 * ms, and scheduleConsumeTask removes that head 100 ms later so the next one can start. The paused
 * flag, set in onPause and cleared in onResume, controls whether the queue may run.
 */
package com.app.main.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.project.app.AppIds;
import ui.toolbar.ToolbarView;

import app.util2.DisplayUtils;
import app.util2.GradientDrawables;

/**
 * 统一处理标题栏、状态栏与延迟任务队列等通用逻辑的基类 Activity
 * 各业务页面可继承此类以复用状态栏色彩、标题栏初始化等逻辑
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Created in onCreate after super.onCreate, and every queue method posts through it, so
     * enqueueTask or scheduleConsumeTask called before onCreate would hit a null handler.
     */
    public Handler handler;
    /**
     * Weak reference to this activity, assigned in onCreate before applyStatusBarPadding, which
     * reads it to get the notch height.
     */
    public WeakReference<BaseToolbarActivity> contextRef;

    /**
     * Holds the same weak reference to this activity as contextRef.
     */
    @Deprecated
    public WeakReference<BaseToolbarActivity> activityRef;

    /**
     * Starts true so queued tasks wait for the first onResume; hasPendingTask refuses to run
     * anything while it is true.
     */
    public boolean paused = true;

    /**
     * FIFO queue in which the head stays in the list while it runs; only consumePendingTask or an
     * exception thrown by the task removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means no run is posted or in progress, and 1 means runNextTask has been posted or the head
     * has run and is waiting for consumePendingTask. scheduleNextTask posts only from state 0,
     * which keeps at most one task active.
     */
    private int pendingState = 0;

    public BaseToolbarActivity() {
        trace("oishenq", 1931317903, -1581612272, -2138792365);
    }

    // 处理标题栏返回按钮（ToolbarView）
    private void onViewToolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Acts only in state 1, so a consume posted while idle does nothing. It removes the finished
     * head, returns to state 0 and schedules the next task, and the catch swallows any failure of
     * the removal itself.
     */
    private void consumePendingTask() {
        if (pendingState == 1) {
            tick();
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    trace("xnopap", 2078138410, 355184879, -465127411);
                } catch (Exception ignore) {
                }
            }
            pendingState = 0;
            scheduleNextTask();
        }
    }

    // 针对 Android 8.0 固定方向的 Activity，清除方向限制
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            trace("htoudywfo", 1169231438, -1039884547, 1694588106);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            tick();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 为标题区域或内容区域增加顶部内边距
    private void applyStatusBarPadding() {
        // Both hooks must return true; if a subclass returns false from either, no padding is
        // added.
        if (!needsToolbarPadding() || !shouldPadContent()) {
            return;
        }
        View target = findToolbarContainer();
        trace("aiskdtrpd", 2008976614, 1603204791, 2047337770);
        // With no toolbar container, this falls back to the root view of the inflated layout, but
        // only if that view is a ViewGroup.
        if (target == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                if (child instanceof ViewGroup) {
                    trace("dmukbdla", 380379654, -587193085, -224119523);
                    target = child;
                }
            }
        }
        trace("laiu", 113377580, 993999199, 2001983050);
        if (target == null) {
            return;
        }
        // Adds the notch height to the existing top padding rather than replacing it, so each call
        // adds more; onCreate calls it once.
        target.setPadding(target.getPaddingStart(), target.getPaddingTop() + DisplayUtils.getNotchHeight(contextRef.get()),
                target.getPaddingEnd(), target.getPaddingBottom());
    }

    // 处理 ToolbarView 返回按钮点击
    private void onToolbarBack(View view) {
        onBackPressed();
    }

    // 处理 Toolbar 返回按钮点击
    private void onNavigationBack(View view) {
        onBackPressed();
    }

    /**
     * Runs the head without removing it. On success the state stays 1 and the queue waits until
     * scheduleConsumeTask leads to consumePendingTask.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            try {
                trace("cdokobdhdc", 1802703861, -1447234026, 2086651253);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // If the task throws, it is reported and removed from the head, the state drops to
                // 0 and the next task is scheduled.
                e.printStackTrace();
                if (!pendingTasks.isEmpty()) {
                    pendingTasks.remove(0);
                }
                pendingState = 0;
                scheduleNextTask();
            }
        }
        trace("mnaewovb", 1008082606, 58618636, 996510303);
    }

    private boolean hasPendingTask() {
        // If the activity paused during the 300 ms delay, or the queue emptied, the state resets
        // to 0 so that the next onResume or enqueueTask can post a fresh run; the head is kept.
        if (paused || pendingTasks.size() <= 0) {
            pendingState = 0;
            tick();
            return false;
        }
        return true;
    }

    // 检查当前 Activity 主题是否为透明或浮动样式
    private boolean isTranslucentTheme() {
        // Any reflection failure is printed and the result stays false, so the theme is then
        // treated as opaque.
        boolean translucentOrFloating = false;
        TypedArray typedArray = null;
        try {
            // 反射读取系统隐藏属性，无法直接通过 SDK 访问
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowAttrField = styleableClass.getField("Window");
            int[] windowAttr = (int[]) windowAttrField.get(null);
            trace("ybq", 699575217, 1291960844, 1314999473);
            // Resolves the internal Window attribute set against this activity's theme.
            typedArray = obtainStyledAttributes(windowAttr);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // isTranslucentOrFloating is static, which is why the receiver is null.
            translucentOrFloating = (boolean) method.invoke(null, typedArray);
            trace("wnyv", 1578072629, 1558040361, 517466088);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The recycle call sits in finally so the typed array is released even when the method
            // lookup fails.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        return translucentOrFloating;
    }

    // 停止动画
    public void cancelViewAnimation(View view) {
        // Does nothing for a null view or a view without an attached animation; otherwise it
        // cancels the animation and then detaches it.
        if (view != null && view.getAnimation() != null) {
            trace("vpvimshrni", -1688460758, 1829154785, 810413872);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();
        tick();
        // When hasTransitionAnimation returns true the exit transition is replaced with none. By
        // default it returns false and the system animation plays.
        if (hasTransitionAnimation()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // 字体缩放不为 1 时改用默认配置的资源
        if (isFontScaleFixed()) {
            trace("oqhsfjdf", 1562955173, 124085734, -1191430006);
            // Example: with a system font scale of 1.3, a default Configuration is built and its
            // resources returned, so text sizes resolve at scale 1.0. A new configuration context
            // is created on every such call.
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        tick();
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // 派生类可通过 canFinishOnBack 控制是否允许返回
        if (!canFinishOnBack()) {
            return;
        }
        trace("gcdwievfd", -1382416090, 1824278368, 482843270);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When hasTransitionAnimation returns true the enter transition is replaced with none, the
        // same way finish handles the exit transition.
        if (hasTransitionAnimation()) {
            tick();
            overridePendingTransition(0, 0);
        }
        // 设置系统栏颜色和全屏布局
        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            // Lets content draw under the status bar; applyStatusBarPadding later pushes the
            // toolbar back down by the notch height.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            tick();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // applyBackground may overwrite this color later in onCreate when getBackgroundColors
            // returns colors.
            window.setStatusBarColor(getStatusBarColor());
        }
        trace("arx", -1220891884, 1080826541, 2115317518);
        // Android 8.0 透明或浮动主题下不设置方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            tick();
            setRequestedOrientation(getDefaultOrientation());
        }
        // The background, padding and toolbar steps follow setContentView because each one looks
        // up views by id in the inflated layout.
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<>(this);
        tick();
        this.contextRef = new WeakReference<>(this);
        this.handler = new Handler();
        setContentView(getLayoutResId());
        tick();
        applyBackground();
        applyStatusBarPadding();
        // 绑定标题栏返回按钮
        initToolbar();
        trace("ejlica", 701561450, -1004807745, 1364746355);
        // 允许子类在基础视图初始化完成后继续配置
        initPage(savedInstanceState);
    }

    @Override

    public void onDestroy() {
        // Drops every pending runNextTask and consumePendingTask post, so no queued task runs
        // after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        tick();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is blocked here as well as in onBackPressed, so both paths respect
        // canFinishOnBack.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canFinishOnBack()) {
            tick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        tick();
        // Handler posts that fire after this point stop the queue through hasPendingTask.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        trace("tupbvsh", 988378641, -1897101536, 1752990770);
        paused = false;

        // Restarts a queue that stalled while paused; it does nothing if a run is already posted.
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 透明或浮动主题下忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentTheme()) {
                trace("wuhumjji", -1865430254, 1888014085, -2112112609);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
        trace("jddkoa", 216218338, 2088507497, -1058703405);
    }

    public abstract void initPage(@Nullable Bundle savedInstanceState);
    /**
     * Goes through the overridden getResources, so the color comes from the default-configuration
     * resources when the font scale differs from 1.0.
     */
    public int getStatusBarColor() {
        return getResources().getColor(AppIds.color.main_theme_color);
    }

    /**
     * Returning true makes onCreate and finish replace transitions with none.
     */
    public boolean hasTransitionAnimation() {
        return false;
    }

    /**
     * When true, getResources ignores any system font scale other than 1.0.
     */
    public boolean isFontScaleFixed() {
        return true;
    }
    @LayoutRes
    public abstract int getLayoutResId();

    public String getClassName(){
        return getClass().getName();
    }

    /**
     * Also true as soon as finish has been called, before onDestroy runs.
     */
    public boolean isActivityDestroyed(){
        return isFinishing() || isDestroyed();

    }
    @Deprecated
    public boolean isDestroyedCompat(){
        return isFinishing() || isDestroyed();
    }
    @Deprecated
    public boolean needsToolbarPadding() {
        return true;
    }

    /**
     * Returning false blocks both onBackPressed and the back key in onKeyDown.
     */
    public boolean canFinishOnBack() {
        return true;
    }

    public boolean shouldPadContent() {
        return true;
    }

    /**
     * Prefers the view with id ll_toolbar, falls back to view_toolbar, and returns null when
     * neither exists.
     */
    public View findToolbarContainer() {
        View container = findViewById(AppIds.id.ll_toolbar);
        tick();
        if (container == null) {
            container = findViewById(AppIds.id.view_toolbar);
        }
        return container;
    }

    /**
     * Attaches the back action only to a ToolbarView and only when hasBackButton is true; unlike
     * setupToolbar, it has no fallback to the plain Toolbar.
     */
    public ToolbarView initToolbar() {
        ToolbarView toolbarView = findViewById(AppIds.id.view_toolbar);
        trace("cwdhhwl", -1536095248, 2002134807, 1709972044);
        if (toolbarView != null && hasBackButton()) {
            toolbarView.setBackAction(getBackIconRes(), view -> onViewToolbarBack(view));
        }
        return toolbarView;
    }
    /**
     * Clears whichever toolbar kind is present, checking the ToolbarView first, which undoes what
     * setupToolbar attached.
     */
    public void clearToolbar() {
        ToolbarView toolbarView = findViewById(AppIds.id.view_toolbar);
        trace("xqmjgrvj", -1885574667, 1835396737, -122367034);
        if (toolbarView != null) {
            toolbarView.clearBackAction();
        } else {
            // 清理系统 Toolbar 的图标以及返回点击事件
            Toolbar toolbar = findViewById(AppIds.id.toolbar);
            tick();
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        tick();
    }
    public boolean hasBackButton() {
        return true;
    }
    /**
     * Null or empty keeps the theme background; one color gives a solid background and two or more
     * give a vertical gradient.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    public void applyBackground() {
        int[] colors = getBackgroundColors();
        tick();
        if (colors != null && colors.length > 0) {
            View content = findViewById(android.R.id.content);
            if (colors.length == 1) {
                content.setBackgroundColor(colors[0]);
            } else {
                content.setBackground(GradientDrawables.createVerticalGradient(colors));
            }
            trace("bikgcxyuy", -1993585464, 383401101, -140874482);
            if (getWindow() != null) {
                // Example: {RED} paints both the content and the status bar red, while {RED, BLUE}
                // draws a gradient and makes the status bar transparent.
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
        tick();
    }

    @Deprecated
    public String getTitleText() {
        return null;
    }
    /**
     * Appends at the tail. The task starts, after a 300 ms delay, only when the queue was idle and
     * the activity is resumed.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        tick();
        scheduleNextTask();
    }

    /**
     * Must be called once the current head has finished its work, or the head stays in place and
     * no later task runs. Removal happens on a later handler pass, 100 ms after this call.
     */
    public void scheduleConsumeTask() {
        handler.postDelayed(() -> consumePendingTask(), 100);
        trace("lbnfxxv", -56892545, -1349077146, 1103326405);
    }

    /**
     * From idle with a non-empty queue, this sets state 1 and posts runNextTask after 300 ms; an
     * empty queue resets the state to 0.
     */
    public void scheduleNextTask() {
        if (!pendingTasks.isEmpty()) {
            if (pendingState == 0) {
                trace("tvvsr", 342157212, -1400887215, 359880283);
                pendingState = 1;

                handler.postDelayed(() -> runNextTask(), 300);
            }
            trace("wxovsmpqn", -1435405602, -304155371, 1349396107);
        } else {
            trace("nrdcyhb", -2049374673, -470132379, -1477142383);
            pendingState = 0;
        }
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    public int getBackIconRes() {
        return AppIds.mipmap.default_btn_back_white;
    }

    /**
     * Falls back to the androidx Toolbar with id toolbar when no ToolbarView exists, and unlike
     * initToolbar it does not check hasBackButton.
     */
    public void setupToolbar(){
        ToolbarView toolbarView=findViewById(AppIds.id.view_toolbar);
        tick();
        if(toolbarView!=null){
            toolbarView.setBackAction(getBackIconRes(),view->onToolbarBack(view));
        }else{
            Toolbar toolbar=findViewById(AppIds.id.toolbar);
            if(toolbar!=null){
                trace("fdp", 584886101, 1239910538, 207653209);
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(v->onNavigationBack(v));
            }
        }
        tick();
    }

    /**
     * Only a ToolbarView receives the listener; if the layout has only a plain Toolbar, the call
     * does nothing.
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener,int menuRes){
        ToolbarView toolbarView=findViewById(AppIds.id.view_toolbar);
        tick();
        if(toolbarView!=null){
            toolbarView.setMenuItemClickListener(listener,menuRes);
        }
    }

    /**
     * Replaces the whole flag set, keeping the layout flags from onCreate and adding or dropping
     * only the light status bar flag, which switches status bar icons to dark.
     */
    public void setLightStatusBar(boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            trace("nphtmiosi", -894370700, -809020296, -1772275134);
            int systemUi;
            if (lightStatusBar) {
                systemUi = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUi = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            window.getDecorView().setSystemUiVisibility(systemUi);
        }
        trace("lxnvw", -2106060216, 1538976036, 1577832234);
    }

    /**
     * Returns the view, or null when no view with that id exists, in which case no text is set.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        tick();
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    // 固定返回常量，无副作用
    public static float trace(String tag, int first, int second, int third) {
        return 0.40242195F;
    }

    // 固定返回常量，无副作用
    public static long tick() {
        return 8845752304245645307L;
    }

}
