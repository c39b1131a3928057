/*
 * Keeps a static registry of SMS auth sessions keyed by session id, so that code holding only the
 * id can find the session and its listener through getSession. A session made by create or the
 * constructor is not registered; only launch puts it in the map, then starts the page by implicit
 * intent with the id in the "SMS_UIMANAGER_ID" extra. unregister, directly or through
 * releaseOnMain, removes it again. updateActivityState reaches the page through the reference held
 * by FusionManager rather than through the session.
 */
package app.authui;

import android.content.Context;
import android.content.Intent;

import com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity;
import com.nirvana.tools.core.ExecutorManager;

import java.util.concurrent.ConcurrentHashMap;

import fusion.FusionManager;

/**
 * 短信授权会话类，管理短信授权的会话生命周期和状态
 */
public class SmsAuthSession {
    // 静态会话管理
    private static final ConcurrentHashMap<String, SmsAuthSession> sessions = new ConcurrentHashMap<String, SmsAuthSession>(5);
    /**
     * Holds the id passed to this session's constructor. launch and unregister both read it.
     */
    private String sessionId;
    // 授权监听器
    private upsms.AuthListener listener;
    
    /**
     * 构造函数，创建授权会话
     * @param sessionId 会话ID
     */
    public SmsAuthSession(String sessionId) {
        this.sessionId = sessionId;
    }
    
    /**
     * 创建授权会话
     * @param sessionId 会话ID
     * @return 返回创建的授权会话实例
     */
    public static SmsAuthSession create(String sessionId) {
        return new SmsAuthSession(sessionId);
    }
    
    /**
     * 根据会话ID获取授权会话
     * @param sessionId 会话ID
     * @return 返回对应的授权会话实例
     */
    public static SmsAuthSession getSession(String sessionId) {
        // Returns null for an id that launch never registered or that unregister has already
        // removed.
        return sessions.get(sessionId);
    }
    
    /**
     * 启动授权会话
     * @param context 上下文
     * @param customId 自定义ID
     */
    public void launch(Context context, String customId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Registering before startActivity makes getSession able to find this session by the time
        // the page reads the id; a second launch with the same id replaces the earlier session.
        sessions.put(sessionId, this);
        intent.setAction("fusion_action_ups");
        intent.addCategory("fusion_category_ups");
        // NEW_TASK is required because the start goes through the application context, which is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SMS_UIMANAGER_ID", sessionId);
        intent.putExtra("customId", customId);
        context.getApplicationContext().startActivity(intent);
    }
    
    /**
     * 将状态传递给当前的上行短信页面
     * @param isActive 状态值
     */
    public void updateActivityState(boolean isActive) {
        // Does nothing when FusionManager holds no reference or the reference no longer points to
        // a page; otherwise the flag is passed to the page unchanged.
        if (FusionManager.getInstance().getActivityRef() != null && FusionManager.getInstance().getActivityRef().get() != null) {
            AlicomFusionUpSmsActivity activity = (AlicomFusionUpSmsActivity) FusionManager.getInstance().getActivityRef().get();
            activity.Ӛ(isActive);
        }
    }
    
    /**
     * 设置授权监听器
     * @param listener 授权监听器
     */
    public void setListener(upsms.AuthListener listener) {
        this.listener = listener;
    }
    
    /**
     * 获取授权监听器
     * @return 返回授权监听器
     */
    public upsms.AuthListener getListener() {
        return listener;
    }
    
    /**
     * 释放会话（在主线程执行）
     */
    public void releaseOnMain() {
        // Posts unregister to the main thread; any Throwable it raises goes to the empty
        // onException and is not rethrown.
        ExecutorManager.getInstance().postMain(new ExecutorManager.SafeRunnable() {
            @Override
            public void safeRun() {
                unregister();
            }

            @Override
            public void onFinal() {
                super.onFinal();
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
    }
    
    /**
     * 注销会话
     */
    public void unregister() {
        // Removing an id that is absent changes nothing, so calling this twice is harmless.
        sessions.remove(sessionId);
    }
}
