package adcallback;

/**
 * 等待首个广告展示的回调（AdSdkManager.setPendingCallback）：按平台类型和配置的平台串判断是否是要等的展示。
 */
public interface AdCallback {

    boolean accepts(String platformType);

    boolean matchesPlatform(String platformStr);

    void onComplete();
}
