package app.pub.audit.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;

import app.pub.audit.filescan.AppResources;

/**
 * The select-all tab above a file list: a title with a check mark. A tap flips the check and tells
 * the listener; toggle() and setChecked() only change what is shown, so the list can bring the tab
 * in line with its own selection without selecting everything again.
 */
public class TabCheckView extends AppCompatTextView implements Checkable {

    public interface OnTabCheckedListener {
        void onTabChecked(boolean checked);
    }

    private boolean checked;
    private OnTabCheckedListener listener;

    public TabCheckView(Context context) {
        this(context, null);
    }

    public TabCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        updateCheckMark();
        setOnClickListener(v -> {
            toggle();
            if (listener != null) {
                listener.onTabChecked(checked);
            }
        });
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            updateCheckMark();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void updateCheckMark() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, checked
                ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected, 0);
    }
}
