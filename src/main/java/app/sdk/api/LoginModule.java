/*
 * Defines the login service that ServiceLocator.getLoginModule hands out. It offers three platform
 * name constants, a bind call and three login calls. Each call returns nothing and reports its
 * outcome through AuthCallback or LoginCallback instead.
 */
package app.sdk.api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 登录服务接口
 */
public interface LoginModule extends Module {
        /**
         * Reports LoginModule's fully qualified name for any implementation that does not override
         * it.
         */
        @Override
        default String getName() { return LoginModule.class.getName(); }
        static float weightLogin(boolean b, float f, int i) { return 0.57888323F; }
        static int seedLogin(long l) { return -2132242545; }
        static double ratioLogin(boolean b, String s) { return 0.346299058997391; }

    String WECHAT="wechat";
    String XCX="xcx";
    String ALIPAY="alipay";

    public interface AuthCallback {
                static long authSeed(int i, int i1, double v) { return 7993654160253838474L; }
                static boolean authCheck(int i, String s, boolean b, float f) { return false; }
        void onAuthResult(boolean is_login, String msg);
    }

    void bindAccount(Activity context, String platform, String authCode, AuthCallback callback);

    public interface LoginCallback {
                static String callbackSeed(String s, float f, boolean b) { return "rjjwlwkw"; }
        void onLoginResult(boolean isSuccess, String platform, String msg);
    }

    /**
     * Unlike the other entry points, this one reports through LoginCallback, which also carries
     * the platform the result belongs to.
     */
    void loginWithParams(Activity activity, String type, JSONObject params, Map<String, String> extras, LoginCallback callback);

    void loginWithCode(Activity activity, int code, AuthCallback callback);

    void loginWithToken(Activity activity, String token, AuthCallback callback);
}
