/*
 * Supplies the built-in module for the QFQ_WEB name. It shows the configured URL in an embedded
 * WebFragment, and when the config action is 1 it also opens the page separately each time the tab
 * is selected. The separate page uses the activity from getWebActivityClass if that returns one,
 * and PageNavigator otherwise. init turns an unset preloading value into 1.
 */
package app.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.ui.WebFragment;

import app.util.ActivityNavigator;
import app.util.PageNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        Fragment fragment = null;
        // An empty URL yields a null fragment.
        if (!TextUtils.isEmpty(url)) {
            fragment = new WebFragment();
            Bundle args = this.buildArguments(url);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // -1 is treated as unset, and any explicit value is left alone.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean fromActivity, boolean fromBg) {
        super.onModuleSelected(context, fromActivity, fromBg);

        if (this.config.getAction() == 1) {
            // Only an Activity context launches a page; other contexts do nothing beyond the
            // superclass call.
            if (context instanceof Activity) {
                String pageParam = QfqStringUtil.toJson(config.getExt());
                Class webActivityClazz = this.getWebActivityClass();
                if (webActivityClazz != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ext_webView_from_url", this.config.getUrl());
                    bundle.putString("ext_webView_pageconfig", pageParam);
                    Intent webViewIntent = new Intent(context, webActivityClazz);
                    webViewIntent.putExtras(bundle);
                    ActivityNavigator.startActivity(context, webViewIntent);
                } else {
                    PageNavigator.openWebPage((Activity) context, 0,
                            this.config.getUrl(), pageParam);
                }
            }
        }
    }

    /**
     * Changes the config's ext map in place. It adds isDark from the theme only when the map is
     * non-empty and has no isDark key, so a null or empty map is left unchanged.
     */
    public Bundle buildArguments(String url) {
        Bundle ext = new Bundle();
        ext.putString("ext_webView_from_url", url);
        Map<String, Object> configDate = this.config.getExt();
        if (configDate != null && configDate.size() > 0 && !configDate.containsKey("isDark")) {
            configDate.put("isDark", this.config.isDarkTheme());
        }
        // Serialises ext after the isDark step, so any added value is included.
        String pageParam = QfqStringUtil.toJson(this.config.getExt());
        if (!TextUtils.isEmpty(pageParam)) {
            ext.putString("ext_webView_pageconfig", pageParam);
        }
        return ext;
    }

    /**
     * Returning null here makes onModuleSelected use PageNavigator.
     */
    public Class getWebActivityClass() {
        return null;
    }

    public static void decoyPulse(double d, int k) {
    }

    public static void decoyToggle(boolean b) {
    }

    public static double decoyScale(String s, float f) {
        return 0.0671289369779764;
    }

}
