/*
 * Wraps WeChat SDK entry points: getApi lazily creates and registers one shared IWXAPI, sendAuth
 * uses it to request a user-info login, and launchMiniProgram opens a release mini program through
 * an API object it creates on each call.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils2;

public class WeChatApi {

    private static IWXAPI api;

    /**
     * 获取 IWXAPI 实例，整个应用生命周期只保留一个IWXAPI实例
     * @param context context
     * @param appKey appKey
     */
    public static IWXAPI getApi(Context context, String appKey) {
        // The appKey only matters on the first successful call; later calls return the cached API
        // whatever key is passed.
        if (api == null) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appKey, true);
            // When WeChat is missing nothing is cached, so every later call checks again and shows
            // the toast again.
            if (!iwxapi.isWXAppInstalled()) {
                ToastUtils2.showToast(context, "没有安装微信");
                return null;
            }
            api = iwxapi;
            api.registerApp(appKey);
        }
         return api;
    }

    public static void sendAuth(Context context, String appKey) {
        IWXAPI api = getApi(context, appKey);
        if (api != null) {
            api.registerApp(appKey);
            // send oauth request
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // For a package named app.demo the state is sendAuth_app.demo.
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);
        }
    }

    /**
     * 启动小程序
     */
    public static void launchMiniProgram(Context context, String appKey, String originId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appKey);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = path; // 拉起小程序的路径
        req.miniprogramType = 0; // 正式版
        api.sendReq(req);
    }

}
