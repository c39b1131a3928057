package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.app.dialer.R;

/**
 * 确认弹窗
 * A dialog on the layout the subclass names (getLayoutId or getLayoutResId), with its title
 * (tv_title), message (tv_message), confirm (tv_confirm) and cancel (tv_cancel) views. Each show
 * binds the texts again (onBind, updateMessage); confirm and cancel close the dialog and then call
 * onConfirm / onCancel; onDismiss runs whenever it closes.
 */
public abstract class ConfirmDialog extends Dialog {
    protected TextView titleView;
    protected TextView messageView;
    protected View confirmView;
    protected View cancelView;

    private boolean created;

    public ConfirmDialog(Context context) {
        super(context);
        setOnDismissListener(dialog -> onDismiss());
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public void onBind() {
    }

    public void updateMessage() {
    }

    public abstract void onConfirm();

    public void onCancel() {
    }

    public void onDismiss() {
    }

    private void setUp() {
        setContentView(getLayoutResId());
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> {
                dismiss();
                onConfirm();
            });
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> {
                dismiss();
                onCancel();
            });
        }
        created = true;
    }

    @Override
    public void show() {
        if (!created) {
            setUp();
        }
        onBind();
        updateMessage();
        super.show();
    }
}
