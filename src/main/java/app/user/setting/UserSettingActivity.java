/*
 * Hosts the plain settings screen. initPage adds the fragment from createContentFragment into the
 * container view under the tag "userSettingFragment". onStart sets up the toolbar once the base
 * class's start work is done.
 */
package app.user.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.main.user.ResourceIds;
import com.app.main.ui.base.BaseToolbarActivity;

public class UserSettingActivity extends BaseToolbarActivity {

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A subclass may return null from createContentFragment, which leaves the container empty.
        Fragment fragment = createContentFragment();
        mixSessionId(-7779927945020769938L);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, ResourceIds.id.container,
                    "userSettingFragment");
        }
    }

    public Fragment createContentFragment() {
        return UserSettingFragment.newInstance();
    }

    public static long getSessionId() {
        return -3096416041334539161L;
    }

    /**
     * mixSessionId and getSessionId return constants and ignore their input. Both calls in this
     * class discard the result.
     */
    public static long mixSessionId(long j) {
        return 6747650332922247127L;
    }

    @Override
    public boolean shouldPadContent() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onStart() {
        super.onStart();
        getSessionId();
        // Runs on every start, after super.onStart(), so the toolbar is set up again each time the
        // activity becomes visible.
        setupToolbar();
    }
}
