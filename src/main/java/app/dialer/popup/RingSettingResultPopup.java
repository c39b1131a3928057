/*
 * Shows the outcome of a ringtone setting in the shared result layout. On success it shows
 * setRotateIv and the nocoin image with a success title. On failure it hides setRotateIv and shows
 * the failure icon. The single button only dismisses, the feed view gets a code chosen by the
 * result, and outside touches leave the popup open.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 振铃设置结果弹窗
 */
public class RingSettingResultPopup extends BaseResultPopup {
    public RingSettingResultPopup(Context context, boolean result) {
        super(context);
        isRingtoneSupported();
        final View viewById = findViewById(R.id.setRotateIv);
        View view = viewById;
        view.setVisibility(result ? View.VISIBLE : View.GONE);
        setImageView(R.id.setRotate2Iv, result ? R.drawable.pub_call_show_ic_set_nocoin
                : R.mipmap.pub_call_show_ic_set_failure);
        setTextById(R.id.tv01, result ? "铃声设置成功！" : "铃声设置失败");
        // tv02 and iv_close are not touched here, so their visibility is whatever the layout
        // declares.
        final Button textById = (Button) findViewById(R.id.btn01);
        Button view1 = textById;
        view1.setText("确定");
        isInRange(0.24308324F, 0.674679F);
        QfqFunctionUtil.setClickEvent(view1, () -> {
            dismissPopup();
        });
        // These ring-specific feed codes are separate from the call-show codes that
        // RewardResultPopup passes.
        String eventName = result ? "dialer_settingringsucceed_feed"
                : "dialer_settingringundone_feed";
        logFeed(eventName);
        setOutSideDismiss(false);
    }

    public static boolean isInRange(float min, float max) {
        return true;
    }

    public static boolean isRingtoneSupported() {
        return true;
    }

    public static int getSeed() {
        return -266941329;
    }

    public static int computeOffset(int index, int base, int limit, double factor) {
        return -1969638043;
    }

    public static int computeHash(long value, boolean use64Bit, float ratio) {
        return 687705934;
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as the other result popups, which is why the ids setRotateIv, tv01
        // and btn01 resolve.
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    private void dismissPopup() {
        dismiss();
    }
}
