/*
 * Shows a dialog telling the user a feature needs a video to be watched first, with a confirm area
 * and a "think again" button. The caller sets an OnTipActionListener and opens the dialog through
 * showWithType, which stores the tip type before showing. When the view is created, the dialog
 * looks up its views, wires the clicks and picks the text for that type. Confirm reports the type
 * to the listener and dismisses; the other button only dismisses. isCanceledOnTouchOutside returns
 * false for the base class.
 */
package app.dialer.callshow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

// 广告提示弹窗
public class AdTipsDialog extends BaseDialogFragment {
    private static final String TAG = AdTipsDialog.class.getSimpleName();
    private ConstraintLayout operationLayout;
    private TextView descText;
    private TextView thinkAgainButton;

    private OnTipActionListener listener;
    /**
     * Type 1 and type 2 each have their own text; any other value, including the default 0 when
     * plain show() is used, keeps the layout's own text.
     */
    private int tipType;


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run first because bindClickEvents and updateDesc both use the fields it
        // fills.
        findViews();
        bindClickEvents();
        updateDesc();
    }

    public void setListener(OnTipActionListener listener) {
        this.listener = listener;
    }

    /**
     * 控件赋值
     */
    private void findViews() {
        descText = rootView.findViewById(R.id.tv_desc);
        operationLayout = rootView.findViewById(R.id.cl_operation);
        thinkAgainButton = rootView.findViewById(R.id.tv_think_again);
    }

    /**
     * 根据提示类型更新描述文案
     */
    private void updateDesc() {
        // Stays null for an unknown type, and StringUtils.isEmpty treats null as empty, so nothing
        // is written.
        String desc = null;
        switch (tipType) {
            case 1:
                desc = "【来电秀】功能需观看视频哦";
                break;
            case 2:
                desc = "【微信铃声】功能需观看视频后解锁";
                break;
        }
        if (!StringUtils.isEmpty(desc)) {
            if (descText != null) {
                descText.setText(desc);
            }
        }
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }


    /**
     * 点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(thinkAgainButton, this::onCancelClicked);
    }

    private void onConfirmClicked() {
        // The listener is called before dismiss; with no listener set, confirm only closes the
        // dialog.
        if (listener != null) {
            listener.onConfirm(tipType);
        }
        dismiss();
    }

    private void onCancelClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }


    public interface OnTipActionListener {
        void onConfirm(int tipType);
    }

    public void showWithType(FragmentManager fragmentManager, String tag, int tipType) {
        // Stored before show() because onViewCreated, which reads it through updateDesc, runs
        // later.
        this.tipType = tipType;
        super.show(fragmentManager, tag);
    }
}
