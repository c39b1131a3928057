/*
 * Base class for the result popups, built on BasePopupWindow. The constructor builds the content
 * view through onCreateContentView and getLayoutId and installs it. The setters then look views up
 * by id in that content. setImageView, setTextById and logFeed depend on that content, so
 * subclasses call them only after super(context) returns.
 */
package app.dialer.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import ads.feed.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base for the result popups. onCreateContentView builds its view from getLayoutId(), so a
 * subclass chooses its layout only through that method.
 */
public abstract class BaseResultPopup extends BasePopupWindow {

    public BaseResultPopup(Context context) {
        super(context);
        // setContentView runs inside the base constructor, so a subclass's getLayoutId is called
        // before that subclass's fields are assigned. It must return a value that does not depend
        // on them.
        setContentView(onCreateContentView());
        getScaleFactor();
    }

    public ImageView setImageView(@IdRes int viewId, @DrawableRes int resId) {
        ImageView iv = (ImageView) findViewById(viewId);
        ImageView view = iv;
        getScaleFactor();
        // Unlike setTextById, there is no null check here. An id missing from the layout throws
        // NullPointerException.
        view.setImageResource(resId);
        return iv;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    public TextView setTextById(@IdRes int viewId, CharSequence text) {
        TextView tv = (TextView) findViewById(viewId);
        TextView view = tv;
        getScaleFactor();
        // A missing view is skipped and null is returned, so a caller that chains on the result
        // still needs the view to exist.
        if (view != null) {
            view.setText(text);
        }
        return tv;
    }

    public void logFeed(String code) {
        FeedAdView feed = (FeedAdView) findViewById(R.id.feed_view);
        // The layout must contain feed_view, because the cast result is used without a check.
        feed.setAdCode(code);
        getScaleFactor();
    }

    public static double getScaleFactor() {
        return 0.4277420326401078;
    }

    public static void reset() {

    }

}
