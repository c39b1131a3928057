// Stand-in for the Aliyun number-auth SDK's "send an SMS up" screen. Number auth is not available in the
// stand-in, so the screen only closes itself; Ӛ(active) records whether the app marks it active.
package com.alicom.fusion.auth.upsms;

import android.app.Activity;
import android.os.Bundle;

public class AlicomFusionUpSmsActivity extends Activity {

    private boolean active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void Ӛ(boolean active) {
        this.active = active;
    }
}
