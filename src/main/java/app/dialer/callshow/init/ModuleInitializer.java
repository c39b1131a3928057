/*
 * Registers module classes under string keys with the QFQ module registry, then hands control to
 * the base initializer's create. Several keys share one class: two map to DialerModule, seven to
 * VerifyDialerModule and two to VirtualCallingModule.
 */
package app.dialer.callshow.init;

import android.content.Context;

import app.module2.DialerModule;
import app.module2.VirtualCallingModule;
import app.module2.VerifyDialerModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class ModuleInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Each call maps one key to a class, and all eleven registrations run before super.create
        // is called on the last line of this method.
        IQfqModule.registerModule("DIALER", DialerModule.class);
        IQfqModule.registerModule("native_dialer_show", DialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v1", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v2", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v3", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v4", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v5", VerifyDialerModule.class);
        IQfqModule.registerModule("verify_4_dialer_show_v6", VerifyDialerModule.class);
        IQfqModule.registerModule("QFQ_FLASH_RING", VerifyDialerModule.class);
        IQfqModule.registerModule("VIRTUAL_CALLING", VirtualCallingModule.class);
        IQfqModule.registerModule("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);
        // Whatever the base initializer returns is passed back unchanged.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }
}
