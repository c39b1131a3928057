/*
 * Hosts a web page inside a fragment and connects it to the ad SDK. Arguments or saved state
 * supply a URL and a JSON page configuration, which Gson turns into a PageConfig that shapes the
 * toolbar, the refresh button and pull-to-refresh. onCreateView builds two JS bridge objects and a
 * LockedHandler, binds views and WebView clients, registers two local broadcast receivers, queues
 * AdLoader tasks keyed by a digest of the URL, and then loads the start page. The WebView clients
 * drive the loading spinner, the error view and the referer field, while the chrome client keeps
 * upload callbacks until onActivityResult hands back picked images. JavaScript reaches the
 * fragment through the BrowserBridge and WebPageCallbacks methods, which mostly post script URLs
 * back into the WebView on the UI thread.
 */
package com.adsdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.adsdk.core.AppResources;
import com.adsdk.core.impl.web.receiver.ObjectShareHolder;
import com.app.sdk.ads.core.model.JsCallbackData;
import com.app.sdk.ads.core.model.AdPayload;
import com.app.sdk.ads.core.model.AdDetailInfo;
import app.ads.core.data.model.MemberInfo;
import app.ads.core.data.model.PageConfig;
import com.app.sdk.module.widget.RefreshWebView2;
import app.ad.sdk.feature.popad.pull.VideoDialogActivity;
import app.ad.sdk.feature.popad.pull.PullDialogActivity;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad.select.DeviceInfoJson;
import app.ad.select.StringCipher;
import app.ad.select.StringUtils2;
import app.ad.select.ToastUtil;
import app.ad.select.UsageAccessHelper;

import callback.WebPageCallbacks;

import codec.StringDecoder;

import app.ads.AdSdkManager;

import ad.core.AdLoader;
import ad.core.LockedHandler;
import ad.core.WebViewBridge;

import user.UserInfoHolder;
import ads.api.UserManager;

import app.jsbridge.JsBridge;
import app.bridge.JsBridge2;

import drawable.LoadingDrawable;

import web.bridge.BrowserBridge;

import app.util2.DisplayUtils;

/**
 * Shares its page state through fields that the lifecycle callbacks, the anonymous WebView clients
 * and the bridge callbacks all read and write, so setup order in onCreateView matters.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements BrowserBridge, WebPageCallbacks {
    /**
     * MMKV key for the last non-empty URL; resolveStartUrl reads it first, while readArguments and
     * onConfigReceived write it.
     */
    private static final String urlCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code used by openGallery and checked by onActivityResult and handleFileChooserResult
     * before any stored callback is answered.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    private RefreshWebView2 webView;
    private ImageView backButton;
    private ImageView refreshButton;
    private TextView titleView;
    private ImageView loadingImage;
    private RelativeLayout toolbar;
    private ImageView closeButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String url;
    /**
     * Filled by the single-Uri openFileChooser variants and answered in onActivityResult, then
     * cleared so a later result cannot reach it again.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Filled by onShowFileChooser and answered only through handleFileChooserResult, which clears
     * it after delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept by setSubscriber so that a result with request code 17 can submit it to
     * UsageAccessHelper again.
     */
    private JsCallbackData subscriber;
    /**
     * Last value of a header seen in shouldInterceptRequest; it is re-sent with in-page
     * navigations that shouldOverrideUrlLoading keeps inside the WebView.
     */
    private String referer;
    private PageConfig pageConfig;
    private LoadingDrawable loadingDrawable;
    /**
     * Created in onCreateView before bindViews, because showLoading and showMessage schedule
     * delayed work on it.
     */
    private LockedHandler taskExecutor;
    /**
     * Digest of url used as the AdLoader task key; staying null when loadPage skips an empty url
     * lets releaseUrlListener skip removal too.
     */
    private String resolvedUrl;
    private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    /**
     * Makes loadStartPage run once; only onConfigReceived resets it to force a new load.
     */
    private boolean urlLoaded;
    private JsBridge jsBridge;
    private JsBridge2 nativeBridge;
    private Activity activity;
    /**
     * Raised by reloadWebView and reset to zero by onConfigReceived; goBack2 runs its script only
     * when the count is above zero.
     */
    private int retryCount = 0;
    /**
     * Set to true only by goBack2; it gates the WebView pause and resume forwarding and the script
     * in reloadWebView.
     */
    private boolean visible = false;

    /**
     * Registers two AdLoader callbacks under keys derived from the URL digest, so results for this
     * page arrive as scripts run in the WebView. Nothing is registered when url is empty.
     */
    private void loadPage() {
        if (!StringUtils2.isEmpty(url)) {
            resolvedUrl = DeviceInfoJson.digestHex(url);
            AdLoader.getInstance().addTask(resolvedUrl, new AdLoader.TaskCallback() {
                @Override
                public void onResult(String context) {
                    // The returned string is spliced between decoded constants together with the
                    // page url, and the whole string is loaded as one URL.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + context + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            // A decoded prefix keeps this key apart from the first one; for a digest "ab12" the
            // keys are "ab12" and prefix + "ab12", and releaseUrlListener rebuilds both the same
            // way.
            AdLoader.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl, new AdLoader.TaskCallback() {
                @Override
                public void onResult(String referer) {
                    // The returned value is ignored; each result loads the same decoded URL.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Removes both tasks loadPage registered, rebuilding the keys exactly as loadPage built them;
     * any change to one key scheme must be made in both places.
     */
    private void releaseUrlListener() {
        if (resolvedUrl != null && !StringUtils2.isEmpty(url)) {
            AdLoader.getInstance().removeTask(resolvedUrl);
            AdLoader.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * Chooses the start URL in priority order: the cached MMKV value if non-empty, then
     * alternateUrl when the app config exists and is in test mode, else defaultUrl.
     */
    private String resolveStartUrl() {
        String cached = MMKV.defaultMMKV().decodeString(urlCacheKey);
        if (!StringUtils2.isEmpty(cached)) {
            return cached;
        }
        String startUrl = StringCipher.defaultUrl;

        // appConfig is checked for null first, so a missing config falls back to defaultUrl
        // instead of throwing.
        if (AdSdkManager.getInstance().appConfig != null && AdSdkManager.getInstance().appConfig.isTestMode()) {
            startUrl = StringCipher.alternateUrl;
        }
        return startUrl;
    }

    /**
     * Both receivers are inner instances of one ObjectShareHolder built from webView and
     * nativeBridge, so this must run after bindViews and after nativeBridge exists; onDestroyView
     * unregisters both.
     */
    private void registerReceivers() {
        ObjectShareHolder shareHolder = new ObjectShareHolder(webView, nativeBridge);
        downloadReceiver = shareHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareResultReceiver = shareHolder.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, wxFilter);
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflated without a parent, so the inflater does not apply layout parameters from the XML
        // root to the returned view.
        return inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the host activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once per tap while the page reloads.
                Animation anim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(anim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry button on the error view; onPageStarted hides the error view again once
                // the reload begins.
                webView.reload();
            }
        };
    }

    /**
     * Loads the resolved start URL when no page config exists, or the url field when one does;
     * urlLoaded is set afterwards so repeated calls do nothing.
     */
    private void loadStartPage() {
        if (urlLoaded) {
            return;
        }
        if (pageConfig == null) {
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(url);
        }
        urlLoaded = true;
    }

    /**
     * Loads at once when user info is already held; otherwise it asks for it, and the error path
     * still loads the start page.
     */
    private void loadWhenLoggedIn() {
        if (UserInfoHolder.getInstance().getUserInfo() == null) {
            UserInfoHolder.getInstance().requestUserInfo(new UserManager.UserListener() {
                @Override
                public void onUserError(MemberInfo memberInfo, String msg) {
                    loadStartPage();
                }

                @Override
                public void onUserInfo(String data) {

                }
            });
        } else {
            loadStartPage();
        }
    }

    /**
     * Takes a View visibility constant. It reads visibility back from the view rather than testing
     * the argument, lazily creates one LoadingDrawable and reuses it, and stops it when hidden.
     */
    private void showLoading(int show) {
        try {
            loadingImage.setVisibility(show);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator again after five seconds at the latest
                taskExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Switches to the UI thread before touching the view, since the handler's
                        // callback may run elsewhere.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else if (loadingDrawable != null) {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Exceptions are only printed, for example getResources throwing after the fragment is
            // detached.
            e.printStackTrace();
        }
    }

    private void doNothing() {}

    /**
     * Answers onShowFileChooser. A result code of -1 (RESULT_OK) with data fills the Uri array
     * from clip items or the data string; cancel or missing data leaves it null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == -1 && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Delivers even a null result so the page's pending file request gets an answer, then
        // clears the callback.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Looks up every view by id and wires the buttons, the WebView client, the chrome client and
     * the JS interfaces; it relies on jsBridge and nativeBridge already existing.
     */
    private void bindViews(View rootView) {
        toolbar = rootView.findViewById(AppResources.id.toolbar_rl);
        webView = rootView.findViewById(AppResources.id.tbsWebview);
        backButton = rootView.findViewById(AppResources.id.back_iv);
        closeButton = rootView.findViewById(AppResources.id.close_iv);
        titleView = rootView.findViewById(AppResources.id.title_tv);
        refreshButton = rootView.findViewById(AppResources.id.refresh_iv);
        loadingImage = rootView.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(AppResources.id.swiperefreshlayout);
        // Starts with pull-to-refresh off; applyPageConfig turns it on only when the config asks
        // for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = rootView.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = rootView.findViewById(AppResources.id.reloadPageBtn);

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        // Which client is installed depends on the SDK level: at 25 or below, with isKitKatOrAbove
        // true, it goes on the inner WebView; otherwise the com.tencent.smtt client goes on
        // webView itself.
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isKitKatOrAbove()) {
            // On older systems the client is set on the inner system WebView, reached through reflection
            try {
                // getDeclaredField searches only the runtime class's own fields, not superclasses;
                // any failure drops into the empty catch and leaves no client installed.
                Field declaredField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                declaredField.setAccessible(true);
                ((WebView) declaredField.get(webView)).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        showLoading(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs with either of two decoded prefixes stay in this WebView and are
                        // reloaded with an extra header when referer is non-empty; every other URL
                        // is handed to another app.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                            HashMap<String, String> headers = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer)) {
                                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                webView.loadUrl(url, headers);
                            } else {
                                webView.loadUrl(url, headers);
                            }
                            return true;
                        }
                        // Builds a view-style Intent for the URL; when no activity resolves it, a
                        // toast is shown instead, and true is returned either way so the WebView
                        // does not load it.
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtil.showText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // NEW_TASK with RESET_TASK_IF_NEEDED opens the target app in its own
                            // task rather than on top of this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            view.loadUrl(url, headers);
                        } else {
                            view.loadUrl(url, headers);
                        }
                        return true;
                    }
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(activity.getPackageManager()) == null) {
                        ToastUtil.showText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    showLoading(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap b) {
                    // Shows the spinner and hides the error view so a reload begins with a clean
                    // screen.
                    showLoading(View.VISIBLE);
                    webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, b);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Both error overloads end in showErrorPage; this one gets code and URL
                    // directly, the next takes them from the request and error objects.
                    webView.showErrorPage(activity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                                            WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    webView.showErrorPage(activity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view,
                                               SslErrorHandler handler, SslError error) {
                    // Only the default SSL handling from the superclass runs.
                    super.onReceivedSslError(view, handler, error);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view,
                                                WebResourceRequest request, WebResourceResponse error) {
                    super.onReceivedHttpError(view, request, error);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view,
                                                                  WebResourceRequest request) {
                    String requestUrl = request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Whenever a request carries the decoded header, its value replaces referer;
                    // the request itself proceeds unchanged through the superclass.
                    if (headers.containsKey(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }
            });
        }

        // All four file-chooser entry points store their callback and open the gallery;
        // onShowFileChooser returns true to claim the request.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView view,
                                             ValueCallback<Uri[]> callback,
                                             FileChooserParams fileChooserParams) {
                filePathCallback = callback;
                openGallery();
                return true;
            }

            // These overloads fill uploadCallback, so their answer comes from the single-Uri path
            // in onActivityResult.
            public void openFileChooser(ValueCallback<Uri> callback) {
                uploadCallback = callback;
                openGallery();
            }

            public void openFileChooser(ValueCallback callback, String acceptType) {
                uploadCallback = callback;
                openGallery();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadCallback = callback;
                openGallery();
            }
        });
        // Runs last because it needs webView bound and both bridge objects built in onCreateView.
        registerJsInterfaces();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != -1 ? null : data.getData();
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setSubscriber(subscriber);
        }
    }

    private void openGallery() {
        try {
            Intent intent = new Intent();
            // The action and MIME type are decoded constants, and the data URI is the external
            // images collection; a failure to start is swallowed.
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {}
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException
        // here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so url and pageConfig are set before onCreateView binds and loads.
        readArguments(savedInstanceState);
    }

    /**
     * Saved state wins over arguments. If url is still empty, two literal argument keys are read
     * and replace rawConfig as well; for example, with no saved state and only those keys present,
     * both values come from the fallback. A non-empty url is cached in MMKV.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String rawConfig = null;
        if (savedInstanceState != null) {
            rawConfig = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (arguments != null) {
            rawConfig = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (StringUtils2.isEmpty(url) && arguments != null) {
            // 模块与页面入口以这两个键传入地址和页面配置
            url = arguments.getString("ext_webView_from_url");
            rawConfig = arguments.getString("ext_webView_pageconfig");
        }
        if (!StringUtils2.isEmpty(url)) {
            MMKV.defaultMMKV().encode(urlCacheKey, url);
        }
        if (!StringUtils2.isEmpty(rawConfig)) {
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw, and nothing here catches it.
            pageConfig = gson.fromJson(rawConfig, PageConfig.class);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges come first because bindViews registers them and registerReceivers passes
        // nativeBridge on.
        nativeBridge = new JsBridge2(this);
        jsBridge = new JsBridge(this);
        jsBridge.setFragment(this);
        taskExecutor = new LockedHandler();
        View view = inflateView(inflater);
        bindViews(view);
        applyPageConfig(pageConfig);

        // A restored instance with no session token finishes its activity, though setup below
        // still runs and the view is returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getSessionToken() == null) {
            activity.finish();
        }
        registerReceivers();
        loadPage();
        loadWhenLoggedIn();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with registerReceivers in onCreateView, so each view lifetime registers and
        // unregisters the receivers once.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // AdLoader tasks are removed only when the fragment itself is destroyed.
        releaseUrlListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause only after goBack2 has set visible; onResume follows the same rule.
        if (visible && this.webView != null) {
            this.webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visible && this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void callJsFunction(String callback, int isSuccess) {
        final String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isSuccess
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(message);
            }
        });
    }

    @Override
    public Activity getActivity2() {
        // Both activity getters return the instance stored in onAttach, so they are null before
        // attachment.
        return activity;
    }

    @Override
    public Activity getActivity3() {
        return activity;
    }

    @Override
    public void reload2() {
        // Same effect as notifyWebView.
        notifyWebView();
    }

    @Override
    public void loadUrl2(String config) {
        if (StringUtils2.isEmpty(config)) {
            return;
        }
        pageConfig = new Gson().fromJson(config, PageConfig.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void close() {
        // Closing is delegated to WebViewBridge with this fragment's WebView.
        WebViewBridge.closeWebView(webView);
    }

    @Override
    public void goBack2() {
        if (!visible) {
            visible = true;
            if (retryCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void onPageState(boolean success, String message) {
        // Forwards the page state to the WebView through WebViewBridge.
        WebViewBridge.onPageState(webView, success, message);
    }

    @Override
    public void callJs(String func, String data) {
        // Forwards the function name and data to WebViewBridge for this WebView.
        WebViewBridge.callJs(webView, func, data);
    }

    @Override
    public Fragment getParentFragment2() {
        // Always returns null.
        return null;
    }

    /**
     * Stores the data first so a result with request code 17 can repeat the request.
     */
    public void setSubscriber(JsCallbackData data) {
        subscriber = data;
        UsageAccessHelper.request(data, this);
    }

    /**
     * Exposes both bridge objects to page scripts under decoded interface names.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * retryCount is raised before the test, so it is always above zero there; the script runs only
     * when visible and webView exist. Two calls while not visible leave the count at 2, and
     * goBack2 later runs the script once.
     */
    public void reloadWebView() {
        retryCount++;
        if (webView != null && visible && retryCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty arguments or an unparsable null config only show a toast. Otherwise it resets
     * retryCount, stores and caches the URL, and clears urlLoaded; since pageConfig is now
     * non-null, loadStartPage loads that URL.
     */
    public void onConfigReceived(String pageUrl, String configJson) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(configJson, PageConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        } else {
            retryCount = 0;
            url = pageUrl;
            MMKV.defaultMMKV().encode(urlCacheKey, url);
            urlLoaded = false;
            loadStartPage();
        }
    }

    /**
     * A null config is ignored. The toolbar is pushed below the notch height when a size provider
     * exists, else below the status bar; the cast assumes a FrameLayout parent, and any exception
     * is printed.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int topMargin;
                if (DisplayUtils.isExistsSizeProvider(activity)) {
                    topMargin = DisplayUtils.getNotchHeight(activity);
                } else {
                    topMargin = DisplayUtils.getStatusBarHeight(activity);
                }
                layoutParams.topMargin = topMargin;
                toolbar.setLayoutParams(layoutParams);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    // Returns after setting the refresh button when no swipe layout is bound,
                    // leaving pull-to-refresh untouched.
                    if (swipeRefreshLayout == null) {
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Pull-to-refresh runs a decoded script URL rather than a plain
                                // reload.
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void runPageScript() {
        if (webView != null) {
            // Guarded for calls made before the views are bound.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the field, not the argument passed to applyPageConfig, so callers store pageConfig
     * before applying it.
     */
    public void applyStatusBar() {
        PageConfig config = this.pageConfig;
        if (config != null && config.getStatusbar() != null) {
            StringUtils2.setStatusBarStyle(getActivity(), true, null, this.pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void showMessage(int dialogType, String dialogData) {
        if (dialogType == 1) {
            if (!StringUtils2.isEmpty(dialogData)) {
                try {
                    JSONObject json = new JSONObject(dialogData);
                    AdDetailInfo detailInfo = new AdDetailInfo();
                    detailInfo.jsonToObject(json);
                    if (!StringUtils2.isEmpty(dialogData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(getActivity(), PullDialogActivity.class);
                        startActivity(intent);
                    }
                    // Shows the video ad after adConfig.time seconds; a time of 3 gives a 3000 ms
                    // delay on taskExecutor.
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(detailInfo.adConfig.adType,
                                    detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
                } catch (Exception e) {}
            }
        } else if (dialogType == 2) {
            if (!StringUtils2.isEmpty(dialogData)) {
                try {
                    JSONObject json = new JSONObject(dialogData);
                    AdPayload detailInfo = new AdPayload();
                    detailInfo.jsonToObject(json);
                    if (!StringUtils2.isEmpty(dialogData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), detailInfo);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same delay rule as the type 1 branch, read from this payload's adConfig.
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(detailInfo.adConfig.adType,
                                    detailInfo.adConfig.adCode, null);
                        }
                    }, detailInfo.adConfig.time * 1000);
                } catch (Exception e) {}
            }
        }
    }

    @Override
    public void notifyWebView() {
        // Delegates to WebViewBridge; reload2 also ends here.
        WebViewBridge.notifyWebView(webView);
    }

    @Override
    public Activity getHostActivityOrNull() {
        // Always returns null, unlike the other activity getters.
        return null;
    }

    @Override
    public void onJsEvent(String data) {}

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        // Returns null until onCreateView has bound the views; callJsFunction relies on it.
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }
}
