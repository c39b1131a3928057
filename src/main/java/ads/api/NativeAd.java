package ads.api;

/**
 * 原生广告（AdFactory.createNative 的返回类型）。
 */
public interface NativeAd {
}
