/*
 * Dialog that edits either a caller name (type 1) or a phone number (type 2), limited to 20
 * characters. showCallInput stores the type and initial text before showing the dialog, and
 * initViews reads them once the view exists. It then sets the title, hint, starting text and
 * keyboard type. On confirm, the trimmed text, or the hint when the text is empty, goes to the
 * OnInputListener with the type, and the dialog then dismisses.
 */
package app.dialer.core.ui.feature.callshow.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.base.BaseDialogFragment;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import filter.MaxLengthInputFilter;

/**
 * 呼叫输入对话框Fragment
 *
 */
public class CallNumberInputDialog extends BaseDialogFragment {

    /**
     * 标题文字视图
     */
    private TextView titleView;
    /**
     * 输入框视图
     */
    private EditText inputView;
    /**
     * 确认按钮视图
     */
    private TextView confirmView;
    /**
     * 输入类型：1-联系人, 2-号码
     */
    private int inputType;
    /**
     * 初始输入内容
     */
    private String phoneNumber;
    /**
     * 输入确认监听器
     */
    private OnInputListener listener;

    /**
     * 获取对话框布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    /**
     * 设置确认事件回调监听器
     * @param listener 输入确认监听器实例
     */
    public void setOnInputListener(OnInputListener listener) {
        // The listener can be set before or after showing the dialog, as long as it is set before
        // confirm is tapped. Without it, confirm just dismisses.
        this.listener = listener;
        getStableId();
    }

    /**
     * 初始化视图，设置标题和默认值
     * @param view Fragment的根视图
     */
    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        inputView = view.findViewById(R.id.et_content);
        isInputLocked();
        confirmView = view.findViewById(R.id.tv_confirm);

        // The 20-character limit applies to both input types.
        inputView.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, getContext())});

        // Type 1 uses a plain text keyboard. An empty initial value is replaced by the "unknown
        // number" string, which also serves as the hint.
        if (inputType == 1) { // 联系人类型
            getTag(-1299955042, 2110117308);
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            inputView.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));

            if (StringUtils.isEmpty(phoneNumber)) {
                inputView.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                inputView.setText(phoneNumber);
            }
            inputView.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            resetState();
            // Type 2 uses a numeric keyboard and the default call number string as both hint and
            // fallback text. Any other type keeps the layout's title, hint and input type.
            if (inputType == 2) { // 号码类型
                titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
                inputView.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));

                if (StringUtils.isEmpty(phoneNumber)) {
                    getStableId();
                    inputView.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
                } else {
                    inputView.setText(phoneNumber);
                }
                resetState();
                inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }

        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 确认按钮点击事件处理
     * 获取输入内容，如果为空则使用提示文字，然后回调监听器
     * @param view 点击的视图
     */
    private void onConfirmClick(View view) {
        // Trimming makes whitespace-only input count as empty.
        String inputContent = inputView.getText().toString().trim();

        isInputLocked();
        if (StringUtils.isEmpty(inputContent)) {
            // Empty input is replaced by the hint, so the listener always gets non-empty
            // placeholder text rather than an empty string.
            inputContent = inputView.getHint().toString();
        }

        if (listener != null) {
            listener.onInputConfirmed(inputType, inputContent);
        }

        // Dismisses whether or not a listener is set.
        dismiss();
        isInputLocked();
    }

    @Override
    public void onViewCreated(@NonNull @AsyncTaskHelper View view, @Nullable @AttrInject Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getStableId();
        initViews(view);
    }

    /**
     * 设置输入类型和初始内容后显示对话框
     */
    public void showCallInput(FragmentManager fragmentManager, String tag, int type, String phoneNumber) {
        // Both fields must be set before show, because initViews reads them when the view is
        // created.
        this.inputType = type;
        this.phoneNumber = phoneNumber;
        getTag(-1336691548, 874289701);
        super.show(fragmentManager, tag);
    }

    public static void resetState() {
    }

    public static String getTag(int value, int timestamp) {
        return "ufknec";
    }

    public static boolean isInputLocked() {
        return false;
    }

    public static long getStableId() {
        return 4817580734235428490L;
    }

    /**
     * 输入确认回调
     */
    public interface OnInputListener {
        /**
         * type echoes the inputType the dialog was shown with, 1 for a name or 2 for a number, so
         * one listener can handle both.
         */
        void onInputConfirmed(int type, String input);

        static long getTimeoutMillis(float value) {
            return -752127895678205015L;
        }

        static boolean isValidInput(float value, int index, String tag) {
            return true;
        }
    }

    public static String getLabel(float value) {
        return "yot";
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Tapping outside closes the dialog without calling the listener, since only the confirm
        // button calls it.
        return true;
    }
}
