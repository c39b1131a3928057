/*
 * Shows a tip dialog, which cannot be closed by touching outside it, with a message and a type
 * code, and reports button taps to an optional listener by passing that code back. showDialog
 * stores the message and type before showing. onSaveInstanceState and onViewCreated carry both
 * across recreation, so the text and type survive. Each listener call is followed by dismiss,
 * whether or not a listener is set.
 */
package app.dialer.core.ui.callshow.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.BaseDialogFragment;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends BaseDialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView goSettingView;
    private TextView cancelView;
    /**
     * Not saved in the bundle; after recreation it is null until setListener is called again, so
     * taps then only dismiss.
     */
    private TipActionListener listener;
    /**
     * Code chosen by the caller and returned unchanged in both callbacks.
     */
    private int tipType;
    private String message;
    private static final String KEY_MESSAGE = "tip_message";
    private static final String KEY_TIP_TYPE = "tip_type";

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    @Override
    public void onViewCreated(@AsyncTaskHelper @NonNull View view, @AttrInject @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current field value when the key is absent; restoring before
            // bindMessage makes the restored text the one shown.
            message = savedInstanceState.getString(KEY_MESSAGE, message);
            tipType = savedInstanceState.getInt(KEY_TIP_TYPE, tipType);
        }
        initViews();
        bindClicks();
        bindMessage();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
        outState.putInt(KEY_TIP_TYPE, tipType);
    }

    private void bindClicks () {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClicked);
        // goSettingView reports onPositive through onConfirm.
        QfqFunctionUtil.setClickEvent(goSettingView, this::onConfirm);
        QfqFunctionUtil.setClickEvent(cancelView, this::onGoSettingClicked);
    }

    private void bindMessage () {
        // A null or empty message leaves the text the layout provides.
        if (!StringUtils.isEmpty(message)) {
            contentView.setText(message);
        }
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        cancelView = rootView.findViewById(R.id.tv_cancel);
    }

    private void onCancelClicked () {
        dismiss();
    }

    /**
     * Reports onNegative with the stored type, then closes.
     */
    private void onGoSettingClicked () {
        if (listener != null) {
            listener.onNegative(tipType);
        }
        dismiss();
    }

    public void setListener(TipActionListener listener) {
        this.listener = listener;
    }

    private void onConfirm () {
        if (listener != null) {
            listener.onPositive(tipType);
        }
        dismiss();
    }

    /**
     * The second argument becomes the fragment tag and the third the body text; the fields are set
     * before show so onViewCreated can bind them.
     */
    public void showDialog(FragmentManager fragmentManager, String mag, String content, int type) {
        this.message = content;
        this.tipType = type;
        super.show(fragmentManager, mag);
    }

    public interface TipActionListener {
        void onPositive(int tipType);
        void onNegative(int tipType);
    }
}
