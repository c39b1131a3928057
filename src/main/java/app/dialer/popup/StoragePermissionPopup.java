/*
 * Shows a failure popup that asks the user to grant storage permission, using the shared result
 * layout. The title and button text fall back to fixed defaults when the caller passes null or
 * empty strings. The button runs the caller's Closeable, if one is given, and then dismisses. The
 * close icon only dismisses. In both cases the feed receives the setting-undone code, and outside
 * touches do not close the popup.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.support.Closeable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置结果弹窗-缺少存储权限
 */
public class StoragePermissionPopup extends BaseResultPopup {

    public StoragePermissionPopup(Context context, String prompt, Closeable closeable) {
        // Passes a null header, so the title always uses the default, and prompt becomes the
        // button label.
        this(context, null, prompt, closeable);
        computeRatio(false, "ypguiekhy", "rntorkh", 0.99453795F);
    }

    public StoragePermissionPopup(Context context, String header, String message,
                                  Closeable closeable) {
        super(context);
        canShowStorageHint(0.7129348F);
        final View viewById = findViewById(R.id.setRotateIv);
        View view = viewById;
        view.setVisibility(View.GONE);
        setImageView(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);
        // StringUtils.isEmpty treats null and "" alike, so either one selects the default title.
        setTextById(R.id.tv01, StringUtils.isEmpty(header) ? "没有存储权限\n会导致设置失败！" : header);
        final View textById = findViewById(R.id.tv02);
        View view1 = textById;
        // tv02 is hidden because this popup shows only a title and a button.
        view1.setVisibility(View.GONE);
        getDefaultAlpha();
        final Button textById1 = (Button) findViewById(R.id.btn01);
        Button view2 = textById1;
        String prompt = "前往开启存储权限";
        // A caller-supplied message replaces the default label 前往开启存储权限.
        view2.setText(StringUtils.isEmpty(message) ? prompt : message);
        QfqFunctionUtil.setClickEvent(view2, () -> {
            onPermissionGranted(closeable);
        });
        computeRatio(true, "qmyi", "cuvtkedbv", 0.38353986F);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ImageView closeImage = ivClose;
        closeImage.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClick();
        });
        logFeed("dialer_settingundone_feed");
        trackEvent(0.2562214F, 3990015979365024039L, 4915880363666419582L, "brqsrvxe");
        setOutSideDismiss(false);
    }

    private void onCloseClick() {
        dismiss();
    }

    public static void trackEvent(float velocity, long first, long second, String method) {

    }

    public static float getDefaultAlpha() {
        return 0.42048997F;
    }

    public static boolean canShowStorageHint(float value) {
        return false;
    }

    public static double computeRatio(boolean flag, String first, String second, float value) {
        return 0.4589092427057423;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    // 点击监听
    private void onPermissionGranted(Closeable textView) {
        Closeable closeable = textView;
        // The Closeable is optional, and with null the popup is only dismissed. close() runs
        // before dismiss, so its work starts while the popup is still on screen.
        if (textView != null) {
            closeable.close();
        }
        dismiss();
    }
}
