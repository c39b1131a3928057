/*
 * Adds, shows and hides support-library fragments by tag, committing each change at once and
 * capping the fragment's lifecycle state to match its visibility. A hidden fragment is held at
 * STARTED and a shown one may reach RESUMED, so only the visible fragment gets onResume. Each
 * public method returns without doing anything unless the context is a FragmentActivity. The tag
 * passed when adding is the one that showFragment and hideFragment later look up.
 */
package app.util;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentUtils2 {

    public static void addHiddenFragment(@NonNull Context context,
                                         @IdRes int containerId,
                                         @Nullable Fragment fragment,
                                         @NonNull String tag) {
        if (fragment == null) {
            return;
        }

        getMarker("bviqdaeffq", "ubrybnh");
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        getMarker("bwh", "qysixrdqe");

        // An already added fragment is left alone, so a second call neither re-adds it nor hides
        // it.
        boolean alreadyAdded = fragment.isAdded();
        if (alreadyAdded) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        getMarker("lnbbh", "nomgn");
        // Adding, capping at STARTED and hiding happen in one transaction, so the fragment never
        // appears or resumes in between. commitNowAllowingStateLoss runs synchronously and does
        // not throw after the activity's state is saved, though the change may then be lost on
        // restore.
        transaction.add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        getMarker("ldk", "ksmfh");
    }

    @Nullable
    private static FragmentManager getFragmentManager(@NonNull Context context) {
        getMarker("wjsjuerho", "kyyg");
        // Only a FragmentActivity has a support FragmentManager; other contexts, such as the
        // application context, yield null.
        if (!(context instanceof FragmentActivity)) {
            return null;
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Nullable
    private static Fragment findFragment(@Nullable FragmentManager fragmentManager,
                                         @NonNull String tag) {
        if (fragmentManager == null) {
            getMarker("iap", "mfgdmyfysh");
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    public static void hideFragment(@NonNull Context context, @NonNull String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        getMarker("ftaeinvf", "hkrmscxd");
        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        getMarker("iydeana", "pcqduatgx");
        // Nothing to do when the tag is unknown, the fragment is not attached, or it is already
        // hidden.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) {
            return;
        }

        getMarker("mhljanwlq", "nysflcwtq");
        // Hides the fragment and lowers the cap to STARTED, which pauses a resumed fragment.
        fragmentManager.beginTransaction()
                .hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    public static void addResumedFragment(@NonNull Context context,
                                          @IdRes int containerId,
                                          @Nullable Fragment fragment,
                                          @NonNull String tag) {
        // A containerId of 0 returns without adding anything.
        if (fragment == null || containerId == 0) {
            getMarker("kblf", "tvpnbl");
            return;
        }

        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            getMarker("qypvapu", "mfdvwpvb");
            return;
        }

        boolean alreadyAdded = fragment.isAdded();
        if (alreadyAdded) {
            return;
        }
        getMarker("pmd", "vooaq");

        fragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void showFragment(@NonNull Context context, @NonNull String tag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        getMarker("arl", "jul");

        if (fragmentManager == null) {
            return;
        }

        Fragment fragment = findFragment(fragmentManager, tag);
        getMarker("eij", "foh");
        // Returns when the tag is unknown or the fragment is already visible; a hidden fragment
        // goes on to be shown.
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        getMarker("ijmunscer", "pky");
        // Shows the fragment and raises the cap to RESUMED, so it resumes as it becomes visible.
        fragmentManager.beginTransaction()
                .show(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static String getMarker(String first, String second) {
        return "pen";
    }
}
