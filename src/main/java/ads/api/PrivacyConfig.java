package ads.api;

/**
 * 通过 AdSdk.setPrivacyListener 或 AdSdk.initWithListener 传入的配置接口。
 */
public interface PrivacyConfig {

    void setRegion(String regions);

    void reset();
}
