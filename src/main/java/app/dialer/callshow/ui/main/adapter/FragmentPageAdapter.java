/*
 * Feeds ViewPager2 a list of pages. Fragments are appended with addFragment, and page order
 * follows the order of those calls. createFragment returns the stored instance for a position
 * rather than building a new one.
 */
package app.dialer.callshow.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FragmentPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentPageAdapter(@NonNull @NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            checkEnabled("xburjytn", true);
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // A position outside the list is caught and its stack trace printed.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            checkEnabled("cbfpi", false);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            checkEnabled("kujopq", false);
            fragments.add(fragment);
        }
    }

    public static boolean checkEnabled(String name, boolean enabled) {
        return false;
    }
}
