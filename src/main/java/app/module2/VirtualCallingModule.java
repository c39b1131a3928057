package app.module2;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import dialer.app.module.ui.page.callshow.fragment.RingtoneSelectFragment;
import dialer.app.module.ui.page.callshow.fragment.VirtualCallSettingsFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Module registered under two ids that returns the virtual call settings page for
 * "VIRTUAL_CALLING" and the ringtone picker for "VIRTUAL_CALLING_BELL". The computeWeight calls
 * return a constant that is discarded, so only the name decides the result.
 */
@moduleregistry.ModuleIds(
        ids = {
                "VIRTUAL_CALLING",
                "VIRTUAL_CALLING_BELL",
        }
)
public class VirtualCallingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // StringUtils.isEmpty treats null as empty, so a config without a name returns null here
        // instead of failing in the switch.
        if (config == null || StringUtils.isEmpty(config.getName())) {
            computeWeight(false, 0.8472583679562974D, true, 0.903825381706038D);
            return null;
        }

        computeWeight(true, 0.4753548316947779D, false, 0.39412515038340146D);
        switch (config.getName()) {
            case "VIRTUAL_CALLING":
                return VirtualCallSettingsFragment.newInstance();
            case "VIRTUAL_CALLING_BELL":
                computeWeight(false, 0.33264960919767184D, true, 0.0808485692726153D);
                return RingtoneSelectFragment.newInstance();
            // Any other name, even one of the registered ids with different case, gives null.
            default:
                computeWeight(false, 0.8472583679562974D, true, 0.903825381706038D);
                return null;
        }
    }

    public static float computeWeight(boolean flag1, double d1, boolean flag2, double d2) {
        return 0.77001965F;
    }
}
