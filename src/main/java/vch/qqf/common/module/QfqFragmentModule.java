package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.app.dialer.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * A tab module whose page is a fragment in the activity's fragment_container. The fragment is created
 * once (createFragment), added on first selection or preloading, shown while the tab is selected and
 * hidden while another one is. Modules with action 1 open a page of their own instead (in their
 * onModuleSelected), so the base leaves the fragments as they are.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    /**
     * The tab's page, or null when the module has none for its config.
     */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null && (config.getAction() == 1 || getFragment() != null);
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentActivity activity = findActivity(context);
        if (activity == null || !attach(activity)) {
            return;
        }
        if (hide) {
            QfqFragmentUtil.hide(activity, fragmentTag());
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean userClick) {
        if (config != null && config.getAction() == 1) {
            return;
        }
        showing = selected;
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        if (selected) {
            if (attach(activity)) {
                QfqFragmentUtil.show(activity, fragmentTag());
            }
        } else {
            QfqFragmentUtil.hide(activity, fragmentTag());
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean userClick) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("bottomTab")
                .params("tab_name", config.getTitle())
                .params("module_name", config.getName())
                .params("tab_click", userClick)
                .send();
    }

    /**
     * Adds the fragment to the container unless it is there already (a fragment restored by the
     * activity under the same tag is taken over). False when the module has no fragment.
     */
    private boolean attach(FragmentActivity activity) {
        String tag = fragmentTag();
        Fragment existing = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (existing != null) {
            fragment = existing;
            return true;
        }
        Fragment page = getFragment();
        if (page == null) {
            return false;
        }
        if (!page.isAdded()) {
            QfqFragmentUtil.add(activity, R.id.fragment_container, page, tag);
        }
        return true;
    }

    private String fragmentTag() {
        String name = config == null ? "" : config.getName();
        String url = config == null || config.getUrl() == null ? "" : config.getUrl();
        return "qfq_module_" + name + "_" + url;
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
