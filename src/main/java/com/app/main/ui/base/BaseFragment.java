/*
 * Base fragment that inflates a subclass layout, pads its toolbar area below the screen notch, and
 * offers null-tolerant helpers for text, the toolbar, swipe refresh and animations. It also runs a
 * serial queue of Runnables on a Handler: enqueueTask adds work, and a delayed post runs the head
 * task only while the fragment is visible and, when isRefreshEnabled is true, the session is
 * logged in. The head task stays queued until it calls scheduleTaskRemoval. Lifecycle and
 * hide/show callbacks change visibility, and a login event from SessionManager restarts the queue.
 */
package com.app.main.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.app.main.R;
import ui.toolbar.ToolbarView;

import session.SessionManager;

import app.util2.DisplayUtils;

/**
 * 基础Fragment类
 * 提供通用功能封装，简化视图操作和生命周期管理
 */
public abstract class BaseFragment extends Fragment {
    // 根视图
    public View rootView;

    // 下拉刷新布局
    public SwipeRefreshLayout swipeRefreshLayout;

    // 手动处理Handler
    public Handler handler;

    // 可见性状态
    public boolean visible;

    // 任务状态 0:空闲 1:执行中
    private int taskState;

    // 任务队列
    private List<Runnable> taskQueue = new ArrayList<>();

    /**
     * 执行下一个任务
     * 从队列中取出第一个任务执行
     */
    private void runNextTask() {
        // Runs the head task without removing it; the task stays at index 0 until
        // removeFinishedTask drops it, so a task that never leads to scheduleTaskRemoval leaves
        // taskState at 1 and blocks everything queued behind it.
        if (canRunTask()) {
            try {
                taskQueue.get(0).run();
            } catch (Exception e) {
                // A throwing task resets the state to idle but stays at the head, so it is tried
                // again the next time an enqueue, a visibility change or a login calls
                // scheduleNextTask.
                taskState = 0;
            }
        }
    }

    /**
     * 处理Fragment可见性变化
     * 可被子类重写以实现自定义可见性逻辑
     *
     * @param visible 是否可见
     */
    public void onFragmentVisible(boolean visible) {
        // An override that skips super leaves the queue waiting, since this is where it resumes
        // when the fragment becomes visible.
        this.visible = visible;

        // 如果变为可见，尝试处理队列中的下一个任务
        if (visible) {
            scheduleNextTask();
        }
    }

    /**
     * 检查是否可以执行任务
     *
     * @return 是否可以执行任务
     */
    private boolean canRunTask() {
        // 已登录状态或者页面不需要刷新检测，可以执行
        if (visible && taskQueue.size() > 0 &&
                (!isRefreshEnabled() || SessionManager.getInstance().isLoggedIn())) {
            // With isRefreshEnabled false the login check is skipped, so only visibility and a
            // non-empty queue matter.
            return true;
        } else {
            // 无法执行时重置状态
            taskState = 0;
            // Returning false also clears taskState to idle, so the blocked task is posted again
            // once onFragmentVisible or onSessionChanged calls scheduleNextTask.
            return false;
        }
    }

    /**
     * 指示子类是否需要登录状态检测
     * 默认为false，子类可重写返回true启用登录状态检测
     *
     * @return 是否启用登录检测
     */
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * 设置内容布局资源ID
     * 子类必须重写提供布局资源
     *
     * @return 布局资源ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 全局配置:页面是否应用状态栏内填充效果
     * 子类可重写此方法控制内边距
     *
     * @return true表示需要应用内填充，false表示不应用
     */
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 是否为标题栏应用状态栏填充
     * 默认返回true，子类可重写为false来跳过填充
     *
     * @return 需要填充返回true，否则返回false
     */
    @Deprecated
    public boolean shouldShowToolbar() {
        return true;
    }

    /**
     * 根据ID查找视图
     *
     * @param id 视图ID
     * @return 找到的视图对象，可能为null
     */
    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null before onCreateView has inflated rootView and after onDestroy clears it.
        return rootView == null ? null : rootView.findViewById(id);
    }

    /**
     * 获取应用上下文
     * 优先使用Activity上下文，不可用时使用Fragment上下文
     *
     * @return 应用上下文
     */
    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        } else {
            return getContext();
        }
    }

    /**
     * 检查Fragment是否已销毁
     *
     * @return true表示Fragment已销毁，不应该再使用
     */
    public boolean isFragmentDestory() {
        // True as soon as any one check holds; getActivity is read again for each check.
        boolean result = !isAdded() || isDetached() || getActivity() == null ||
                getActivity().isFinishing() || getActivity().isDestroyed();
        return result;
    }

    /**
     * 记录日志
     * 当前实现不输出任何内容
     *
     * @param message 日志消息
     */
    public void log(String message) {
        String tag = getClass().getSimpleName();
    }

    /**
     * 创建视图
     * 加载布局，初始化Handler和登录状态监听
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 创建并保存根布局
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // 应用状态栏填充 内边距...
        setupStatusBarPadding();

        // 初始化Handler
        handler = new Handler();

        // 子类实现创建视图逻辑
        onCreateView(savedInstanceState);

        // 初始化登录状态监听...
        observeSession();

        return rootView;
    }

    /**
     * 视图创建完成后的初始化方法
     * 由子类实现
     *
     * @param savedInstanceState 保存的状态，可能为null
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 初始化登录状态观察
     * 监听用户登录状态变化
     */
    public void observeSession() {
        if (isRefreshEnabled()) {
            // Only fragments that enable refresh checking observe the session, and the observer is
            // bound to the view lifecycle, so it ends with this view.
            SessionManager.getInstance().observe(getViewLifecycleOwner(), this::onSessionChanged);
        }
    }

    /**
     * 通用导航返回点击事件处理
     *
     * @param backBtn 返回按钮
     */
    private void onNavigationClick(View backBtn) {
        getActivity().onBackPressed();
    }

    /**
     * 用户登录状态变化回调
     * 登录后停止监听并继续执行任务队列
     *
     * @param isLoggedIn 是否已登录
     */
    private void onSessionChanged(Boolean isLoggedIn) {
        // 未登录时不处理
        if (isLoggedIn != null && isLoggedIn) {
            // 停止监听
            SessionManager.getInstance().unobserve(getViewLifecycleOwner());

            // After the first logged-in event the observer is removed, so a later logout does not
            // pause the queue through this path; canRunTask still checks isLoggedIn before each
            // run.
            scheduleNextTask();
        }
    }

    /**
     * 为视图应用状态栏填充
     * 会根据全局和类级别配置决定是否应用填充
     */
    private void setupStatusBarPadding() {
        if (shouldShowToolbar() && shouldApplyPadding()) {
            // Runs before the subclass onCreateView, on the freshly inflated rootView, so the
            // notch height is added once per created view.
            applyStatusBarPadding(getToolbarContainer());
        }
    }

    /**
     * 应用状态栏填充
     * 根据设备缺口高度调整指定视图的内边距
     *
     * @param targetView 要应用填充的目标视图
     */
    public void applyStatusBarPadding(View targetView) {
        if (targetView == null) return;

        int currentTop = targetView.getPaddingTop();
        // Adds the notch height to whatever top padding the layout declares, e.g. 16px declared
        // plus an 80px notch gives 96px; calling this twice on the same view adds it twice.
        int notchHeight = DisplayUtils.getNotchHeight(getActivity());

        targetView.setPadding(
                targetView.getPaddingStart(),
                currentTop + notchHeight,
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom()
        );
    }

    /**
     * 获取应应用内边距的容器视图
     * 优先使用ll_toolbar，如不存在则尝试使用view_toolbar，都不存在则使用根视图
     *
     * @return 应用内边距的目标容器视图
     */
    public View getToolbarContainer() {
        View toolbarContainer = findViewById(R.id.ll_toolbar);
        if (toolbarContainer == null) {
            toolbarContainer = findViewById(R.id.view_toolbar);
        }
        // Falls back in order ll_toolbar, view_toolbar, then rootView, so a layout without either
        // id gets the padding on its root.
        return toolbarContainer == null ? rootView : toolbarContainer;
    }

    /**
     * 设置工具栏菜单监听器
     * 配置工具栏菜单项和点击回调
     *
     * @param listener  菜单项点击监听器
     * @param menuResId 菜单资源ID
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * 设置文本内容
     * 根据视图ID查找TextView并设置文本
     *
     * @param viewId 视图ID
     * @param text   要设置的文本
     * @return 找到的TextView对象，如果未找到返回null
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * 设置工具栏
     * 配置标题和返回按钮
     *
     * @param titleText   工具栏标题
     * @param showBack    是否显示返回按钮
     * @param backBtnIcon 返回按钮图标资源
     * @return 找到的工具栏视图，如果无法找到则返回null
     */
    public ToolbarView setupToolbar(String titleText, boolean showBack, @DrawableRes int backBtnIcon) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            TextView titleView = toolbarView.getTitleTv();
            if (titleView != null) {
                titleView.setText(titleText);
            }

            if (showBack) {
                // The back button goes through onNavigationClick to the activity's onBackPressed.
                toolbarView.setBackAction(backBtnIcon, this::onNavigationClick);
            }
        }
        return toolbarView;
    }

    /**
     * 设置下拉刷新视图
     * 配置SwipeRefreshLayout，初始状态为禁用
     */
    public void initSwipeRefresh() {
        // 初始化下拉刷新布局
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        // The layout stays disabled until stopRefreshing enables it, so pull-to-refresh is
        // unavailable before then.
        if (swipeRefreshLayout != null) {
            // 初始时禁用下拉刷新，直到主动启用
            swipeRefreshLayout.setEnabled(false);

            // 添加颜色方案更新
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    /**
     * 将任务添加到队列中并尝试执行
     *
     * @param callback 要执行的回调
     */
    public void enqueueTask(Runnable callback) {
        taskQueue.add(callback);
        // The new task starts at once only if nothing is running; otherwise it waits behind the
        // current head.
        scheduleNextTask();
    }

    /**
     * 安排执行队列中的下一个任务
     * 空闲时延迟300毫秒执行
     */
    public void scheduleNextTask() {
        // 队列为空，重置所有状态
        if (taskQueue.isEmpty()) {
            // An empty queue resets to idle so the next enqueueTask can post straight away.
            taskState = 0;
            return;
        }

        // 如果当前没有Task在运行
        if (taskState == 0) {
            // 到时间执行下一个队列
            taskState = 1;
            // Marks the queue busy before posting, so repeated calls within the 300ms delay post
            // only one runNextTask. The handler must already exist, which requires onCreateView to
            // have run.
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    /**
     * 安排从队列中移除已完成的任务并准备执行下一个
     */
    public void scheduleTaskRemoval() {
        // A task calls this when it is done: after 100ms the head is removed and the next task is
        // posted with another 300ms delay, so consecutive tasks start at least about 400ms apart.
        handler.postDelayed(this::removeFinishedTask, 100);
    }

    /**
     * 从任务队列中移除已完成的任务
     * 移除后会立即安排下一个任务的执行
     */
    private void removeFinishedTask() {
        // Ignored when the queue is idle, so a removal after canRunTask has reset the state does
        // not drop a task that never ran.
        if (taskState == 1) {
            try {
                if (taskQueue.size() > 0) {
                    taskQueue.remove(0);
                }
            } catch (Exception e) {
            }
            taskState = 0;
            // 立即安排下一个任务
            scheduleNextTask();
        }
    }

    /**
     * 在View销毁时停止登录状态监听
     */
    @Override
    public void onDestroyView() {
        // Unobserves unconditionally, also covering fragments that never registered or already
        // stopped after login.
        SessionManager.getInstance().unobserve(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * 清理资源
     * 在Fragment销毁时执行，清理Handler和视图引用
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runNextTask and removeFinishedTask posts so none run after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    /**
     * 获取Fragment类名
     *
     * @return Fragment完整类名
     */
    public String getFragmentClassName() {
        return this.getClass().getName();
    }

    /**
     * 从资源获取颜色
     *
     * @param resId 颜色资源ID
     * @return 解析后的颜色值
     */
    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // Without an activity the theme is null, so theme attributes referenced by the color
        // resource are not resolved.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * 显示或隐藏时回调
     * 处理页面可见状态变化
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden maps to not visible; updateVisible ignores repeats, so only real changes reach
        // onFragmentVisible.
        updateVisible(!hidden);
    }

    /**
     * 用户可见提示变化
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint feeds the same visible flag as hide/show and resume/pause, so whichever
        // callback arrives last decides whether the queue may run.
        updateVisible(isVisibleToUser);
    }

    /**
     * 界面恢复回调
     */
    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden by a transaction still resumes with its activity, but stays invisible
        updateVisible(!isHidden());
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPause() {
        super.onPause();
        // Pausing always counts as invisible, so a task posted before the pause is skipped by
        // canRunTask and resumes on the next onResume.
        updateVisible(false);
    }

    /**
     * 更新Fragment可见状态
     * 在状态真正变化时触发onFragmentVisible回调
     *
     * @param visible 是否可见
     */
    private void updateVisible(boolean visible) {
        // Comparing first keeps callbacks that report an unchanged state from scheduling the queue
        // again.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(this.visible);
        }
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            // Ends the spinner and also enables pull-to-refresh, which initSwipeRefresh left
            // disabled.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startRefreshing() {
        // Needs swipeRefreshLayout set by initSwipeRefresh, as it is used here without a null
        // check.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void cancelViewAnimation(View view) {
        // Cancels the running animation and detaches it from the view; does nothing when no
        // animation is attached.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void removeView2(View view) {
        // rootView is cast to ViewGroup, so the layout root must be a ViewGroup and view is meant
        // to be one of its direct children.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }
}
