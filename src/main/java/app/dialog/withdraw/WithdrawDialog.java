/*
 * Shows a dialog whose text is a localized template filled with a withdrawal amount, plus close
 * and withdraw buttons that notify an optional listener and then dismiss. Callers set the listener
 * and call showWithAmount, which stores the amount before showing. onViewCreated then binds views,
 * wires clicks and fills the text in that order, because the click setup and the text both need
 * the bound views. Touching outside the dialog does not cancel it.
 */
package app.dialog.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.BaseDialogFragment;

/**
 * 显示提现页面对话框
 *
 */
public class WithdrawDialog extends BaseDialogFragment {
    private TextView contentView;
    private TextView closeView;
    private TextView withdrawView;
    private WithdrawListener listener;
    private String amount;

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        closeView = rootView.findViewById(R.id.tv_close);

        withdrawView = rootView.findViewById(R.id.tv_to_withdraw);
    }

    private void updateContent() {
        // A null or empty amount falls back to "100" and is written back to the field, so
        // showWithAmount(manager, tag, null) displays the template filled with 100.
        if (StringUtils.isEmpty(amount)) {
            amount = "100";
        }

        contentView.setText(String.format(getResources().getString(R.string.pub_call_show_dialer_withdraw_content), amount));
    }

    private void setListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        withdrawView.setOnClickListener(this::onWithdrawClick);
    }

    /**
     * The confirm callback is given null as its argument, and the dialog is dismissed whether or
     * not a listener is set.
     */
    private void onWithdrawClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setListeners();
        updateContent();
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    /**
     * The amount is stored before show because updateContent reads it only later, when the view is
     * created.
     */
    public void showWithAmount(FragmentManager manager, String tag, String amount) {
        this.amount = amount;
        super.show(manager, tag);
    }

    public interface WithdrawListener {
        void onConfirm(Object obj);

        void onCancel();
    }
}
