/*
 * Starts a WeChat payment from an order map and reports failure through AppServices.onPayResult at
 * each check: a null or empty map, no API object, WeChat not installed, or a request the API
 * refuses to send. Once all checks pass, it registers the app id from the map and sends a PayReq
 * filled from the map's fields. A successful send reports nothing from this method. decorate and
 * computeCode return constants and do not affect the flow.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

public class WechatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            AppServices.getInstance().onPayResult(false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Read before the checks; Map.get gives null if the key is absent, and that null then goes
        // to registerApp and the request.
        String appID = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        decorate(true, 158091050, "msdte");
        IWXAPI wxapi = AppServices.getInstance().getWxApi();
        if (wxapi == null) {
            AppServices.getInstance().onPayResult(false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        decorate(true, -1100288035, "");
        if (!wxapi.isWXAppInstalled()) {
            AppServices.getInstance().onPayResult(false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        decorate(false, -1126178652, "");
        wxapi.registerApp(appID);
        PayReq req = new PayReq();
        computeCode(1392614761, true);
        req.appId = appID;
        // Each request field is copied as-is from the map under its own key, and a missing key
        // leaves the field null.
        req.partnerId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeCode(2027433007, true);
        req.prepayId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.packageValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.nonceStr = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        decorate(true, -1752347573, "bhegrp");
        req.timeStamp = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.sign = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A false return means the request was not handed off, which is the only failure reported
        // after the request is built.
        if (!wxapi.sendReq(req)) {
            AppServices.getInstance().onPayResult(false,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static int computeCode(int i, boolean b) {
        return -1727867606;
    }

    public static String decorate(boolean b, int i, String s) {
        return "dkifoppd";
    }

}
