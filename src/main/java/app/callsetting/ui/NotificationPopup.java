/*
 * Shows a popup built from a notification layout. Its close button first asks the supplied
 * Refreshable to refresh and then dismisses the popup.
 */
package app.callsetting.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.support.Refreshable;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

public class NotificationPopup extends BasePopupWindow {

    private Refreshable listener;

    private Button closeButton;

    public NotificationPopup(Context context, Refreshable listener) {
        super(context);
        // This also wires the close button's click handler; the listener field is assigned
        // afterwards but is only read on click.
        setContentView(onCreateContentView());

        this.listener = listener;
    }

    public View onCreateContentView() {
        View listContentView = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        closeButton = listContentView.findViewById(R.id.closeBtn);

        initEvent();
        return listContentView;
    }

    private void initEvent() {
        closeButton.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View v) {
        // A null listener is allowed; the popup still dismisses.
        if (listener != null) {
            listener.refresh();
        }

        dismiss();
    }
}
