/*
 * Forwards each view click to onPopupClick together with the popup field, which callers set
 * beforehand.
 */
package popup.click;

import android.view.View;

import razerdp.widget.QuickPopup;

public abstract class PopupClickListener implements View.OnClickListener {
    public QuickPopup popup;

    @Override
    @Deprecated
    public void onClick(View v) {
        this.onPopupClick(popup, v);
    }

    public abstract void onPopupClick(QuickPopup popup, View v);
}
