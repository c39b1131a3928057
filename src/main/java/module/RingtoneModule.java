package module;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.tabs.WebFragmentModule;
import core.module.ringtone.page.ringtone.RingtoneWebFragment;

/**
 * The RINGTONE tab: the H5 ringtone page of the module's url in a RingtoneWebFragment, whose
 * page can set ringtones through the native bridge.
 */
public class RingtoneModule extends WebFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Fragment fragment = new RingtoneWebFragment();
        Bundle args = buildArguments(url);
        fragment.setArguments(args);
        return fragment;
    }
}
