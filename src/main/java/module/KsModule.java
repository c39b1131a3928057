package module;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The native_ks_show tab: the Kuaishou video feed. The Kuaishou content SDK is not part of this
 * build, so the tab's page is a blank fragment.
 */
public class KsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return new Fragment();
    }
}
