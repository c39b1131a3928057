/*
 * Shows the default settings list under an app logo that also opens the debug info screen.
 * onCreateView builds the list through the inherited initRecyclerView, loads the launcher icon by
 * name, and attaches a seven-tap listener to the logo. Row contents and row clicks come entirely
 * from BaseUserSettingFragment.
 */
package app.user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.debuginfo.DebugInfoActivity;

import app.main.user.ResourceIds;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseUserSettingFragment {

    /**
     * Sets an empty arguments Bundle. Unlike WalletSettingFragment, it takes no withdraw URL.
     */
    public static UserSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        trackPageView(3991084273944951112L, 0.7357865F, "bgxw");
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs first so the list is populated before the logo is set up. The content layout must
        // contain both recyclerView and iv_logo, since iv_logo is used without a null check.
        initRecyclerView();
        ImageView ivLogo = findViewById(ResourceIds.id.iv_logo);
        nextSequence();
        // Looks the icon up by resource name at run time, so the logo shows whichever ic_launcher
        // mipmap the app package provides.
        ivLogo.setImageResource(
                QfqResourceUtil.getMipmapId(
                        getApplicationContext(), "ic_launcher"));
        // Uses the same seven-taps-within-800-ms rule as the version row, but has no first-tap
        // preparation step.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onBeforeTriggerClick(View v, int click) {

            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                checkDebugUnlock(true);
            }

            // checkDebugUnlock and the other static helpers in this listener return constants. The
            // one call, in onTriggerClick, discards its result.
            public static boolean checkDebugUnlock(boolean a) {
                return true;
            }

            public static float computeLogoAlpha(String a, boolean b) {
                return 0.82495195F;
            }

            public static double measureTapArea(float a, long b, long c, float d) {
                return 0.25852912102997716;
            }

            public static String buildLogoTag(double a, int b, String c) {
                return "ldiuri";
            }

            public static void onLogoStateChanged(double a, String b, boolean c, float d) {
            }
        });
        nextSequence();
    }

    public static long trackPageView(long j, float f, String str) {
        return -3421190547305713163L;
    }

    public static String describeAction(double d, long j) {
        return "rbogvgxak";
    }

    public static String formatLabel(long j, float f, boolean z, double d) {
        return "xhxqfjeg";
    }

    /**
     * Returns a constant, and both calls in onCreateView discard it.
     */
    public static long nextSequence() {
        return 944047333248530011L;
    }
}
