package app.authui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 授权界面布局辅助类，用于管理授权相关的UI组件和回调
 */
public class AuthLayout {
    // UI组件引用
    private RelativeLayout topLayout;        // 顶部区域布局
    private RelativeLayout contentLayout;    // 内容区域布局
    private RelativeLayout buttonLayout;     // 按钮区域布局
    private RelativeLayout footerLayout;     // 底部区域布局
    private TextView titleView;              // 标题文本
    private TextView subtitleView;           // 副标题文本
    private TextView messageView;            // 消息文本
    private TextView hintView;               // 提示文本
    private TextView actionView;             // 操作文本
    private TextView countdownView;          // 倒计时文本
    private ImageView iconView;              // 图标视图
    
    // 回调处理
    private AuthCallback callback;           // 授权回调接口
    
    /**
     * 获取顶部布局
     * @return 返回顶部区域布局组件
     */
    public RelativeLayout getTopLayout() {
        // All view getters return null until the matching setter runs, and again after clearViews.
        return topLayout;
    }
    
    /**
     * 设置顶部布局
     * @param topLayout 顶部区域布局组件
     */
    public void setTopLayout(RelativeLayout topLayout) {
        this.topLayout = topLayout;
    }
    
    /**
     * 获取内容布局
     * @return 返回内容区域布局组件
     */
    public RelativeLayout getContentLayout() {
        return contentLayout;
    }
    
    /**
     * 设置内容布局
     * @param contentLayout 内容区域布局组件
     */
    public void setContentLayout(RelativeLayout contentLayout) {
        this.contentLayout = contentLayout;
    }
    
    /**
     * 获取按钮布局
     * @return 返回按钮区域布局组件
     */
    public RelativeLayout getButtonLayout() {
        return buttonLayout;
    }
    
    /**
     * 设置按钮布局
     * @param buttonLayout 按钮区域布局组件
     */
    public void setButtonLayout(RelativeLayout buttonLayout) {
        this.buttonLayout = buttonLayout;
    }
    
    /**
     * 获取底部布局
     * @return 返回底部区域布局组件
     */
    public RelativeLayout getFooterLayout() {
        return footerLayout;
    }
    
    /**
     * 设置底部布局
     * @param footerLayout 底部区域布局组件
     */
    public void setFooterLayout(RelativeLayout footerLayout) {
        this.footerLayout = footerLayout;
    }
    
    /**
     * 获取标题视图
     * @return 返回标题文本组件
     */
    public TextView getTitleView() {
        return titleView;
    }
    
    /**
     * 设置标题视图
     * @param titleView 标题文本组件
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }
    
    /**
     * 获取副标题视图
     * @return 返回副标题文本组件
     */
    public TextView getSubtitleView() {
        return subtitleView;
    }
    
    /**
     * 设置副标题视图
     * @param subtitleView 副标题文本组件
     */
    public void setSubtitleView(TextView subtitleView) {
        this.subtitleView = subtitleView;
    }
    
    /**
     * 获取消息视图
     * @return 返回消息文本组件
     */
    public TextView getMessageView() {
        return messageView;
    }
    
    /**
     * 设置消息视图
     * @param messageView 消息文本组件
     */
    public void setMessageView(TextView messageView) {
        this.messageView = messageView;
    }
    
    /**
     * 获取提示视图
     * @return 返回提示文本组件
     */
    public TextView getHintView() {
        return hintView;
    }
    
    /**
     * 设置提示视图
     * @param hintView 提示文本组件
     */
    public void setHintView(TextView hintView) {
        this.hintView = hintView;
    }
    
    /**
     * 获取操作视图
     * @return 返回操作文本组件
     */
    public TextView getActionView() {
        return actionView;
    }
    
    /**
     * 设置操作视图
     * @param actionView 操作文本组件
     */
    public void setActionView(TextView actionView) {
        this.actionView = actionView;
    }
    
    /**
     * 获取倒计时视图
     * @return 返回倒计时文本组件
     */
    public TextView getCountdownView() {
        return countdownView;
    }
    
    /**
     * 设置倒计时视图
     * @param countdownView 倒计时文本组件
     */
    public void setCountdownView(TextView countdownView) {
        this.countdownView = countdownView;
    }
    
    /**
     * 获取图标视图
     * @return 返回图标视图组件
     */
    public ImageView getIconView() {
        return iconView;
    }
    
    /**
     * 设置图标视图
     * @param iconView 图标视图组件
     */
    public void setIconView(ImageView iconView) {
        this.iconView = iconView;
    }
    
    /**
     * 设置授权回调接口
     * @param callback 授权回调接口
     */
    public void setCallback(AuthCallback callback) {
        // Only one callback is kept, and a later call replaces it. Passing null makes
        // forwardCallback and triggerCallbackAction do nothing.
        this.callback = callback;
    }
    
    /**
     * 转发回调结果
     * @param status 授权状态
     * @param message 结果消息
     */
    public void forwardCallback(String status, String message) {
        // With no callback registered, the result is dropped. Nothing is thrown and nothing is
        // kept for a callback set later.
        if (callback != null) {
            callback.onResult(status, message);
        }
    }
    
    /**
     * 触发授权操作
     */
    public void triggerCallbackAction() {
        // Same rule as forwardCallback: with no callback set, the action is a no-op.
        if (callback != null) {
            callback.onAction();
        }
    }
    
    /**
     * 清理视图引用
     */
    public void clearViews() {
        // Clears every view reference but keeps the callback, so forwarding still works after
        // this. Every view getter returns null until the views are set again.
        topLayout = null;
        contentLayout = null;
        buttonLayout = null;
        footerLayout = null;
        titleView = null;
        subtitleView = null;
        messageView = null;
        hintView = null;
        actionView = null;
        countdownView = null;
        iconView = null;
    }
}
