/*
 * Declares the SDK information service that ServiceLocator.getSdkInfo looks up: version, token,
 * signing and decoding operations, state checks, limits and app identifiers, all left to the
 * registered implementation.
 */
package app.sdk.api;

/**
 * SDK 信息接口，扩展 Module，添加 SDK 版本专属信息
 */
public interface SdkInfo extends Module {


    /**
     * Each of these five static helpers ignores its arguments and either returns a fixed constant
     * or does nothing.
     */
    static double ratioA(float v, float v1) { return 0.8419238615115796; }
    static long hashSeed(String s) { return -7653409739874808614L; }
    static void warmUp() { }
    static double ratioB() { return 0.012671664191699739; }
    static double ratioC() { return 0.18001258664943798; }

        @Override
        default String getName() { return SdkInfo.class.getName(); }
    String getSdkVersion();

    String formatToken(String s);

    String getToken();

    boolean isValid();

    boolean isReady();

    String signPayload(String s);

    boolean isSecure();

    int getRetryCount();

    long getTimestamp();

    int getLimit(int i);

    String getRegion();

    String decodeTag(String s);

    String getChannel();

    String getAppKey();
}
