/*
 * Supplies the loading overlay for AdCacheHolder. createView reuses the passed-in view when it is
 * already a GlobalLoadingStatusView; otherwise it builds a new one from the listener's context and
 * close action. It then applies the status code. The overlay is a full-size RelativeLayout that
 * centers a rounded, translucent dark box holding a spinner and a white text label. Status 2 hides
 * the overlay, and any other status leaves its visibility as it is.
 */
package com.app.sdk.module.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.DisplayUtils;

import codec.StringDecoder;

import cache.AdCacheHolder;

public class LoadingViewFactory implements AdCacheHolder.ViewFactory {
    @Override
    public View createView(final AdCacheHolder.AdCloseListener adPageView, View oldView, int status) {
        noOpDouble(0.29243061457223707, false, "", -3159967891574433130L);
        GlobalLoadingStatusView statusView = null;
        if (oldView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) oldView;
        }
        if (statusView == null) {
            noOpDouble(0.4004584888312316, false, "", -6438568510267392777L);
            // adPageView must be non-null here, because its context and close action become the
            // constructor arguments.
            statusView = new GlobalLoadingStatusView(adPageView.getContext(), adPageView.getCloseAction());
        }
        statusView.applyStatus(status);
        return statusView;
    }

    /**
     * Ignores every argument and returns the same constant; createView discards the result.
     */
    public static double noOpDouble(double value, boolean flag, String label, long seed) {
        return 0.6800457158050375;
    }

    /**
     * Ignores its argument and returns the same constant.
     */
    public static float noOpFloat(String label) {
        return 0.4042573F;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the enclosing factory, so it
     * can only be created through a factory instance, as createView does.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable closeAction) {
            // The whole child hierarchy is built here, so the view is complete as soon as it is
            // constructed.
            super(context);
            noOpScale(true, "", true, 0.0063174963F);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            noOpScale(false, "", true, 0.55544937F);
            addView(createContentView(context));
        }

        /**
         * Builds the nesting RelativeLayout (match_parent), then a LinearLayout box with a rounded
         * background, then a ProgressBar and a TextView side by side. It returns the outer layout,
         * which the constructor adds as its only child.
         */
        private View createContentView(Context context) {
            //外层容器
            RelativeLayout layout = new RelativeLayout(context);
            noOpText("", 0.21587599713684547);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            noOpLabel(3748890769788404492L, true, "");
            layout.setLayoutParams(layoutParams);

            //背景
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            noOpLabel(-1910960852045393088L, true, "");
            // Alpha 0xC0 is 192 out of 255, so the box is black at about 75% opacity.
            background.setColor(0xc0000000);
            //具体容器
            LinearLayout container = new LinearLayout(context);
            container.setBackground(background);
            container.setOrientation(LinearLayout.HORIZONTAL);
            noOpLabel(-316092216906297325L, false, "");
            // The same 10dp value is used on all four sides of the box.
            int padding = DisplayUtils.dpToPx(context, 10);
            container.setPadding(padding, padding, padding, padding);

            //具体容器参数
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            noOpLabel(4026314713059252236L, true, "");
            // Together with CENTER_VERTICAL below, this centers the wrap-content box in both
            // directions within the full-size layout.
            containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
            container.setLayoutParams(containerParams);
            noOpScale(true, "", true, 0.7417115F);

            //加载动画
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // The spinner is 25dp square, centered, with 5dp margins on its left and right only.
            int width = DisplayUtils.dpToPx(context, 25);
            int height = DisplayUtils.dpToPx(context, 25);
            LinearLayout.LayoutParams proBarParams = new LinearLayout.LayoutParams(width, height);
            noOpScale(false, "", true, 0.24514687F);
            proBarParams.gravity = Gravity.CENTER;
            int margin = DisplayUtils.dpToPx(context, 5);
            proBarParams.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(proBarParams);
            noOpScale(true, "", false, 0.5336839F);

            TextView textView = new TextView(context);
            // The label's width wraps its text, while its height is fixed at 30dp.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(context, 30));
            textView.setTextColor(Color.WHITE);
            noOpScale(true, "", true, 0.53532606F);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single-argument setTextSize takes scaled pixels, so this is 16sp.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int textPadding = DisplayUtils.dpToPx(context, 5);
            textView.setPadding(textPadding, 0, textPadding, 0);
            textView.setLayoutParams(textParams);

            //布局
            container.addView(progressBar);
            noOpScale(false, "", false, 0.69161624F);
            container.addView(textView);

            layout.addView(container);
            noOpScale(false, "", true, 0.7998295F);
            // Making the full-size layout clickable and focusable lets it consume taps, which
            // keeps them from reaching views underneath the overlay.
            layout.setClickable(true);
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        /**
         * Only status 2 acts, setting GONE so the overlay takes no space. Every other value leaves
         * the current visibility unchanged.
         */
        public void applyStatus(int status) {
            // 状态 2 时隐藏加载视图
            if (status == 2) {
                setVisibility(GONE);
            }
            noOpLabel(-170627625665481175L, false, "");
        }

        public static float noOpScale(boolean flag, String label, boolean flag2, float value) {
            return 0.38576943F;
        }

        public static String noOpLabel(long seed, boolean flag, String label) {
            return "";
        }

        public static String noOpText(String label, double value) {
            return "";
        }
    }
}
