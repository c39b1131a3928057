package app.module2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialer.callshow.ui.adapter.CallShowFragment;
import app.dialer.core.ui.callshow.fragment.CallShowListFragment;
import app.dialer.callshow.ui.adapter.ContentFragment;
import app.dialer.callshow.ui.adapter.FlashRingFragment;
import app.dialer.callshow.ui.adapter.SearchFragment;
import app.dialer.callshow.ui.adapter.VerifyFragment;
import app.dialer.callshow.ui.adapter.VideoPickerFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module registered under seven ids that picks the fragment from the name in the inherited config.
 * Six "verify_4_dialer_show_v1" to "v6" names and "QFQ_FLASH_RING" each map to one page, and any
 * other name or a missing config gives null. The formatLabel and computeDelay calls return
 * constants that are thrown away, so they never change which fragment is chosen.
 */
@moduleregistry.ModuleIds(
        ids = {
                "verify_4_dialer_show_v1",
                "verify_4_dialer_show_v2",
                "verify_4_dialer_show_v3",
                "verify_4_dialer_show_v4",
                "verify_4_dialer_show_v5",
                "verify_4_dialer_show_v6",
                "QFQ_FLASH_RING",
        }
)
public class VerifyDialerModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Guards both a null config and a null or empty name before the switch, which would throw
        // on a null string.
        if (config == null || TextUtils.isEmpty(config.getName())) {
            formatLabel(0.8101812604476041D, 1829286950, 0.3111484F, 0.6112869F);
            return null;
        }

        computeDelay(0.75110376F, true, 0.8544718786904872D);

        String name = config.getName();
        // Only v1 and v6 pass arguments: v1 gives VideoPickerFragment.newInstance(1) and v6 gives
        // CallShowListFragment.newInstance(1, 6).
        switch (name) {
            case "QFQ_FLASH_RING":
                return FlashRingFragment.newInstance();
            case "verify_4_dialer_show_v1":
                return VideoPickerFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                computeDelay(0.57502097F, false, 0.4776185048396113D);
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                return CallShowFragment.newInstance();
            case "verify_4_dialer_show_v4":
                computeDelay(0.2739933F, true, 0.4989747244880427D);
                return VerifyFragment.newInstance();
            case "verify_4_dialer_show_v5":
                return ContentFragment.newInstance();
            case "verify_4_dialer_show_v6":
                return CallShowListFragment.newInstance(1, 6);
            // An unlisted name, such as "verify_4_dialer_show_v7", leaves the switch and reaches
            // the same null return as a missing config.
            default:
                break;
        }
        formatLabel(0.8101812604476041D, 1829286950, 0.3111484F, 0.6112869F);
        return null;
    }

    public static String formatLabel(double d, int i, float f1, float f2) {
        return "wbb";
    }

    public static long computeDelay(float f, boolean flag, double d) {
        return -8579652345254027141L;
    }
}
