package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The privacy and SDK-init notices reach every created initializer, also one created after them. */
@RunWith(RobolectricTestRunner.class)
public class QfqBaseInitializerTest {

    @Test
    public void noticesReachCreatedInitializersAndOnesCreatedLater() {
        Context context = RuntimeEnvironment.getApplication();
        // the notices the app itself sent in earlier tests of this JVM are forgotten
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "privacyConfirmed", false);
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "initSdkInfo", null);
        ReflectionHelpers.<List<?>>getStaticField(QfqBaseInitializer.class, "INITIALIZERS").clear();
        RecordingInitializer early = new RecordingInitializer();
        early.create(context);

        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqBaseInitializer.notifyPrivacyConfirm();
        QfqSdkInfo info = new QfqSdkInfo();
        QfqBaseInitializer.notifySdkInitSuccess(info);

        // The privacy notice is sent once per process
        assertEquals(1, early.privacyConfirms);
        assertEquals(1, early.sdkInfos.size());
        assertSame(info, early.sdkInfos.get(0));
        assertSame(info, QfqService.getInstance().getSdkInfo());

        RecordingInitializer late = new RecordingInitializer();
        late.create(context);
        assertEquals(1, late.privacyConfirms);
        assertEquals(1, late.sdkInfos.size());
        assertSame(info, late.sdkInfos.get(0));
    }

    static class RecordingInitializer extends QfqBaseInitializer<Void> {
        int privacyConfirms;
        final List<QfqSdkInfo> sdkInfos = new ArrayList<>();

        @Override
        public void onPrivacyConfirm() {
            privacyConfirms++;
        }

        @Override
        public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
            sdkInfos.add(qfqSdkInfo);
        }
    }
}
