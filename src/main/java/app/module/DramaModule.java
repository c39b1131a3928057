/*
 * Supplies the drama home screen as a module: each createFragment call builds a new
 * DramaHomeFragment through its factory method, and the module adds no selection handling of its
 * own.
 */
package app.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static long hashKey(String text, boolean state, String tag) {
        return 1581286936361718324L;
    }

    public static void report(int id, String action, long value, String tag) {
    }
}
