/*
 * Compound view that inflates a permission tip layout and fills its title from android:text and
 * its info line from android:hint on the XML tag. A tap on the title goes through onTitleClicked,
 * which forwards it to whichever listener is stored at the moment of the tap. Because of that,
 * setInfo and setOnTitleClickListener can change the target after construction. setInfo sets both
 * texts and the listener in one call.
 */
package app.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.pub.audit.scan.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 权限获取View
 */
public class PermissionItemView extends LinearLayout {
    private View.OnClickListener titleClickListener;
    /**
     * Every attribute lookup uses this Android namespace, so only android: prefixed attributes are
     * read.
     */
    private String androidNamespace;

    public PermissionItemView(Context context) {
        this(context, null);
    }

    public PermissionItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        //获取自定义属性
        androidNamespace = "http://schemas.android.com/apk/res/android";
        // The layout comes from android:layout on the XML tag, falling back to the default tips
        // layout. Without an attribute set the default layout is used.
        int layoutId = attrs == null ? AppResources.layout.pub_audit_4_view_file_permission_tips
                : attrs.getAttributeResourceValue(androidNamespace, "layout", AppResources.layout.pub_audit_4_view_file_permission_tips);
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        // The text attribute goes to the title and the hint attribute goes to the info line.
        applyTextAttr(AppResources.id.tv_title, attrs, "text");
        applyTextAttr(AppResources.id.tv_info, attrs, "hint");
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        //设置标题点击事件
        QfqFunctionUtil.setClickEvent(tvTitle, () -> onTitleClicked(tvTitle));
    }

    /**
     * 标题点击
     */
    private void onTitleClicked(TextView textView) {
        // With no listener stored, title taps are ignored.
        if (titleClickListener != null) {
            titleClickListener.onClick(textView);
        }
    }

    /**
     * 设置文字
     */
    private void applyTextAttr(@IdRes int viewId, AttributeSet attrs, String attr) {
        TextView textView = findViewById(viewId);
        if (textView != null && attrs != null) {
            // A resource reference such as a string resource yields its id; the default -1 marks a
            // literal or absent value, which is then read as raw text and is null when absent.
            int strResId = attrs.getAttributeResourceValue(androidNamespace, attr, -1);
            if (strResId != -1) {
                textView.setText(strResId);
            } else {
                textView.setText(attrs.getAttributeValue(androidNamespace, attr));
            }
        }
    }

    /**
     * 设置标题文字和点击事件
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener onClickListener) {
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        TextView tvInfo = findViewById(AppResources.id.tv_info);
        titleClickListener = onClickListener;
        tvTitle.setText(title);
        tvInfo.setText(info);
        // This handler replaces the earlier one and calls the current title click listener, so a
        // later setOnTitleClickListener takes effect.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> onTitleClicked(tvTitle));
    }

    /**
     * 设置标题点击监听器
     */
    public void setOnTitleClickListener(View.OnClickListener clickListener) {
        // Only the stored field changes; the click handler already reads it at tap time.
        titleClickListener = clickListener;
    }
}
