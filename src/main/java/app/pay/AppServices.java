package app.pay;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The pay handlers' link to the running payment: PayRouter hands in the context and the caller's
 * Reporter before a handler runs, and the handler reports its outcome through onPayResult.
 */
public class AppServices {

    private static final AppServices INSTANCE = new AppServices();

    private Context context;
    private Reporter reporter;
    private IWXAPI wxApi;

    public static AppServices getInstance() {
        return INSTANCE;
    }

    void start(Context context, Reporter reporter) {
        this.context = context.getApplicationContext();
        this.reporter = reporter;
    }

    /** The WeChat API for this app's context; the handler registers the order's app id on it. */
    public IWXAPI getWxApi() {
        if (wxApi == null && context != null) {
            wxApi = WXAPIFactory.createWXAPI(context, null);
        }
        return wxApi;
    }

    /** Hands the outcome to the Reporter of the running payment, once. */
    public void onPayResult(boolean success, String code, String msg) {
        Reporter r = reporter;
        reporter = null;
        if (r != null) {
            r.report(success, code, msg);
        }
    }
}
