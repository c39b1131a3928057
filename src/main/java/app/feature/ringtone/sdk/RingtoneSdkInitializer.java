/*
 * Registers RingtoneModule under the key "RINGTONE" once the user confirms privacy; nothing runs
 * when SDK initialisation succeeds.
 */
package app.feature.ringtone.sdk;

import module.RingtoneModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onPrivacyConfirm() {
        IQfqModule.registerModule("RINGTONE", RingtoneModule.class);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
