/*
 * Hosts a WebView page whose address and page configuration come from the launching intent or from
 * saved state, and finishes at once when no address is found. onCreate reads that data and picks
 * one of two layouts, depending on whether the config has a toolbar. It then wires the views, the
 * page and chrome clients and two JavaScript bridges, registers two local broadcast receivers, and
 * queues two script tasks keyed by a digest of the address before loading the page. Back, close
 * and key exits go through exitBrowser, which turns JavaScript off and drops the script tasks at
 * most once; onDestroy releases the WebView and receivers, and drops the tasks only if that has
 * not happened. The page's JavaScript reaches the activity through BrowserBridge and
 * WebPageCallbacks methods, several of which hop back to the UI thread before touching the view.
 */
package dralarel.cnopnog9.yuers2.varuxda3.popad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.client.sdk.AppResources;
import com.adsdk.core.impl.web.receiver.ObjectShareHolder;
import com.app.sdk.ads.core.model.AdDetailInfo;
import com.app.sdk.ads.core.model.AdPayload;
import com.app.sdk.ads.core.model.JsCallbackData;
import app.ads.core.data.model.WebPageParams;
import app.ads.core.data.model.PageConfig;
import com.app.sdk.module.widget.NetErrorView;
import com.app.sdk.module.widget.RefreshWebView;
import app.sdk.core.ads.popad.base.OrientationActivity;
import app.ad.sdk.feature.popad.pull.VideoDialogActivity;
import app.ad.sdk.feature.popad.pull.PullDialogActivity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ad.select.DeviceInfoJson;
import app.ad.select.StringUtils2;
import app.ad.select.ToastUtil;
import app.ad.select.JsonUtil;
import app.ad.select.UsageAccessHelper;

import callback.WebPageCallbacks;

import app.ads.AdSdkManager;

import ads.util.AdFacade;

import ad.core.LockedHandler;
import ad.core.AdLoader;
import ad.core.WebViewBridge;

import app.jsbridge.JsBridge;
import app.bridge.JsBridge2;

import drawable.LoadingDrawable;

import web.bridge.BrowserBridge;

import codec.StringDecoder;

/**
 * Acts as the host for both bridge interfaces, so the JavaScript objects created in onCreate call
 * back into this activity.
 */
public class BrowserActivity extends OrientationActivity implements BrowserBridge, WebPageCallbacks {

    /**
     * Set in initViews; stays null if onCreate finished early for an empty address, which
     * onDestroy checks for.
     */
    private RefreshWebView webView;

    /**
     * Both bridges are built in onCreate before the intent is read, and are exposed to the page in
     * initJsBridges; commonBridge is also shared with the broadcast receivers.
     */
    private JsBridge adBridge;
    private JsBridge2 commonBridge;

    /**
     * Registered in registerReceivers and unregistered in onDestroy only when non-null, which
     * covers the early finish in onCreate.
     */
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    private ObjectShareHolder.WxShareResultReceiver wxShareResultReceiver;

    /**
     * Page address; an empty value makes onCreate finish before any view is built.
     */
    private String url;
    /**
     * Hex digest of url used as the AdLoader task key; it stays null when url is empty.
     */
    private String scriptUrl;

    private ImageView backImageView;
    private ImageView refreshImageView;
    private ImageView closeImageView;
    private ImageView loadingImageView;
    /**
     * Created lazily the first time the spinner is shown, then reused.
     */
    private LoadingDrawable loadingDrawable;

    private Context context;

    private LockedHandler handler;

    /**
     * Null when no config string was supplied; loadUrl2 can replace it later from the page.
     */
    private PageConfig pageConfig;
    /**
     * Stored by setBrowserConfig so the same data can be passed back when request code 17 returns.
     */
    private JsCallbackData browserConfig;

    private RelativeLayout toolbarLayout;
    private TextView titleTextView;
    /**
     * Single-Uri callback used by the legacy openFileChooser overloads; fileUploadCallback below
     * is the multi-Uri one from onShowFileChooser.
     */
    private ValueCallback<Uri> fileCallback;
    private ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Shared by openImagePicker and onActivityResult to recognise the picker's result.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    private SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Builds a WebPageParams with fixed defaults (orientation 1, back button only, toolbar status
     * 1), using an empty title when the given one is blank. It puts the built params under one
     * decoded extra key and the raw address under another, then launches this activity from the
     * caller.
     */
    public static void startActivity(Activity activity, WebPageParams params) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtil.isBlank(params.getTitle())?"":params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());

        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // The order below matters: readIntentData must run before initLayout, because the layout
        // choice depends on pageConfig, and applyPageConfig must follow initViews, because it
        // touches the found views.
        super.onCreate(savedInstanceState);

        context = this;

        commonBridge = new JsBridge2(this);
        adBridge = new JsBridge(this);

        handler = new LockedHandler();

        // Fills url and pageConfig, from saved state when restoring and otherwise from the intent.
        readIntentData(savedInstanceState);

        // With no address there is nothing to show; webView and the receivers stay null, and
        // onDestroy skips them.
        if(StringUtils2.isEmpty(url)){
            finish();
            return;
        }
        applyEnterAnimation();

        initLayout();

        initViews();

        applyPageConfig(pageConfig);

        // A restored instance needs the session token held by AdSdkManager. finish() does not
        // return, so the rest of setup still runs and onDestroy undoes it.
        if(savedInstanceState != null) {
            if(AdSdkManager.getInstance().getSessionToken() == null) {
                finish();
            }
        }

        registerReceivers();

        // The two script tasks are queued before the first load, so their callbacks exist by the
        // time AdLoader reports results.
        loadPageWithScript();

        loadInitialUrl();

    }

    private void applyEnterAnimation() {
        // Paired with exitWithTransition on the way out.
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private void initLayout() {
        // A config with a toolbar selects the second layout; loadUrl2 never repeats this choice,
        // so a toolbar added later finds the first layout.
        if(pageConfig == null || pageConfig.getToolbar() == null) {
            setContentView(AppResources.layout.qfq_activity_broswer);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        }
    }

    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        webView = (RefreshWebView) findViewById(AppResources.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backImageView = (ImageView) findViewById(AppResources.id.back_iv);
        closeImageView = (ImageView) findViewById(AppResources.id.close_iv);
        titleTextView = (TextView) findViewById(AppResources.id.title_tv);
        refreshImageView = (ImageView) findViewById(AppResources.id.refresh_iv);
        loadingImageView = (ImageView) findViewById(AppResources.id.loadingIv);
        // The error view is stored inside the RefreshWebView so that showLoadError can show it;
        // its reload button is wired a few lines below.
        webView.errorView = (NetErrorView) findViewById(AppResources.id.netErrorView);

        backImageView.setOnClickListener(createBackClickListener());

        closeImageView.setOnClickListener(createCloseClickListener());

        refreshImageView.setOnClickListener(createRefreshClickListener());

        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        // Shows and hides the spinner around each page load, shows the error view on load
        // failures, refuses pages with certificate errors, and keeps two URL prefixes inside the
        // WebView while handing every other URL to an external activity.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String p1, Bitmap p2) {
                // Every new page hides any error view left from the previous failure.
                showLoading(View.VISIBLE);
                BrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, p1, p2);
            }

            @Override
            public void onPageFinished(WebView webView, String p1) {
                showLoading(View.GONE);
                // Ends the pull-to-refresh indicator, whether the load came from a swipe or not.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView, p1);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request-based callback passes the error code and the failing request URL on
                // to the same error display as the older callback further down.
                webView.showLoadError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            // Pages with certificate errors are not loaded
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();

                // Copies the value of one decoded request header into sessionToken whenever a
                // request carries it; WebView runs this callback off the UI thread, while
                // shouldOverrideUrlLoading reads the field.
                Map<String, String> headerMap = request.getRequestHeaders();
                if(headerMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sessionToken = headerMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
                // URLs with either decoded prefix are loaded here with an extra-header map. Any
                // other URL goes to an external activity through an intent with a decoded action.
                // Both branches return true, so the WebView never loads the URL by itself.
                if(url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){

                    Map<String,String> map = new HashMap<>();

                    // the token goes only to the host of the page this browser was opened with
                    if (!TextUtils.isEmpty(sessionToken) && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(BrowserActivity.this.url).getHost())) {
                        // The header name is decoded at run time; the same name is used in
                        // shouldInterceptRequest to capture the value.
                        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionToken);
                        webView.loadUrl(url,map);
                    } else {
                        webView.loadUrl(url,map);
                    }
                    return true;
                }else{
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed activity can handle the URL, a decoded message is toasted
                    // instead of starting anything.
                    if(intent.resolveActivity(getPackageManager()) == null){
                        ToastUtil.showText(BrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }else{
                        // The external activity starts in its own task, apart from this browser.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older code-and-description callback feeds the same error display as the
                // request-based one.
                webView.showLoadError(context, errorCode, failingUrl);
            }
        });

        // Routes every file-chooser request from the page to the image picker, keeping the
        // callback until onActivityResult delivers a result.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true tells WebView that this app now owns filePathCallback; it is
                // answered in handleFileChooserResult.
                fileUploadCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // The openFileChooser overloads are not part of the public WebChromeClient API, hence
            // no @Override; each stores the single-Uri callback and opens the same picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                fileCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                fileCallback = uploadMsg;
                openImagePicker();
            }


        });

        // Bridges are attached after both clients are set and before any URL is loaded in
        // onCreate.
        initJsBridges();

    }

    /**
     * Starts a picker over the external image collection using a decoded action and MIME type; its
     * result returns under FILE_CHOOSER_REQUEST_CODE. An exception while starting it is swallowed.
     */
    private void openImagePicker() {
        try{
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        }catch (Exception e){
            // picker could not be started
        }
    }

    /**
     * Sets the spinner's visibility first, then uses the resulting state: visible creates the
     * drawable if needed, starts it and schedules an automatic hide after 5000 ms, so the spinner
     * clears even if onPageFinished never arrives; anything else stops the drawable. Exceptions
     * are only logged.
     */
    private void showLoading(int visibility) {
        try{
            loadingImageView.setVisibility(visibility);
            if(loadingImageView.getVisibility() == View.VISIBLE){
                if(loadingDrawable == null){
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingImageView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread makes sure the view change runs on the UI thread, whatever
                        // thread LockedHandler delivers the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            }else{
                loadingDrawable.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The error view's reload button reloads the current page in place.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Does nothing when pageConfig is null. Otherwise it goes back through WebView history first.
     * When history is empty it either loads a decoded URL into the page, if button info asks to
     * intercept back, or closes the browser. Without button info it simply closes once history
     * runs out.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pageConfig != null){
                    if(pageConfig.getButtonInfo() != null){
                        if(webView.canGoBack()){
                            webView.goBack();
                        }else{
                            if(pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }else{
                                exitBrowser();
                                exitWithTransition();
                            }
                        }
                    }else{
                        if(webView.canGoBack()){
                            webView.goBack();
                        }else{
                            exitBrowser();
                            exitWithTransition();
                        }
                    }
                }
            }
        };
    }

    /**
     * Close always leaves at once, ignoring WebView history.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitBrowser();
                exitWithTransition();
            }
        };
    }

    /**
     * Spins the refresh icon once and reloads the current page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                arg0.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Called from every exit path; finish() runs each time, while the cleanup inside the guard
     * runs only once.
     */
    private void exitBrowser() {
        // JavaScript is switched off and the script tasks are released only once
        if(!javascriptDisabled) {
            javascriptDisabled = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unloadScript();
        }
        finish();
    }

    /**
     * Both receivers share one ObjectShareHolder around the WebView and commonBridge, and each
     * listens for its own decoded action through LocalBroadcastManager, so only broadcasts sent
     * inside this app reach them.
     */
    private void registerReceivers() {
        ObjectShareHolder holder = new ObjectShareHolder(webView, commonBridge);
        downloadReceiver = holder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);

        wxShareResultReceiver = holder.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, intentFilter2);
    }

    /**
     * Collects picked Uris for the multi-file callback. Example: two images chosen with no data
     * string give a two-element array from ClipData; a non-null data string then replaces the
     * array with a single-element one; a cancel or missing intent leaves null.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && null != fileUploadCallback) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && null != intent) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            // WebView expects the callback to be answered every time, null included, before it
            // opens another chooser; clearing the field makes onActivityResult ignore later
            // results.
            fileUploadCallback.onReceiveValue(results);
            fileUploadCallback = null;
        }
    }


    /**
     * Schedules a null update for the prefixed key, then removes both tasks that
     * loadPageWithScript added under scriptUrl and the prefixed scriptUrl.
     */
    private void unloadScript() {
        AdLoader.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptUrl, null);
        if(scriptUrl != null && !StringUtils2.isEmpty(url)){
            AdLoader.getInstance().removeTask(scriptUrl);
            AdLoader.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptUrl);
        }
    }

    private void loadInitialUrl() {
        webView.loadUrl(url);
    }

    /**
     * Keys two AdLoader tasks by a digest of the address. The first wraps each result string s,
     * together with the address, in decoded pieces and loads it into the page. The second loads a
     * fixed decoded URL. unloadScript removes the same two keys.
     */
    private void loadPageWithScript() {

        if(!StringUtils2.isEmpty(url)){
            scriptUrl = DeviceInfoJson.digestHex(url);

            AdLoader.getInstance().addTask(scriptUrl, new AdLoader.TaskCallback() {
                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });


            AdLoader.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptUrl, new AdLoader.TaskCallback() {

                @Override
                public void onResult(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            });
        }
    }

    /**
     * Saved state wins over the intent when restoring. If no address is found either way, the two
     * literal extras are tried. The config is parsed with Gson only when non-empty, and malformed
     * JSON throws from here out of onCreate.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String pageConfigStr = null;
        if (savedInstanceState != null){
            pageConfigStr = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            Intent intent = getIntent();
            pageConfigStr = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (StringUtils2.isEmpty(url)) {
            // 页面入口（PageNavigator、JsWebBridge、UrlProvider）以这两个键传入地址和页面配置
            url = getIntent().getStringExtra("ext_webView_from_url");
            pageConfigStr = getIntent().getStringExtra("ext_webView_pageconfig");
        }

        if(!StringUtils2.isEmpty(pageConfigStr)){
            pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
        }
    }

    /**
     * For the picker result, the multi-file callback takes precedence and the legacy one gets
     * intent.getData(), or null on cancel. With no callback pending the result is ignored. Request
     * code 17 re-applies the stored browserConfig.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            Uri results = null;
            if (fileCallback == null && fileUploadCallback == null) {
                return;
            }

            if(intent != null && resultCode == RESULT_OK){
                results = intent.getData();
            }

            if (fileUploadCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (fileCallback != null) {
                fileCallback.onReceiveValue(results);
                fileCallback = null;
            }
        }else if(requestCode == 17) {
            setBrowserConfig(browserConfig);
        }
    }

    /**
     * Reached when onKeyDown leaves the back key to the superclass, i.e. without pageConfig or
     * button info; it closes without consulting history and without the exit transition.
     */
    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy(), and stopped with JavaScript
        // off, so nothing in the page runs against a view that is being torn down.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }

        if(downloadReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if(wxShareResultReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }

        // Drops the script tasks only when no exit path has done so already.
        if(!javascriptDisabled) {
            unloadScript();
        }

        super.onDestroy();
    }

    /**
     * Holds the last header value seen in shouldInterceptRequest; sent onward only to the opening
     * page's host.
     */
    private String sessionToken;
    /**
     * Set once by goBack2; after that every onResume loads a decoded URL into the page.
     */
    private boolean needsReload = false;
    /**
     * Guards the one-time cleanup in exitBrowser and stops onDestroy from repeating it.
     */
    private boolean javascriptDisabled = false;

    /**
     * Only takes over the back key when pageConfig and its button info exist. The intercept flag
     * wins even over history; otherwise history comes first, then exit with transition. Other keys
     * and configs fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(pageConfig != null){
            if(pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }else{
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        exitBrowser();
                        exitWithTransition();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // Resumes the WebView's own timers and rendering along with the activity.
            webView.onResume();
            if ( needsReload ) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used by invokeCallback so the load goes to the current WebView.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    /**
     * This host is an activity, so there is no fragment to return.
     */
    @Override
    public Fragment getHostFragment() {
        return null;
    }

    /**
     * Wraps msg and state in decoded pieces and loads the string into the page; for example msg
     * "ok" and state 1 become prefix + "ok" + separator + "1" + suffix. The load is moved to the
     * UI thread because bridge calls may arrive on another thread.
     */
    @Override
    public void invokeCallback(String msg, int state) {
        final String data = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{});

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(data);
            }
        });
    }

    /**
     * The close, page-state, callJs and reload calls below all delegate to WebViewBridge with this
     * activity's WebView.
     */
    @Override
    public void close() {
        WebViewBridge.close(webView);
    }

    @Override
    public void onPageState(boolean success, String message) {
        WebViewBridge.onPageState(webView, success, message);
    }

    @Override
    public void callJs(String callback, String params) {
        WebViewBridge.callJs(webView, callback, params);
    }

    @Override
    public void reload2() {
        WebViewBridge.reload(webView);
    }

    /**
     * Exposes both bridges to page JavaScript under decoded names; this runs before the first page
     * load.
     */
    public void initJsBridges() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(commonBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Empty input is ignored. The config is parsed on the calling thread and applied on the UI
     * thread, but the layout chosen in initLayout stays as it was.
     */
    @Override
    public void loadUrl2(String pageConfig) {
        if(StringUtils2.isEmpty(pageConfig)){
            return;
        }

        this.pageConfig = new Gson().fromJson(pageConfig, PageConfig.class);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(BrowserActivity.this.pageConfig);
            }
        });
    }

    /**
     * With a toolbar, it colors the toolbar and status bar (the resource color or a decoded
     * default when unset), shows the title only when it is non-empty, and hides missing buttons as
     * INVISIBLE, which keeps their space. Without a toolbar, it handles the status bar and hides
     * missing buttons as GONE. An unparsable color throws inside the try, so the rest is skipped
     * and only a log line is written.
     */
    public void applyPageConfig(PageConfig pConfig) {
        try{
            if(pConfig != null){
                if(pConfig.getToolbar() != null){
                    if(StringUtils2.isEmpty(pConfig.getToolbar().getToolbarBgColor())){
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    }else{
                        toolbarLayout.setBackgroundColor(Color.parseColor(pConfig.getToolbar().getToolbarBgColor()));
                    }

                    if(!StringUtils2.isEmpty(pConfig.getToolbar().getTitle())){
                        titleTextView.setText(pConfig.getToolbar().getTitle());
                        titleTextView.setVisibility(View.VISIBLE);
                    }else{
                        titleTextView.setVisibility(View.GONE);
                    }

                    if(StringUtils2.isEmpty(pConfig.getToolbar().getToolbarBgColor())){
                        StringUtils2.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }else{
                        StringUtils2.setStatusBar(this, false, pConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if(pConfig.getButtonInfo() != null){
                        if(pConfig.getButtonInfo().isHasBack()){
                            backImageView.setVisibility(View.VISIBLE);
                        }else{
                            backImageView.setVisibility(View.INVISIBLE);
                        }

                        if(pConfig.getButtonInfo().isHasClose()){
                            closeImageView.setVisibility(View.VISIBLE);
                        }else{
                            closeImageView.setVisibility(View.INVISIBLE);
                        }

                        if(pConfig.getButtonInfo().isHasRefresh()){
                            refreshImageView.setVisibility(View.VISIBLE);
                        }else{
                            refreshImageView.setVisibility(View.INVISIBLE);
                        }

                        if(swipeRefreshLayout != null){
                            // The toolbar layout never enables pull-to-refresh.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }else{
                    if(pConfig.getStatusbar() != null){
                        // 是否穿透
                        if(pConfig.getStatusbar().isPenetrable()){
                            StringUtils2.setStatusBar(this, true, null, pConfig.getStatusbar().isDark());

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A penetrable status bar lets content run under it, so the toolbar is
                            // pushed down by one of two AdFacade measurements depending on
                            // isFullScreen.
                            params.topMargin = AdFacade.isFullScreen(this) ? AdFacade.getNavBarHeight(this) : AdFacade.getWindowFlag(this);
                            toolbarLayout.setLayoutParams(params);
                        }else{
                            // 非穿透要设置状态栏背景颜色
                            if(!StringUtils2.isEmpty(pConfig.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false,
                                        pConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A non-penetrable status bar already reserves its own space, so any
                            // margin left by an earlier penetrable config is cleared.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }

                    }

                    if(pConfig.getButtonInfo() != null){
                        if(pConfig.getButtonInfo().isHasBack()){
                            backImageView.setVisibility(View.VISIBLE);
                        }else{
                            backImageView.setVisibility(View.GONE);
                        }

                        if(pConfig.getButtonInfo().isHasClose()){
                            closeImageView.setVisibility(View.VISIBLE);
                        }else{
                            closeImageView.setVisibility(View.GONE);
                        }

                        if(pConfig.getButtonInfo().isHasRefresh()){
                            refreshImageView.setVisibility(View.VISIBLE);
                        }else{
                            refreshImageView.setVisibility(View.GONE);
                        }

                        if(swipeRefreshLayout != null){
                            // Pull-to-refresh loads a decoded URL into the page instead of calling
                            // reload().
                            if(pConfig.getButtonInfo().hasPullToRefresh()){
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }else{
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Message 1 parses an AdDetailInfo and opens PullDialogActivity; message 2 parses an AdPayload
     * and opens VideoDialogActivity. Either then asks adBridge for a video ad after adConfig.time
     * seconds, e.g. time 3 gives a 3000 ms delay. Empty messages, other ids and parse errors do
     * nothing.
     */
    @Override
    public void showMessage(int messageId, String message) {
        if(messageId == 1){
            if(!StringUtils2.isEmpty(message)){
                try{
                    JSONObject jObj = new JSONObject(message);

                    final AdDetailInfo info = new AdDetailInfo();

                    info.jsonToObject(jObj);

                    if(!StringUtils2.isEmpty(message)){
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time*1000);

                }catch (Exception e){}
            }
        }else if(messageId == 2){
            if(!StringUtils2.isEmpty(message)){
                try{
                    JSONObject jObj = new JSONObject(message);

                    final AdPayload payload = new AdPayload();

                    payload.jsonToObject(jObj);

                    if(!StringUtils2.isEmpty(message)){
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adBridge.showVideoAdWithType(payload.adConfig.adType, payload.adConfig.adCode, null);
                        }
                    }, payload.adConfig.time*1000);

                }catch (Exception e){}
            }
        }
    }


    /**
     * Only the first call loads the decoded URL; it also sets needsReload, so later resumes repeat
     * that load.
     */
    @Override
    public void goBack2() {
        if(!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    /**
     * Keeps the data for the request code 17 result path and runs the usage-access check with it.
     */
    public void setBrowserConfig(JsCallbackData browserConfig) {
        this.browserConfig = browserConfig;

        UsageAccessHelper.handleUsageCheck(browserConfig, this);

    }
}
