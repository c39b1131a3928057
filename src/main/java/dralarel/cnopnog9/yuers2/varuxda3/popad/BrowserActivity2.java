/*
 * Hosts a Tencent X5 web view that opens a URL passed in launch extras or saved state, with its
 * toolbar, status bar and buttons styled from a JSON PageConfig. onCreate runs a fixed order: read
 * extras, pick a layout from the config, wire views and web clients, apply the config, register
 * two local broadcast receivers, register two AdLoader tasks keyed by a digest of the URL, and
 * only then load the page. Page script calls back through two injected bridge objects and the
 * interface methods further down, which can restyle the page, run scripts, open dialog activities
 * and schedule video ads. The closing flag links finishPage and onDestroy so page callbacks are
 * unregistered once, and the two ValueCallback fields carry a web file-chooser request across to
 * onActivityResult.
 */
package dralarel.cnopnog9.yuers2.varuxda3.popad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.sdk.AppResources;
import com.adsdk.core.impl.web.receiver.ObjectShareHolder;
import com.app.sdk.ads.core.model.AdDetailInfo;
import com.app.sdk.ads.core.model.AdPayload;
import com.app.sdk.ads.core.model.JsCallbackData;
import app.ads.core.data.model.PageConfig;
import app.ads.core.data.model.WebPageParams;
import com.app.sdk.module.widget.NetErrorView;
import com.app.sdk.module.widget.RefreshWebView2;
import app.sdk.core.ads.popad.base.OrientationActivity;
import app.ad.sdk.feature.popad.pull.VideoDialogActivity;
import app.ad.sdk.feature.popad.pull.PullDialogActivity;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.StringUtils2;
import app.ad.select.DeviceInfoJson;
import app.ad.select.ToastUtil;
import app.ad.select.UsageAccessHelper;

import callback.WebPageCallbacks;

import codec.StringDecoder;

import app.ads.AdSdkManager;

import ad.core.LockedHandler;
import ad.core.AdLoader;
import ad.core.WebViewBridge;

import app.jsbridge.JsBridge;
import app.bridge.JsBridge2;

import ads.util.AdFacade;

import drawable.LoadingDrawable;

import web.bridge.BrowserBridge;

/**
 * Runs as an Activity and also serves as the BrowserBridge and WebPageCallbacks target for the
 * bridges, which is why those methods post their web view work to the UI thread.
 */
public class BrowserActivity2 extends OrientationActivity implements BrowserBridge, WebPageCallbacks {
    /**
     * Request code 10000: openImagePicker starts the picker with it, and onActivityResult and
     * handleFileChooserResult act only on results carrying it.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x2710;
    private RefreshWebView2 webView;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backImage;
    private ImageView closeImage;
    private ImageView refreshImage;
    private Context activityContext;
    /**
     * Page address read by parseIntentExtras; an empty value makes onCreate finish before any view
     * is built, and it also feeds the AdLoader key and the start script.
     */
    private String url;
    private ImageView loadingImage;
    /**
     * Last JS callback data given to setJsHost, passed again to it when a result with request code
     * 17 comes back.
     */
    private JsCallbackData jsHost;
    /**
     * Header value captured in shouldInterceptRequest and sent again as an extra header when
     * shouldOverrideUrlLoading reloads a link itself.
     */
    private String referer;
    /**
     * Hex digest of url used as the AdLoader task key; stays null until loadStartUrl runs with a
     * non-empty url.
     */
    private String currentUrl;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Parsed page configuration; null when no config string was supplied, in which case the back
     * button does nothing and onKeyDown defers to the superclass.
     */
    private PageConfig browserConfig;
    private LoadingDrawable loadingDrawable;
    /**
     * Set once by goBack2; from then on each onResume runs a fixed script in the page.
     */
    private boolean pageLoaded;
    /**
     * Set by the first finishPage so that JavaScript is disabled and page callbacks are
     * unregistered only once, and so onDestroy skips a second unregister.
     */
    private boolean closing;
    private ObjectShareHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * Pending single-Uri callback from the older file chooser path; answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending Uri[] callback from onShowFileChooser; answered and cleared by
     * handleFileChooserResult, and preferred over uploadCallback when both are set.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    private ObjectShareHolder.DownloadReceiver downloadReceiver;
    private JsBridge adBridge;
    private JsBridge2 nativeBridge;
    /**
     * Handler used for delayed work: the loading timeout and the ad shown after a dialog opens.
     */
    private LockedHandler mainHandler;
    public BrowserActivity2() {
        markAction(-256332033, 1580700192, -1118909040587264012L);
        // Both flags start false so the first finishPage does its cleanup and onResume runs no
        // script until goBack2 is called.
        pageLoaded = false;
        closing = false;
    }
    /**
     * Starts this activity from another one: builds page parameters with the given title (blank
     * becomes an empty string) and URL, portrait orientation, back button on, close and refresh
     * off, and toolbar status 1, then puts the built parameters and the URL into the intent under
     * decoded keys.
     */
    public static void startActivity(Activity param, WebPageParams param2) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        markStep("", "", 8761141268453913120L);
        WebPageParams.Builder builder2 = builder.title(StringUtils2.isBlank(param2.getTitle()) ? "" : param2.getTitle()).url(param2.getUrl()).orientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).hasRefresh(false);
        markFlag("", "", false);
        builder2.hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[] {}, new byte[] {}));
        markStep("", "", 7840831956395422324L);
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), param2.getUrl());
        intent.setClass(param, BrowserActivity2.class);
        markEntry(0.6683860207734437, "");
        param.startActivity(intent);
    }
    /**
     * Must run after setContentView, since every view is looked up by id; it wires the click
     * listeners, installs the web and chrome clients, and injects the JS bridges last.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        webView = (RefreshWebView2) findViewById(AppResources.id.tbsWebview);
        markFlag("", "", true);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig turns it on only for configs without a
        // toolbar that ask for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backImage = (ImageView) findViewById(AppResources.id.back_iv);
        markCheckpoint(0.3332930044411193, -6994348142882506040L);
        closeImage = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        refreshImage = (ImageView) findViewById(AppResources.id.refresh_iv);
        loadingImage = (ImageView) findViewById(AppResources.id.loadingIv);
        markFlag("", "", true);
        // The error view is handed to the web view so showErrorPage can reveal it, and its reload
        // button is wired just below.
        webView.errorView = (NetErrorView) findViewById(AppResources.id.netErrorView);
        backImage.setOnClickListener(createBackClickListener());
        closeImage.setOnClickListener(createCloseClickListener());
        markFlag("", "", false);
        refreshImage.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        webView.setWebViewClient(new WebViewClient() {
            // Finishing a load hides the loading image and stops any pull-to-refresh spinner
            // started by the user.
            @Override
            public void onPageFinished(WebView param, String param2) {
                BrowserActivity2.showLoading(BrowserActivity2.this, View.GONE);
                decoyVoid("", 0.47994012958460885, false);
                BrowserActivity2.getSwipeRefresh(BrowserActivity2.this).setRefreshing(false);
                super.onPageFinished(param, param2);
            }

            @Override
            public void onPageStarted(WebView param, String param2, Bitmap param3) {
                BrowserActivity2.showLoading(BrowserActivity2.this, View.VISIBLE);
                decoyString();
                BrowserActivity2.getBrowserWebView(BrowserActivity2.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(param, param2, param3);
            }

            @Override
            public void onReceivedError(WebView param, WebResourceRequest param2, WebResourceError param3) {
                super.onReceivedError(param, param2, param3);
                decoyVoid("", 0.43901357137812547, true);
                BrowserActivity2.getBrowserWebView(BrowserActivity2.this).showErrorPage(BrowserActivity2.getActivityContext(BrowserActivity2.this), param3.getErrorCode(), param2.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView param, WebResourceRequest param2, WebResourceResponse param3) {
                // HTTP error statuses get no handling of their own here.
                super.onReceivedHttpError(param, param2, param3);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView param, WebResourceRequest param2) {
                param2.getUrl().toString();
                decoyInt(false);
                Map<String, String> httpMap = param2.getRequestHeaders();
                if (httpMap.containsKey(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    BrowserActivity2.setReferer(BrowserActivity2.this, httpMap.get(StringDecoder.decode(new byte[] {}, new byte[] {})));
                }
                decoyVoid("", 0.0751439921764363, true);
                return super.shouldInterceptRequest(param, param2);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView param, String param2) {
                // URLs starting with either decoded prefix are reloaded in this web view with an
                // extra-headers map; the map carries the stored referer under a decoded key only
                // when one was captured, otherwise it is empty.
                if (param2.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {})) || param2.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    decoyInt(false);
                    HashMap<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(BrowserActivity2.getReferer(BrowserActivity2.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[] {}, new byte[] {}), BrowserActivity2.getReferer(BrowserActivity2.this));
                        param.loadUrl(param2, extraHeaders);
                    } else {
                        decoyVoid("", 0.713304914915154, false);
                        param.loadUrl(param2, extraHeaders);
                    }
                    return true;
                }
                // Other schemes are handed to an external app when one can handle them.
                decoyInt(true);
                // The intent uses a decoded action with the URL as its data; when no activity
                // resolves it a decoded message is toasted and nothing is launched.
                Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(param2));
                if (intent.resolveActivity(getPackageManager()) == null)
                    ToastUtil.showText(BrowserActivity2.this, StringDecoder.decode(new byte[] {}, new byte[] {}));
                else {
                    // NEW_TASK with RESET_TASK_IF_NEEDED starts the handling app in its own task
                    // rather than on top of this browser.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    decoyInt(true);
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView param, int param2, String param3, String param4) {
                super.onReceivedError(param, param2, param3, param4);
                BrowserActivity2.getBrowserWebView(BrowserActivity2.this).showErrorPage(BrowserActivity2.getActivityContext(BrowserActivity2.this), param2, param4);
                decoyString();
            }

            public static void decoyVoid(String argObj, double argObj2, boolean argObj3) {
            }

            public static String decoyString() {
                return "";
            }

            public static int decoyInt(boolean argObj) {
                return -858936706;
            }
        });
        markEntry(0.011714412426510057, "");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView param, int param2) {
                super.onProgressChanged(param, param2);
                decoyString("", false, false, 4630683719825326637L);
            }

            @Override
            public boolean onShowFileChooser(WebView param, ValueCallback<Uri[]> param2, FileChooserParams param3) {
                BrowserActivity2.setFileChooserCallback(BrowserActivity2.this, param2);
                decoyFloat();
                BrowserActivity2.openImagePickerFrom(BrowserActivity2.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> param, String param2, String param3) {
                BrowserActivity2.setUploadCallback(BrowserActivity2.this, param);
                BrowserActivity2.openImagePickerFrom(BrowserActivity2.this);
                decoyRatio(-1377151576, true, 1232017601, 0.7081621851654227);
            }

            // Same handling as openFileChooser for callers that pass only the callback.
            public void openFileChooserLegacy(ValueCallback<Uri> param) {
                BrowserActivity2.setUploadCallback(BrowserActivity2.this, param);
                BrowserActivity2.openImagePickerFrom(BrowserActivity2.this);
                decoyLong("");
            }

            // Same handling as openFileChooser for callers that pass the callback and an accept
            // type, which is not used.
            public void openFileChooserWithType(ValueCallback param, String param2) {
                BrowserActivity2.setUploadCallback(BrowserActivity2.this, param);
                decoyDouble(-1013074779, "");
                BrowserActivity2.openImagePickerFrom(BrowserActivity2.this);
            }

            public static long decoyLong(String argObj) {
                return 1854595906793980754L;
            }

            public static float decoyFloat() {
                return 0.6226968F;
            }

            public static float decoyRatio(int argObj1, boolean argObj2, int argObj3, double argObj4) {
                return 0.35560876F;
            }

            public static String decoyString(String argObj1, boolean argObj2, boolean argObj3, long argObj4) {
                return "";
            }

            public static double decoyDouble(int argObj1, String argObj2) {
                return 0.9298592401912703;
            }
        });
        // Injected only after the clients are set and before loadPage, so the first page loaded
        // sees both bridges.
        addJsInterfaces();
    }
    /**
     * Both receivers are inner instances of one ObjectShareHolder that shares this web view and
     * the native bridge, so webView and nativeBridge must already exist; each listens on a decoded
     * action through LocalBroadcastManager, so only broadcasts sent inside this app reach them,
     * and onDestroy unregisters them.
     */
    private void registerReceivers() {
        ObjectShareHolder holder = new ObjectShareHolder(webView, nativeBridge);
        downloadReceiver = holder.new DownloadReceiver();
        markEntry(0.36657758403565077, "");
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        markFlag("", "", false);
        wxShareReceiver = holder.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter2);
    }
    /**
     * Called from onCreate, so the pair sets the transition into this activity: the right-enter
     * animation for this screen and an alpha fade-out for the one it covers.
     */
    private void applyExitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
        markEntry(0.29380202389893595, "");
    }
    /**
     * Static setter used by the chrome client; it returns the callback it stored.
     */
    public static ValueCallback setFileChooserCallback(BrowserActivity2 param, ValueCallback param2) {
        param.fileChooserCallback = param2;
        return param2;
    }
    /**
     * Back-button handling depends on the config: with no config the click does nothing; otherwise
     * the web view goes back when it has history.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View param) {
                if (BrowserActivity2.getConfig(BrowserActivity2.this) != null) {
                    decoyDouble(0.7890296F);
                    // With button info, a page without history either gets a decoded script when
                    // it intercepts back, or the activity is finished and exits with its
                    // transition.
                    if (BrowserActivity2.getConfig(BrowserActivity2.this).getButtonInfo() != null) {
                        if (BrowserActivity2.getBrowserWebView(BrowserActivity2.this).canGoBack())
                            BrowserActivity2.getBrowserWebView(BrowserActivity2.this).goBack();
                        else {
                            decoyFloat(-769807786, 0.11507541F, 0.6900695F);
                            if (BrowserActivity2.getConfig(BrowserActivity2.this).getButtonInfo().isHasInterceptBackBtn())
                                BrowserActivity2.getBrowserWebView(BrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            else {
                                BrowserActivity2.finishPageFrom(BrowserActivity2.this);
                                decoyFloat(2065062707, 0.35539544F, 0.9882F);
                                BrowserActivity2.closeBrowser(BrowserActivity2.this);
                            }
                        }
                    } else {
                        // Without button info, an empty history always finishes and exits.
                        decoyBoolean(true);
                        if (BrowserActivity2.getBrowserWebView(BrowserActivity2.this).canGoBack())
                            BrowserActivity2.getBrowserWebView(BrowserActivity2.this).goBack();
                        else {
                            BrowserActivity2.finishPageFrom(BrowserActivity2.this);
                            decoyFloat(-122630431, 0.024026632F, 0.35662907F);
                            BrowserActivity2.closeBrowserFromClick(BrowserActivity2.this);
                        }
                    }
                }
                decoyDouble(0.17621326F);
            }

            public static boolean decoyBoolean(boolean param) {
                return false;
            }

            public static double decoyDouble(float param) {
                return 0.2214011595228157;
            }

            public static float decoyFloat(int argObj1, float argObj2, float argObj3) {
                return 0.58791363F;
            }
        };
    }

    /**
     * Static accessors let the anonymous listeners and clients read and write the activity's
     * private fields.
     */
    public static PageConfig getConfig(BrowserActivity2 param) {
        return param.browserConfig;
    }

    public static RefreshWebView2 getBrowserWebView(BrowserActivity2 param) {
        return param.webView;
    }
    public static Context getActivityContext(BrowserActivity2 param) {
        return param.activityContext;
    }

    public static String getUrl(BrowserActivity2 param) {
        return param.url;
    }

    public static String getReferer(BrowserActivity2 param) {
        return param.referer;
    }

    public static String setReferer(BrowserActivity2 param, String param2) {
        param.referer = param2;
        return param2;
    }
    /**
     * Does nothing for an empty url; otherwise it keys two AdLoader tasks on a hex digest of the
     * url, and unregisterPageCallbacks removes them with the same keys, so both places must build
     * keys the same way.
     */
    private void loadStartUrl() {
        if (StringUtils2.isEmpty(url))
            return;
        markCheckpoint(0.32842647995776353, 1359080323314197938L);
        currentUrl = DeviceInfoJson.digestHex(url);
        AdLoader.getInstance().addTask(currentUrl, new AdLoader.TaskCallback() {
            @Override
            public void onResult(String param) {
                // The first task's result is placed between decoded script pieces together with
                // the original url and run in the page.
                getBrowserWebView(BrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}) + param + StringDecoder.decode(new byte[] {}, new byte[] {}) + getUrl(BrowserActivity2.this) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                decoyString();
            }

            public static boolean decoyBoolean(float argObj, double argObj2) {
                return false;
            }

            public static String decoyString() {
                return "";
            }
        });
        markAction(-1361466756, -981572877, 2281746386618164229L);
        // The second task is keyed by a decoded prefix plus the digest; its callback ignores the
        // result and loads a fixed decoded URL.
        AdLoader.getInstance().addTask(StringDecoder.decode(new byte[] {}, new byte[] {}) + currentUrl, new AdLoader.TaskCallback() {
            @Override
            public void onResult(String directUrl) {
                getBrowserWebView(BrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
                decoyInt(0.407793F);
            }

            public static void decoyVoid(double argObj) {
            }

            public static int decoyInt(float argObj) {
                return 1169606838;
            }
        });
    }
    /**
     * Reload button on the network error view; reloading triggers onPageStarted, which hides the
     * error view again.
     */
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View param) {
                BrowserActivity2.getBrowserWebView(BrowserActivity2.this).reload();
                decoyInt("");
            }

            public static String decoyString(String param, boolean param2, long param3, float param4) {
                return "";
            }

            public static int decoyInt(String fArg) {
                return 1317383316;
            }

            public static String decoyText() {
                return "";
            }
        };
    }
    /**
     * Toolbar refresh spins the clicked icon once with a rotate animation and reloads the current
     * page.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View param) {
                Animation rotateAnim = AnimationUtils.loadAnimation(BrowserActivity2.getActivityContext(BrowserActivity2.this), AppResources.anim.qfq_360_anim_rotate);
                decoyDouble(0.9541520911287252, true);
                param.startAnimation(rotateAnim);
                BrowserActivity2.getBrowserWebView(BrowserActivity2.this).reload();
            }

            public static boolean decoyBoolean(float argObj1, float argObj2, long argObj3) {
                return false;
            }

            public static int decoyInt() {
                return -409943886;
            }

            public static double decoyDouble(double param, boolean param2) {
                return 0.5371036986756925;
            }

            public static int decoyCount() {
                return -1468269934;
            }

            public static long decoyLong() {
                return -5276552844743633473L;
            }
        };
    }
    /**
     * Close button always finishes and exits, whatever the page history or config.
     */
    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View param) {
                BrowserActivity2.finishPageFrom(BrowserActivity2.this);
                decoyBoolean(587013522, 0.47820998307715046, 0.0008620024F);
                BrowserActivity2.closeFromWebView(BrowserActivity2.this);
            }

            public static boolean decoyBoolean(int argObj1, double argObj2, float argObj3) {
                return false;
            }

            public static boolean decoyCheck(double param, long param2) {
                return true;
            }
        };
    }
    /**
     * finish() runs on every call, but the cleanup inside the guard runs only on the first, e.g.
     * when a back key and a close click both reach here.
     */
    private void finishPage() {
        if (!closing) {
            markEntry(0.23859657800823164, "");
            closing = true;
            // Disabling JavaScript stops the page from calling the bridges while the activity is
            // going away.
            webView.getSettings().setJavaScriptEnabled(false);
            markCheckpoint(0.9258155294076337, -1655258208203505771L);
            unregisterPageCallbacks();
        }
        finish();
    }
    public static JsBridge getAdBridge(BrowserActivity2 param) {
        return param.adBridge;
    }
    // Delivers the picked image(s) to the Lollipop-style file chooser callback.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int param, int intent, Intent outSideIntent) {
        // Returns without answering when the code is not 10000 or no Uri[] callback is pending.
        if (param != FILE_CHOOSER_REQUEST_CODE || fileChooserCallback == null) {
            markEntry(0.9375179074928685, "");
            return;
        }
        // Stays null unless the result is OK with data, so a cancelled pick answers the callback
        // with null.
        Uri[] resultUri = null;
        if (intent == Activity.RESULT_OK && outSideIntent != null) {
            markEntry(0.1224869904766881, "");
            String url = outSideIntent.getDataString();
            ClipData clipData = outSideIntent.getClipData();
            // Multiple selections fill one array slot per clip item; for example, three picked
            // images give a three-element array.
            if (clipData != null) {
                resultUri = new Uri[clipData.getItemCount()];
                markStep("", "", 2037942022617110130L);
                for (int i = 0; i < clipData.getItemCount(); i++) resultUri[i] = clipData.getItemAt(i).getUri();
            }
            markCheckpoint(0.9435760143853862, 340248093241259909L);
            // A data string, when present, replaces the clip array with a single Uri, so a result
            // with both yields an array of one.
            if (url != null) resultUri = new Uri[] {
            Uri.parse(url)
            };
        }
        markAction(-1615785003, -79658338, -3610890789861047883L);
        // The callback is answered and cleared on every path past the first check, so the page can
        // open the chooser again.
        fileChooserCallback.onReceiveValue(resultUri);
        fileChooserCallback = null;
    }
    public static SwipeRefreshLayout getSwipeRefresh(BrowserActivity2 param) {
        return param.swipeRefreshLayout;
    }
    /**
     * Static setter for the single-Uri callback used by the older chooser entries; it returns what
     * it stored.
     */
    public static ValueCallback setUploadCallback(BrowserActivity2 param, ValueCallback param2) {
        param.uploadCallback = param2;
        return param2;
    }
    /**
     * Loads the page itself; onCreate calls it after loadStartUrl so the AdLoader tasks are
     * registered before the page starts.
     */
    private void loadPage() {
        webView.loadUrl(url);
        markEntry(0.47055689144613233, "");
    }
    @Override
    public void onActivityResult(int param, int intent, Intent outSideIntent) {
        super.onActivityResult(param, intent, outSideIntent);
        markFlag("", "", true);
        if (param == FILE_CHOOSER_REQUEST_CODE) {
            // A result with no pending callback is ignored, for example after both were already
            // answered.
            if (uploadCallback == null && fileChooserCallback == null)
                return;
            Uri selectedImage = null;
            if (outSideIntent != null && intent == Activity.RESULT_OK) selectedImage = outSideIntent.getData();
            if (fileChooserCallback != null) {
                markAction(-1817243620, -840997281, -6768801629621914653L);
                handleFileChooserResult(param, intent, outSideIntent);
            } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(selectedImage);
                    uploadCallback = null;
                }
            markFlag("", "", false);
        } else if (param == 17) setJsHost(jsHost);
    }
    /**
     * The layout depends on whether the config has a toolbar, so parseIntentExtras must run first;
     * the layout is chosen only here, and a later loadUrl2 cannot switch it.
     */
    private void setupContentView() {
        if (browserConfig != null && browserConfig.getToolbar() != null)
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        else {
            markEntry(0.0791712826751414, "");
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }
    @Override
    public void onBackPressed() {
        finishPage();
        markFlag("", "", true);
    }
    @Override
    public void onCreate(@Nullable Bundle param) {
        super.onCreate(param);
        activityContext = this;
        nativeBridge = new JsBridge2(this);
        markFlag("", "", true);
        adBridge = new JsBridge(this);
        mainHandler = new LockedHandler();
        parseIntentExtras(param);
        markAction(227080463, -1796640574, 1114872871867744924L);
        // Without a URL the activity finishes before any view exists; onDestroy's null checks
        // cover the unset web view and receivers on that path.
        if (StringUtils2.isEmpty(url)) {
            finish();
            return;
        }
        markAction(-396339777, 1611858589, -4518294547918729794L);
        applyExitAnimation();
        setupContentView();
        markAction(1037258109, 562939840, 7417817925909781422L);
        initViews();
        applyConfig(browserConfig);
        // When restored from saved state with no session token the activity finishes, but finish()
        // does not return here, so receivers and loads still run and onDestroy releases them.
        if (param != null) {
            markCheckpoint(0.20287685347285878, -2316335749029257595L);
            if (AdSdkManager.getInstance().getSessionToken() == null) {
                finish();
            }
        }
        markEntry(0.29402400509445203, "");
        registerReceivers();
        loadStartUrl();
        loadPage();
        markEntry(0.2835841594200845, "");
    }
    @Override
    public void onDestroy() {
        if (webView != null) {
            markStep("", "", -6336892422021968697L);
            ViewParent parent = webView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(webView);
            markAction(779294311, -1762378960, 6784154470101269097L);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            markAction(1737149948, -664880794, -617080845332453161L);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        markEntry(0.04397280905414103, "");
        // Each receiver is unregistered only if registerReceivers created it, which it does not on
        // the empty-URL path.
        if (downloadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        if (wxShareReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        // If finishPage already ran, the page callbacks are gone and are not unregistered again.
        if (!closing) {
            markEntry(0.4780407970374899, "");
            unregisterPageCallbacks();
        }
        super.onDestroy();
        markStep("", "", -4197200010271153764L);
    }
    @Override
    public boolean onKeyDown(int param, KeyEvent param2) {
        // The back key is handled here only when the config has button info, in this order: page
        // intercept script, web history, then finish with the exit transition; each of these
        // returns true, so onBackPressed is not reached.
        if (browserConfig != null) {
            markFlag("", "", false);
            if (browserConfig.getButtonInfo() != null) {
                // Pages that intercept the back button handle the back key through JS.
                if (param == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    markEntry(0.5601830235412785, "");
                    webView.loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return true;
                }
                markCheckpoint(0.12014855843000294, -3207948310034086538L);
                if (param == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (param == KeyEvent.KEYCODE_BACK) {
                        finishPage();
                        exitWithTransition();
                        markCheckpoint(0.7649568989612712, 3369998232835958549L);
                        return true;
                    }
            }
        }
        // Other keys, and back when there is no config or button info, go to the superclass.
        return super.onKeyDown(param, param2);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            markStep("", "", -3926014337039966882L);
            webView.onResume();
            if (pageLoaded) webView.loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        markFlag("", "", false);
    }
    @Override
    public void callJsFunction(String param, int param2) {
        String script = StringDecoder.decode(new byte[] {}, new byte[] {}) + param + StringDecoder.decode(new byte[] {}, new byte[] {}) + param2 + StringDecoder.decode(new byte[] {}, new byte[] {});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
                decoyDouble(0.047211604351312775, false, 1486457270);
            }

            public static double decoyScale(float argObj, long argObj2) {
                return 0.49780691515960407;
            }

            public static float decoyFloat(float argObj, String argObj2) {
                return 0.8367729F;
            }

            public static void decoyVoid() {
            }

            public static boolean decoyBoolean(String argObj, int argObj2, long argObj3, int argObj4) {
                return false;
            }

            public static double decoyDouble(double param, boolean param2, int param3) {
                return 0.9654504642157313;
            }
        });
        markAction(-1709428721, 306881957, 8955495736843574617L);
    }
    /**
     * The scheduled update for the prefixed key runs even when currentUrl is null, in which case
     * the key ends in the text "null"; the two tasks are removed only when a key was built and url
     * is non-empty.
     */
    private void unregisterPageCallbacks() {
        AdLoader.getInstance().scheduleUpdate(StringDecoder.decode(new byte[] {}, new byte[] {}) + currentUrl, null);
        if (currentUrl != null && !StringUtils2.isEmpty(url)) {
            AdLoader.getInstance().removeTask(currentUrl);
            markEntry(0.799046314741763, "");
            AdLoader.getInstance().removeTask(StringDecoder.decode(new byte[] {}, new byte[] {}) + currentUrl);
        }
    }
    @Override
    public void close() {
        WebViewBridge.close(webView);
        markFlag("", "", false);
    }
    /**
     * Two bridge objects are exposed to page script under decoded names: the JsBridge built for
     * ads and the JsBridge2 shared with the receivers.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[] {}, new byte[] {}));
        markAction(1465535783, 1849605680, 8487167722298435292L);
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    @Override
    public void onPageState(boolean param, String param2) {
        // Passes the page state flag and text through WebViewBridge to the web view.
        WebViewBridge.onPageState(webView, param, param2);
        markStep("", "", -9083488157981930612L);
    }
    /**
     * Static wrapper letting the back listener run the inherited exit transition.
     */
    public static void closeBrowser(BrowserActivity2 browserActivity2) {
        browserActivity2.exitWithTransition();
    }
    /**
     * Asks for an image through a decoded action with the external images URI and a decoded type,
     * under request code 10000; an exception such as no matching activity is swallowed, and the
     * stored callback then stays pending.
     */
    private void openImagePicker() {
        try {
            Intent picker = new Intent();
            markStep("", "", -4625192290961002288L);
            picker.setAction(StringDecoder.decode(new byte[] {}, new byte[] {}));
            picker.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[] {}, new byte[] {}));
            startActivityForResult(picker, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception exception) {
            return;
        }
        markFlag("", "", false);
    }
    /**
     * Static wrapper for the exit transition used when the back button finds no config button
     * info.
     */
    public static void closeBrowserFromClick(BrowserActivity2 browserActivity2) {
        browserActivity2.exitWithTransition();
    }
    @Override
    public void loadUrl2(String param) {
        if (StringUtils2.isEmpty(param)) {
            markCheckpoint(0.11768460233162092, -1488680452373647229L);
            return;
        }
        browserConfig = new Gson().fromJson(param, PageConfig.class);
        markEntry(0.22545021083427275, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(getConfig(BrowserActivity2.this));
                decoyDouble(0.30766088F, 7598051131986937952L, "", 0.40498108F);
            }

            public static void decoyVoid() {
            }

            public static double decoyDouble(float argObj, long argObj2, String argObj3, float argObj4) {
                return 0.1740028293289232;
            }

            public static String decoyString(float argObj, long argObj2, float argObj3, int argObj4) {
                return "";
            }

            public static void decoyToggle(boolean argObj) {
            }

            public static double decoyMeasure(int argObj, long argObj2, float argObj3) {
                return 0.8221959146421156;
            }
        });
        markFlag("", "", true);
    }
    /**
     * Static wrapper so the web client can toggle the loading image.
     */
    public static void showLoading(BrowserActivity2 browserActivity2, int param) {
        browserActivity2.setLoadingVisibility(param);
    }

    /**
     * Exposes the web view, for example to the script run by callJsFunction.
     */
    public WebView getWebView() {
        return webView;
    }
    /**
     * Showing the image creates the loading drawable on first use, starts it, and posts a hide;
     * any other visibility stops the drawable.
     */
    private void setLoadingVisibility(int i) {
        try {
            loadingImage.setVisibility(i);
            markAction(1368607874, 574773846, -5329999434311155052L);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                markFlag("", "", false);
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(BrowserActivity2.this, View.GONE);
                            }

                            public static String decoyString(double argObj) {
                                return "";
                            }

                            public static float decoyFloat() {
                                return 0.42491388F;
                            }

                            public static int decoyInt(String argObj, double argObj2) {
                                return -1463333232;
                            }
                        });
                        decoyFloat();
                    }

                    public static float decoyFloat() {
                        return 0.48759347F;
                    }
                }, 5 * 1000);
            } else {
                // If a hide arrives before any show, loadingDrawable is still null; the exception
                // is caught and printed, and the image stays hidden.
                markAction(2006997269, -685281906, -9195674960823948786L);
                loadingDrawable.stop();
            }
        } catch (Exception ie) {
            ie.printStackTrace();
            return;
        }
        markEntry(0.7169874761924112, "");
    }

    /**
     * Static wrapper for the exit transition used by the close button.
     */
    public static void closeFromWebView(BrowserActivity2 browserActivity2) {
        browserActivity2.exitWithTransition();
    }
    /**
     * Static wrapper so the chrome client can open the image picker.
     */
    public static void openImagePickerFrom(BrowserActivity2 browserActivity2) {
        browserActivity2.openImagePicker();
    }
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }
    /**
     * Stores the callback data for a later request-17 result and starts the usage-access check
     * with this activity.
     */
    public void setJsHost(JsCallbackData jsCallbackData) {
        jsHost = jsCallbackData;
        UsageAccessHelper.handleUsageCheck(jsCallbackData, this);
    }
    @Override
    public void callJs(String param, String param2) {
        WebViewBridge.callJs(webView, param, param2);
        markAction(1482016358, -321891415, 8876412841383125137L);
    }
    @Override
    public void goBack2() {
        if (!pageLoaded) {
            markFlag("", "", true);
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getBrowserWebView(BrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    decoyString();
                }

                public static String decoyString() {
                    return "";
                }
            });
        }
        markStep("", "", -8370742951272100771L);
    }
    public static void finishPageFrom(BrowserActivity2 browserActivity2) {
        browserActivity2.finishPage();
    }
    @Override
    public void reload2() {
        // Delegates to WebViewBridge with this activity's web view.
        WebViewBridge.reload2(webView);
        markStep("", "", 1140379723079343379L);
    }
    @Override
    public void showMessage(int i, String str) {
        if (i == 1) {
            if (!StringUtils2.isEmpty(str)) {
                try {
                    markStep("", "", -8824680483800752650L);
                    JSONObject jSONObject = new JSONObject(str);
                    final AdDetailInfo adApkInfo = new AdDetailInfo();
                    markStep("", "", 5635101122560176564L);
                    adApkInfo.jsonToObject(jSONObject);
                    if (!StringUtils2.isEmpty(str)) {
                        Intent intent = new Intent();
                        markFlag("", "", false);
                        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), adApkInfo);
                        intent.setClass(this, PullDialogActivity.class);
                        startActivity(intent);
                    }
                    markEntry(0.27009792852290904, "");
                    // After adConfig.time seconds the ad bridge shows a video ad of the configured
                    // type and code; for example, a time of 3 schedules it 3000 ms later.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(BrowserActivity2.this).showVideoAdWithType(adApkInfo.adConfig.adType, adApkInfo.adConfig.adCode, null);
                            decoyInt(0.07082370549316652, 0.26380967167517977, 0.9799407299227235);
                        }

                        public static int decoyCode() {
                            return -1905797655;
                        }

                        public static int decoyInt(double argObj, double argObj2, double argObj3) {
                            return -947855396;
                        }
                    }, adApkInfo.adConfig.time * 1000);

                } catch (Exception e) {
                    // A malformed payload is ignored.
                }
            }
        } else {
            markStep("", "", 6413209142973617506L);
            // Same flow as type 1 with the video payload; a parse failure, or a missing adConfig,
            // leaves the method before the ad is scheduled, possibly after the dialog has already
            // been started.
            if (i == 2 && !StringUtils2.isEmpty(str)) {
                try {
                    JSONObject jSONObject2 = new JSONObject(str);
                    markStep("", "", -4827439591875572462L);
                    final AdPayload adPayload = new AdPayload();
                    adPayload.jsonToObject(jSONObject2);
                    if (!StringUtils2.isEmpty(str)) {
                        Intent intent2 = new Intent();
                        markAction(473700594, 1116137496, 1654155556889442314L);
                        intent2.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), adPayload);
                        intent2.setClass(this, VideoDialogActivity.class);
                        startActivity(intent2);
                    }
                    markFlag("", "", true);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(BrowserActivity2.this).showVideoAdWithType(adPayload.adConfig.adType, adPayload.adConfig.adCode, null);
                        }

                        public static void decoyVoid(double argObj, String argObj2, double argObj3) {
                        }

                        public static boolean decoyBoolean() {
                            return false;
                        }

                        public static void decoyNoop(boolean argObj, int argObj2, long argObj3, boolean argObj4) {
                        }
                    }, adPayload.adConfig.time * 1000);
                } catch (Exception e2) {
                    return;
                }
                markCheckpoint(0.14639711077725837, 7757216901836277748L);
            }
        }
    }
    /**
     * Saved state wins over the launch intent; the config JSON and the URL are read under decoded
     * keys, and browserConfig stays null when the config string is missing or empty.
     */
    private void parseIntentExtras(@Nullable Bundle bundle) {
        String configStr = "";
        markCheckpoint(0.6461174855600698, -1102731111870535389L);
        if (bundle != null) {
            configStr = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            url = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            markFlag("", "", true);
            configStr = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        markFlag("", "", false);
        if (!StringUtils2.isEmpty(configStr)) browserConfig = new Gson().fromJson(configStr, PageConfig.class);
        markCheckpoint(0.8451868633953841, 3111570534421229880L);
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), new Gson().toJson(browserConfig));
        outState.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), url);
    }
    @Override
    public Activity getActivity2() {
        return this;
    }
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity3() {
        return this;
    }

    /**
     * Does nothing for a null config; any exception inside, for example a colour string
     * Color.parseColor rejects, is printed and ends the method with the rest of the settings
     * unapplied.
     */
    public void applyConfig(PageConfig param) {
        if (param == null) return;
        try {
            // With a toolbar config the toolbar colour, title and status bar follow the config,
            // and hidden buttons become INVISIBLE, so the title keeps its place.
            if (param.getToolbar() != null) {
                markFlag("", "", false);
                if (StringUtils2.isEmpty(param.getToolbar().getToolbarBgColor()))
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                else
                    toolbarLayout.setBackgroundColor(Color.parseColor(param.getToolbar().getToolbarBgColor()));
                if (!StringUtils2.isEmpty(param.getToolbar().getTitle())) {
                    markEntry(0.0044707722647803205, "");
                    titleView.setText(param.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                markAction(1817956174, -1785941004, -1363984588709556290L);
                // The status bar takes the toolbar colour, or a decoded default when none is
                // given, so the two match.
                if (StringUtils2.isEmpty(param.getToolbar().getToolbarBgColor()))
                    StringUtils2.setStatusBar(this, false, StringDecoder.decode(new byte[] {}, new byte[] {}), false);
                else StringUtils2.setStatusBar(this, false, param.getToolbar().getToolbarBgColor(), false);
                markAction(-1783698938, -1727120299, 7165952881502978936L);
                if (param.getButtonInfo() != null) {
                    if (param.getButtonInfo().isHasBack()) backImage.setVisibility(View.VISIBLE);
                    else {
                        markAction(-1241488015, -412106483, -2909493677174958583L);
                        backImage.setVisibility(View.INVISIBLE);
                    }
                    if (param.getButtonInfo().isHasClose()) closeImage.setVisibility(View.VISIBLE);
                    else {
                        markFlag("", "", false);
                        closeImage.setVisibility(View.INVISIBLE);
                    }
                    if (param.getButtonInfo().isHasRefresh()) refreshImage.setVisibility(View.VISIBLE);
                    else {
                        markCheckpoint(0.2962095121957191, 113025225210610091L);
                        refreshImage.setVisibility(View.INVISIBLE);
                    }
                    if (swipeRefreshLayout != null) {
                        markEntry(0.7931420722627895, "");
                        // Pull-to-refresh is kept off in the toolbar layout whatever the button
                        // info says.
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } else {
                markStep("", "", 2178304031496403828L);
                // Without a toolbar, a penetrable status bar makes the bar see-through and pushes
                // the toolbar down by a height from AdFacade, chosen by whether the window is full
                // screen; otherwise the margin is reset to 0.
                if (param.getStatusbar() != null) {
                    if (param.getStatusbar().isPenetrable()) {
                        StringUtils2.setStatusBar(this, true, null, param.getStatusbar().isDark());
                        markCheckpoint(0.046826277752922474, 1280973658042459598L);
                        // The cast requires the toolbar's parent in the toolbar-less layout to be
                        // a FrameLayout; a ClassCastException would be caught and end the method.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = AdFacade.isFullScreen(this) ? AdFacade.getNavBarHeight(this) : AdFacade.getWindowFlag(this);
                        markCheckpoint(0.937816770501526, -2441417120271582591L);
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!StringUtils2.isEmpty(param.getStatusbar().getStatusbarColor())) {
                            markFlag("", "", true);
                            StringUtils2.setStatusBar(this, false, param.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        markStep("", "", -5574152308574882753L);
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }
                markCheckpoint(0.716838292777452, 301557338612506392L);
                // In this branch hidden buttons are GONE, so they take no space.
                if (param.getButtonInfo() != null) {
                    if (param.getButtonInfo().isHasBack()) backImage.setVisibility(View.VISIBLE);
                    else {
                        markEntry(0.00627202518767922, "");
                        backImage.setVisibility(View.GONE);
                    }
                    if (param.getButtonInfo().isHasClose()) closeImage.setVisibility(View.VISIBLE);
                    else closeImage.setVisibility(View.GONE);
                    markFlag("", "", false);
                    if (param.getButtonInfo().isHasRefresh()) refreshImage.setVisibility(View.VISIBLE);
                    else refreshImage.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null) {
                        // Only configs without a toolbar can turn on pull-to-refresh; a pull then
                        // loads a decoded URL instead of reloading.
                        if (param.getButtonInfo().hasPullToRefresh()) {
                            markStep("", "", 2685871237915853508L);
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    getBrowserWebView(BrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    decoyInt(0.4590813F, 0.74279F, 0.48336293552748055, 0.1609025F);
                                }

                                public static int decoyInt(float argObj, float argObj2, double argObj3, float argObj4) {
                                    return -747409768;
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markEntry(0.8790645645868114, "");
    }

    // Marker methods below have no effect.
    public static int markEntry(double d, String s) {
        return -2031805117;
    }

    public static String markCheckpoint(double d, long l) {
        return "";
    }

    public static void markAction(int i, int i1, long l) {
    }

    public static double markFlag(String s, String s1, boolean z) {
        return 0.1297626481061791;
    }

    public static String markStep(String s, String s1, long l) {
        return "";
    }
}
