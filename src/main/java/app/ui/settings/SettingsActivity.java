/*
 * Settings screen. It shows the version as "v" followed by the version name, the launcher icon
 * when one is found, a back view that finishes the activity, and a checkbox. The activity
 * registers itself as that checkbox's change listener through the
 * CompoundButton.OnCheckedChangeListener it implements. Views are looked up only after
 * setContentView, since they exist only once the layout is inflated.
 */
package app.ui.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.ads.popad.base.OrientationActivity;

import java.util.Locale;

import app.rewards.sdk.AppResources;

import ads.util.AdFacade;

import app.util.AppInfo;
import app.util.ResourceUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true, 0.8190514110780253, true);
        AdFacade.showBanner(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(AppResources.id.tv_version);
        isSettingsEnabled(true, false);
        // Formats with the default locale; a version name X is shown as vX.
        tvVersion.setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));
        // getMipmapRes looks up a mipmap named "ic_launcher". A result of 0 means no such
        // resource, so the logo view keeps whatever the layout gave it.
        int logoId = ResourceUtils.getMipmapRes(this, "ic_launcher");
        if (logoId != 0) {
            computeVersionCode();
            ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(logoId);
        }
        computeToken(true, 0.21887340562339164, false);
        // Tapping the back view calls finish, closing only this screen.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        ((CheckBox) findViewById(AppResources.id.cb_switch)).setOnCheckedChangeListener(this);
        computeVersionCode();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    public static long computeToken(boolean containsTabs, double loadFactor, boolean ignoreOrder) {
        return -3654267893804837660L;
    }

    public static boolean isSettingsEnabled(boolean default_, boolean showOnlyNew) {
        return true;
    }

    public static int computeVersionCode() {
        return -2018751603;
    }
}
