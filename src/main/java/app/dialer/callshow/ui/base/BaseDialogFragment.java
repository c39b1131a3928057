/*
 * Base class for centered, borderless dialogs of fixed width whose content comes from
 * getLayoutId(). The Dialog built in onCreateDialog is kept in a public field, and dismiss,
 * dismissIfShowing and onStart work on it. Subclasses decide whether the dialog can be cancelled
 * through isCanceledOnTouchOutside(), and through shouldInterceptBack() whether Back reaches it at
 * all. show runs the fragment transaction at once, so the dialog is attached when the call
 * returns.
 */
package app.dialer.callshow.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    public View rootView;

    public BaseDialogFragment() {

    }


    /**
     * Stays null until onCreateDialog runs; every method that uses it checks for null first.
     */
    public Dialog dialog = null;

    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private String tag = "fapj7";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with the library's theme applied to the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // Back cancels only a dialog that touch outside may cancel: a Dialog that is not
        // cancelable ignores both.
        setCancelable(isCanceledOnTouchOutside());
        // With the default true, Back follows the cancelable setting above. A subclass returning
        // false gets a listener that consumes Back on key release, so the dialog's default Back
        // handling never runs.
        if (!shouldInterceptBack()) {
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                //监听返回键，抬起时消费该事件
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                } else {
                    return false; //默认返回 false
                }
            });
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            {
                Window window = getDialog().getWindow();
                // The keyboard starts hidden, and the window is not resized or panned when it
                // opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;//居中显示
                // Width is the screen width minus 60 dp, which is 30 dp of margin on each side; a
                // 1080 px screen at density 3 gives 1080 - 180 = 900 px.
                int screenWidth = ScreenUtils.getScreenWidth();
                lp.width = screenWidth - SizeUtils.dp2px(60);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The window background is made transparent so only the inflated layout's own
                // background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Unlike a plain commit, this commit does not throw after the host's state has been saved,
        // so show can be called late in the lifecycle.
        ft.commitAllowingStateLoss();
        // Runs the add at once, so onCreateDialog has run and the dialog field is set before show
        // returns.
        manager.executePendingTransactions();
    }

    public void dismissIfShowing() {
        try {
            // Checking isShowing skips the dismiss call when the dialog was never shown or is
            // already closed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract boolean isCanceledOnTouchOutside();

    public boolean shouldInterceptBack() {
        return true;
    }

    public abstract int getLayoutId();

    /**
     * These do nothing here; subclasses override them to fill in their own content or position.
     */
    public void setMessage(String content) {

    }

    public void setOffset(int offset) {

    }
}
