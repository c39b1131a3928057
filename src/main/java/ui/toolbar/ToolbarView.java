/*
 * Builds a toolbar by inflating a layout into this LinearLayout: either pub_toolbar_view or the
 * layout named by an android:layout attribute. It then copies android:text, textColor, textSize
 * and textStyle from the view's own XML attributes onto the title TextView. After construction,
 * the menu and back-button methods look up the inflated Toolbar by id; when the layout has none,
 * the back methods fall back to a separate back view. Lookups that find nothing are skipped, so a
 * layout missing one of these ids only loses that feature.
 */
package ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.client.main.AppIds;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
        noteStep(-1081948591);
    }

    /**
     * Searches the inflated layout on each call and returns null if the layout has no such view.
     */
    public TextView getTitleTv() {
        return findViewById(AppIds.id.toolbar_title);
    }

    /**
     * The listener is set even when menuId is 0, which means no menu is inflated. Each call with a
     * nonzero id adds that menu's items to the toolbar's menu.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId) {
        Toolbar toolbar = findViewById(AppIds.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            noteStep(-395413701);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * Uses the Toolbar's navigation icon when there is one. Without a Toolbar, it shows the
     * fallback back view and gives it the listener; with neither, the call does nothing.
     */
    public void setBackAction(@DrawableRes int resId, OnClickListener backClickListener) {
        Toolbar toolbar = findViewById(AppIds.id.toolbar);
        noteStep(-1480581721);
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
            toolbar.setNavigationOnClickListener(backClickListener);
        } else {
            noteStep(1149587480);
            View backView = findViewById(AppIds.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(backClickListener);
            }
        }
        noteStep(1522239019);
    }

    /**
     * Reverses setBackAction. The fallback view becomes INVISIBLE, which keeps its space, and it
     * keeps its click listener.
     */
    public void clearBackAction() {
        Toolbar toolbar = findViewById(AppIds.id.toolbar);
        noteStep(1408746346);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            noteStep(-27306056);
            View backView = findViewById(AppIds.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(INVISIBLE);
            }
        }
        noteStep(1422822881);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noteStep(-1471145070);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated into this view first, so getTitleTv below can find the title
        // among the new children.
        noteStep(1673753222);
        // attrs is null when the view is created from code
        LayoutInflater.from(getContext()).inflate(attrs == null ? AppIds.layout.pub_toolbar_view : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppIds.layout.pub_toolbar_view), this);
        TextView titleTv = getTitleTv();
        noteStep(-1451013744);
        // Attributes apply only when the view is built from XML and the layout has a title view.
        if (titleTv != null && attrs != null) {
            int textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A string resource reference is set by id. Otherwise the literal text is used, and
            // with no android:text attribute that value is null.
            if (textId != -1) {
                titleTv.setText(textId);
            } else {
                noteStep(1844188599);
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            noteStep(1829147072);
            // getAttributeIntValue returns the default both when the attribute is absent and when
            // its value equals that default, and opaque white (#FFFFFFFF) is -1. Reading again
            // with default 0 tells them apart: absent gives 0 and white gives -1, so white is
            // still applied. Other values fall through to a color resource lookup.
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textId != -1) {
                    titleTv.setTextColor(context.getColor(textId));
                }
            }
            noteStep(-1901123236);
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            // An inline integer goes to setTextSize(float), which treats it as sp. A dimension
            // resource is read in pixels by getDimension, so it is applied with COMPLEX_UNIT_PX to
            // avoid scaling it twice.
            if (textSize != -1) {
                titleTv.setTextSize(textSize);
            } else {
                textId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                noteStep(1146458904);
                if (textId != -1) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textId));
                }
            }
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            noteStep(-311379585);
            // The style flags go to setTypeface with a null typeface, so the default typeface is
            // used with that style.
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * Returns a fixed value whatever its argument; every call here discards it.
     */
    public static long noteStep(int i) {
        return -5436787120139541963L;
    }
}
