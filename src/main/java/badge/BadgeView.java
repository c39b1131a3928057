package badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A small red text badge drawn over the top-right corner of a tab (in the tab's overlay, so the
 * tab's own layout is left alone). A badge built as not visible is never attached.
 */
public class BadgeView extends TextView {
    private final boolean visible;
    private ViewGroup host;
    private final View.OnLayoutChangeListener relayout =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> place();

    public BadgeView(Context context, boolean visible) {
        super(context);
        this.visible = visible;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(8));
        setBackground(background);
    }

    public BadgeView setBadgeText(String text) {
        setText(text);
        return this;
    }

    public void attachTo(View target) {
        dismiss();
        if (!visible || !(target instanceof ViewGroup)) {
            return;
        }
        host = (ViewGroup) target;
        host.getOverlay().add(this);
        host.addOnLayoutChangeListener(relayout);
        place();
    }

    public void dismiss() {
        if (host != null) {
            host.removeOnLayoutChangeListener(relayout);
            host.getOverlay().remove(this);
            host = null;
        }
    }

    private void place() {
        if (host == null) {
            return;
        }
        int height = dp(16);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        int width = Math.max(getMeasuredWidth(), height);
        int right = host.getWidth();
        layout(right - width, 0, right, height);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
