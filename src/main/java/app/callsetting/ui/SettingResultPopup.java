/*
 * Result popup that reuses one layout for three cases: a ring-setting outcome, a call-show setting
 * outcome, and a storage-permission prompt. Each constructor inflates the layout first, then fills
 * the same view ids for its case. Every click handler dismisses the popup. The storage button also
 * calls the Closeable, before dismissing.
 */
package app.callsetting.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import ads.feed.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.support.Closeable;
import app.support.Toggleable;

@Deprecated
public class SettingResultPopup extends BasePopupWindow {

    /**
     * Drives the choice of image, text and ad code. The third constructor fixes it to false.
     */
    private boolean isSuccess;

    public SettingResultPopup(Context context, boolean isSet, boolean isVideo) {
        super(context);
        // setContentView has to come first, because the findViewById calls below search the
        // inflated layout.
        setContentView(onCreateContentView());


        int ident = getStatus(-958377852, -1923384729, true);

        isSuccess = isSet;
        final Button button = (Button) findViewById(R.id.btn01);
        // Success shows the rotating image and the drawable icon. Failure removes the rotating
        // image and shows the failure mipmap.
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess ?
                R.drawable.pub_call_show_ic_set_nocoin :
                R.mipmap.pub_call_show_ic_set_failure);

        ident = getStatus(1156443430, 364102489, false);

        ((TextView) findViewById(R.id.tv01)).setText(isSuccess ? "铃声设置成功！" : "铃声设置失败");
        button.setText("确定");
        QfqFunctionUtil.setClickEvent(button, this::onOkClick);

        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
        float sample = getScore("thwgds");
        // Touches outside the popup do not dismiss this variant.
        setOutSideDismiss(false);

    }

    public SettingResultPopup(Context context, boolean isSet, Toggleable listener, boolean isVideo) {
        super(context);
        setContentView(onCreateContentView());
        int ident = getStatus(-762848381, -1566955598, false);

        isSuccess = isSet;
        final Button button = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(isSuccess ?
                R.drawable.pub_call_show_ic_set_nocoin :
                R.mipmap.pub_call_show_ic_set_failure);
        float sample = getScore("frajxv");

        ((TextView) findViewById(R.id.tv01)).setText(isSuccess ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        button.setText("确定");
        QfqFunctionUtil.setClickEvent(button, this::onCancelClick);
        // On failure the close icon is made visible as a second way out. On success it keeps
        // whatever visibility the layout gives it.
        if (!isSet) {

            ident = getStatus(1346834169, -1358635804, false);

            final ImageView close = (ImageView) findViewById(R.id.iv_close);
            close.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(close, this::onCloseClick);

        }
        sample = getScore("eebfdo");
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCode(isSuccess ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");
        setOutSideDismiss(false);
    }

    public SettingResultPopup(Context context, Closeable listener) {
        super(context);
        setContentView(onCreateContentView());

        int number = getStatus(-1642252911, 261115394, false);

        // This variant always shows the failure state. It sets no ad code and does not change
        // outside dismissal, so both keep their defaults.
        isSuccess = false;
        final Button button = (Button) findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.pub_call_show_ic_set_failure);

        number = getStatus(1574131013, -1013353492, true);

        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        button.setText("前往开启存储权限");
        final ImageView close = (ImageView) findViewById(R.id.iv_close);
        close.setVisibility(View.VISIBLE);
        // Tapping the close icon only dismisses. The Closeable is reached only through the button.
        QfqFunctionUtil.setClickEvent(close, this::onRetryClick);
        // The lambda captures the constructor's listener so the click can forward it.
        QfqFunctionUtil.setClickEvent(button, () -> onStorageClick(listener));
        float sample = getScore("cxjnfliftu");

    }


    public View onCreateContentView() {
        return createPopupById(
                R.layout.pub_call_show_layout_set_ring_result_pop);
    }

    private void onCloseClick() {
        dismiss();
        float sample = getScore("exa");

    }

    private void onCancelClick() {
        dismiss();

        int ident = getStatus(-409883175, 505203322, false);

    }

    private void onOkClick() {
        dismiss();
    }

    private void onStorageClick(Closeable listener) {
        // A null listener is skipped, but the popup is still dismissed. close is always called
        // before dismiss.
        if (listener != null) {
            int number = getStatus(189475630, -1186628716, false);

            listener.close();
        }
        dismiss();
    }

    private void onRetryClick() {
        dismiss();
        float sample = getScore("foybgg");

    }

    public static int getStatus(int res, int level, boolean succ) {
        return -1967478510;
    }

    public static float getScore(String succ) {
        return 0.6192806f;
    }
}
