/*
 * Shows a tip that asks the user to make this app the default phone app, so that incoming-call
 * videos keep working, with the app's name drawn in a highlight color inside the sentence. The
 * view is built once from the constructor, and each button reports the user's choice to the
 * FlagListener before the popup closes.
 */
package app.callsetting.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.support.FlagListener;

/**
 * Tip popup that passes true for confirm and false for cancel, then closes with dismiss().
 */
public class DefaultDialerTipPopup extends BasePopupWindow {

    private TextView tipText;
    private Button confirmButton;
    private Button cancelButton;

    private FlagListener callback;

    public DefaultDialerTipPopup(Context context, FlagListener listener) {
        super(context);
        setContentView(onCreateContentView());

        // The listener is stored after the content view is built, which works because the buttons
        // read it only when clicked. A null listener makes either click throw
        // NullPointerException.
        this.callback = listener;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        tipText = view.findViewById(R.id.tv02);
        confirmButton = view.findViewById(R.id.btn01);
        cancelButton = view.findViewById(R.id.btn02);

        //适配appName
        SpannableStringBuilder builder = new SpannableStringBuilder("建议将[");
        // This append form puts the span only on the app name it adds. Because the span's end is
        // exclusive, the text appended on the next line stays uncolored.
        builder.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipText.setText(builder);

        confirmButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);

        return view;
    }

    private void onConfirmClick(View view) {
        callback.accept(true);

        dismiss();
    }

    private void onCancelClick(View view) {
        callback.accept(false);

        dismiss();
    }
}
