/*
 * Semi-transparent full-screen overlay that shows a permission tip over an activity's content
 * view. show adds at most one overlay, marked with a fixed tag, and dismiss removes the tagged
 * view; tapping the overlay also removes it. setTips stores the title and description, and they
 * are copied into the layout's text views when the view is attached, so show can set them before
 * adding the view.
 */
package app.scan.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pub.audit.scan.AppResources;

/**
 * @desc 权限提示的透明蒙层view
 */
public class PermissionOverlayView extends LinearLayout {
    private String tipTitle;
    private String tipDesc;

    public PermissionOverlayView(Context context) {
        this(context, null);
    }

    public PermissionOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(AppResources.layout.pub_audit_4_view_permission_tip, this);
        // A tap anywhere on the overlay removes it.
        setOnClickListener(v -> removeSelf(v));
    }

    public static void show(Activity activity, String tipTitle, String tipDesc) {
        ViewGroup containerView = activity.findViewById(android.R.id.content);
        if (containerView == null) {
            return;
        }
        // If an overlay is already shown, the call does nothing and the new tip texts are not
        // applied.
        View oldView = containerView.findViewWithTag("kipvm0");
        if (oldView instanceof PermissionOverlayView) {
            return;
        }
        PermissionOverlayView permissionOverlayView = new PermissionOverlayView(activity);
        permissionOverlayView.setTag("kipvm0");
        permissionOverlayView.setTips(tipTitle, tipDesc);
        containerView.addView(permissionOverlayView);
    }

    public static void dismiss(Activity activity) {
        ViewGroup containerView = activity.findViewById(android.R.id.content);
        View oldView = containerView.findViewWithTag("kipvm0");
        // Does nothing when no tagged view is present.
        if (oldView != null) {
            containerView.removeView(oldView);
        }
    }

    public void setTips(String tipTitle, String tipDesc) {
        this.tipTitle = tipTitle;
        this.tipDesc = tipDesc;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        TextView tvDesc = findViewById(AppResources.id.tv_desc);
        // Each text view is null-checked, so a layout without it just skips that text.
        if (tvTitle != null) {
            tvTitle.setText(tipTitle);
        }
        if (tvDesc != null) {
            tvDesc.setText(tipDesc);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The dim colour, semi-transparent black, fills the whole canvas before the children draw,
        // so the tip appears above the dimmed screen.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    private void removeSelf(View view) {
        // Removal needs an Activity context to reach the content view; otherwise the tap does
        // nothing.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ViewGroup containerView = ((Activity) getContext()).findViewById(android.R.id.content);
        containerView.removeView(this);
    }
}
