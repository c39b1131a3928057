package request;

/**
 * 穿山甲视频广告预加载的回调基类（AdManager2.loadAd）：加载失败。
 */
public interface AdLoadCallback {

    void onError(int code, String message);
}
