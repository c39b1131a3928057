package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values stored through QfqPreferencesUtil read back; missing keys give the defaults. */
@RunWith(RobolectricTestRunner.class)
public class QfqPreferencesUtilTest {

    @Test
    public void storesReadsBackAndRemoves() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(QfqPreferencesUtil.getBoolean(context, "qfq_flag"));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "qfq_flag", true));
        assertEquals(0, QfqPreferencesUtil.getInt(context, "qfq_count"));
        assertEquals(7L, QfqPreferencesUtil.getLong(context, "qfq_time", 7L));
        assertNull(QfqPreferencesUtil.getString(context, "qfq_name"));

        QfqPreferencesUtil.putBoolean(context, "qfq_flag", true);
        QfqPreferencesUtil.putInt(context, "qfq_count", 3);
        QfqPreferencesUtil.putLong(context, "qfq_time", 1234567890123L);
        QfqPreferencesUtil.putString(context, "qfq_name", "a");
        assertTrue(QfqPreferencesUtil.getBoolean(context, "qfq_flag"));
        assertEquals(3, QfqPreferencesUtil.getInt(context, "qfq_count", 9));
        assertEquals(1234567890123L, QfqPreferencesUtil.getLong(context, "qfq_time"));
        assertEquals("a", QfqPreferencesUtil.getString(context, "qfq_name", "b"));

        QfqPreferencesUtil.remove(context, "qfq_count");
        assertEquals(9, QfqPreferencesUtil.getInt(context, "qfq_count", 9));
        assertEquals("a", QfqPreferencesUtil.getString(context, "qfq_name"));
    }
}
