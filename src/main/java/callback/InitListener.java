package callback;

/**
 * 内容 SDK 初始化结果的监听：成功时 onSuccess，失败时 onFailure(错误码, 错误信息)。
 */
public interface InitListener {

    void onSuccess();

    void onFailure(int code, String message);
}
