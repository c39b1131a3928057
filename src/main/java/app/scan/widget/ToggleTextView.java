/*
 * Text view that switches between a disabled look (grey text on the disabled background) and an
 * enabled look (white text on the enabled background). It starts disabled, and setCheckedText
 * changes the look only when the checked state changes, while always updating the text.
 */
package app.scan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.pub.audit.scan.AppResources;

/**
 * @desc 用来选中/默认背景的textview
 */
public class ToggleTextView extends AppCompatTextView {
    @DrawableRes
    private int disabledBackgroundRes;
    @DrawableRes
    private int enabledBackgroundRes;
    private int disabledTextColor;
    private int enabledTextColor;
    /**
     * Tracks which look is applied, so setCheckedText can skip redundant background and colour
     * changes.
     */
    private boolean checked;

    public ToggleTextView(Context context) {
        this(context, null);
    }

    public ToggleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //禁用时的背景
        disabledBackgroundRes = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        //启用时的背景
        enabledBackgroundRes = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        //禁用时的文字颜色
        disabledTextColor = 0xFF848484;
        //启用时的文字颜色
        enabledTextColor = Color.WHITE;
        //默认是禁用状态
        checked = false;
        //默认禁用状态背景
        setBackgroundResource(disabledBackgroundRes);
        setTextColor(disabledTextColor);
    }

    public void setCheckedText(boolean isChecked, CharSequence text) {
        // When the state is unchanged only the text is updated. Example: setCheckedText(true,
        // "Clean") on a new view switches to the enabled background with white text.
        if (checked == isChecked) {
            setText(text);
            return;
        }
        checked = isChecked;
        if (checked) {
            setBackgroundResource(enabledBackgroundRes);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBackgroundRes);
            setTextColor(disabledTextColor);
        }
        setText(text);
    }
}
