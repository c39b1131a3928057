package app.authui;

/**
 * 授权回调接口，定义授权操作和结果的回调方法
 */
public interface AuthCallback {
    /**
     * 执行授权操作回调
     */
    void onAction();
    
    /**
     * 授权结果回调
     * @param status 授权状态
     * @param message 结果消息
     */
    void onResult(String status, String message);
}
