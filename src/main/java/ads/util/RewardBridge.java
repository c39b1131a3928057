package ads.util;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ad.sdk.feature.net.error.RequestError;
import app.ads.AdSdkManager;
import com.sdk.core.base.session.Session;
import http.DataLoader;
import request.AdInstance;
import request.LoaderFactory;
import request.TextRequest;

/**
 * NetworkClient 的实现（AdSdk.getDisplayUtils()）：对 base + path 发 GET（参数拼在查询串）、POST、PUT（参数为 JSON 请求体），
 * 结果回调给 ResponseListener；execute 取回网页并回调其标题和地址，并告知 setCallback 给的回调成功或失败。未启用时请求直接以错误回调。
 */
public class RewardBridge implements NetworkClient {

    private static final String TAG = "RewardBridge";
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private DataLoader loader;
    private final AtomicInteger pending = new AtomicInteger();
    private final AtomicInteger succeeded = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();
    private boolean enabled = true;
    private boolean verbose;
    private int retries;
    private JsBridge.Callback callback;
    private int coin;
    private double cash;

    private synchronized DataLoader loader() {
        if (loader == null) {
            loader = LoaderFactory.create(AdSdkManager.getInstance().getContext());
        }
        return loader;
    }

    @Override
    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    /** 已完成请求中成功的比例；还没有请求时为 1 */
    @Override
    public double getScore() {
        int total = finished.get();
        return total == 0 ? 1 : (double) succeeded.get() / total;
    }

    @Override
    public void execute(Activity activity, String url, ResultListener listeners) {
        if (!enabled) {
            if (listeners != null) {
                listeners.onError(url);
            }
            return;
        }
        pending.incrementAndGet();
        loader().enqueue(new TextRequest(url, page -> {
            pending.decrementAndGet();
            if (callback != null) {
                callback.success();
            }
            if (listeners != null) {
                Matcher m = TITLE.matcher(page == null ? "" : page);
                listeners.onResult(m.find() ? m.group(1).trim() : null, url);
            }
        }, error -> {
            pending.decrementAndGet();
            if (callback != null) {
                callback.fail();
            }
            if (listeners != null) {
                listeners.onError(error.getMessage());
            }
        }));
    }

    @Override
    public void post(String base, String path, JSONObject param, ResponseListener listener) {
        send(AdInstance.POST, join(base, path), param == null ? "{}" : param.toString(), listener);
    }

    @Override
    public void get(String base, String path, JSONObject param, ResponseListener listener) {
        Uri.Builder builder = Uri.parse(join(base, path)).buildUpon();
        if (param != null) {
            Iterator<String> keys = param.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.appendQueryParameter(key, param.optString(key));
            }
        }
        send(AdInstance.GET, builder.build().toString(), null, listener);
    }

    @Override
    public void put(String base, String path, JSONObject param, ResponseListener listener) {
        send(AdInstance.PUT, join(base, path), param == null ? "{}" : param.toString(), listener);
    }

    private void send(int method, String url, String body, ResponseListener listener) {
        if (!enabled) {
            if (listener != null) {
                listener.onErrorResponse(new RequestError(url));
            }
            return;
        }
        pending.incrementAndGet();
        attempt(method, url, body, listener, retries);
    }

    /** 失败时按 setRetries 的次数重发 */
    private void attempt(int method, String url, String body, ResponseListener listener, int retriesLeft) {
        if (verbose) {
            Log.d(TAG, method + " " + url);
        }
        loader().enqueue(new AdInstance<JSONObject>(method, url, body, response -> {
            pending.decrementAndGet();
            finished.incrementAndGet();
            succeeded.incrementAndGet();
            if (listener != null) {
                listener.onResponse(response);
            }
        }, error -> {
            if (retriesLeft > 0) {
                attempt(method, url, body, listener, retriesLeft - 1);
                return;
            }
            pending.decrementAndGet();
            finished.incrementAndGet();
            if (listener != null) {
                listener.onErrorResponse(error);
            }
        }));
    }

    private static String join(String base, String path) {
        return (base == null ? "" : base) + (path == null ? "" : path);
    }

    @Override
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public void setRetries(int retry) {
        this.retries = retry;
    }

    @Override
    public void setTimeout(double deadline) {
        loader().setTimeout((int) (deadline * 1000));
    }

    @Override
    public boolean isConnected() {
        return enabled;
    }

    @Override
    public boolean isBusy() {
        return pending.get() > 0;
    }

    @Override
    public void setCallback(JsBridge.Callback map) {
        this.callback = map;
    }

    @Override
    public Session getSession() {
        return new Session(AdSdkManager.getInstance().getSessionToken());
    }

    /** 广告配置已取到且未关闭（off 为 0） */
    @Override
    public boolean isAppOpen() {
        app.ads.core.data.model.AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model != null && model.getOff() == 0;
    }

    @Override
    public boolean isStarted() {
        return AdSdkManager.getInstance().isStarted();
    }

    @Override
    public boolean isReady() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** 广告配置带的应用配置（底部导航等）；未取到时为 null */
    @Override
    public app.ads.core.data.model.AppConfig getConfig() {
        app.ads.core.data.model.AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? null : model.getTemplate();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /** 奖励（金币、提现）随应用开放 */
    @Override
    public boolean isRewardEnabled() {
        return isAppOpen();
    }

    /** 用户当前的金币和现金（随用户信息更新） */
    @Override
    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public void setCash(double cash) {
        this.cash = cash;
    }

    /** 已登录：广告SDK持有用户的会话token */
    @Override
    public boolean isLoggedIn() {
        return AdSdkManager.getInstance().getSessionToken() != null;
    }
}
