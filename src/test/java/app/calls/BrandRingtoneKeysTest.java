package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.common.RingtoneSetter;

/**
 * The set flow's RingtoneSetter writes the second-SIM ringtone keys each
 * phone brand reads, with the path only where the brand keeps one, and an empty value for no uri.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandRingtoneKeysTest {

    private final String originalBrand = Build.BRAND;

    @After
    public void restoreBrand() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", originalBrand);
    }

    private static String setFor(String brand, Uri uri, String key) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(RingtoneSetter.setRingtone(context, uri, "/sdcard/ring/a.aac"));
        return Settings.System.getString(context.getContentResolver(), key);
    }

    @Test
    public void eachBrandGetsItsOwnKeys() {
        Uri uri = Uri.parse("content://media/external/audio/media/7");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        assertEquals(uri.toString(), setFor("HUAWEI", uri, "ringtone2"));
        assertEquals("/sdcard/ring/a.aac", Settings.System.getString(resolver, "ringtone2_path"));

        assertEquals(uri.toString(), setFor("xiaomi", uri, "ringtone_sound_slot_1"));
        assertEquals(uri.toString(), Settings.System.getString(resolver, "ringtone_sound_slot_2"));

        assertEquals(uri.toString(), setFor("vivo", uri, "ringtone_sim2"));
        assertEquals("", setFor("OPPO", null, "ringtone_sim2"));

        assertEquals(uri.toString(), setFor("LeEco", uri, "leui_ringtone_slot2"));
        Uri other = Uri.parse("content://media/external/audio/media/8");
        assertEquals(uri.toString(), setFor("robolectric", other, "ringtone2"));
    }
}
