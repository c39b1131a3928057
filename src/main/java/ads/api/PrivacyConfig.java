package ads.api;

/**
 * 通过 AdSdk.registerPrivacy 或 AdSdk.init 传入的配置接口。
 */
public interface PrivacyConfig {

    void setRegion(String regions);

    void reset();
}
