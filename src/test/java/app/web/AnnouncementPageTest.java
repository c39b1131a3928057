package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.app.dialer.R;
import dralarel.cnopnog9.yuers2.varuxda3.popad.AnnouncementActivity;
import dralarel.cnopnog9.yuers2.varuxda3.popad.BrowserActivity;
import codec.StringDecoder;

/** The announcement shows its content, blocks back, and lets only the browser over it. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementPageTest {

    private static final String CONTENT = "https://web.example/notice/1";

    private AnnouncementActivity open() {
        // the starter's extra keys are hidden strings: the test uses the same hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), CONTENT);
        return Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
    }

    @Test
    public void announcementShowsItsContentAndBlocksBack() {
        AnnouncementActivity page = open();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(CONTENT, shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());

        page.onBackPressed();
        assertFalse(page.isFinishing());

        // the browser may open over the announcement; any other screen brings it back on top
        Robolectric.buildActivity(BrowserActivity.class).create();
        assertNull(shadowOf(page).getNextStartedActivity());
        Robolectric.buildActivity(Activity.class).create();
        Intent again = shadowOf(page).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(CONTENT, again.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Test
    public void announcementWithoutContentCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class);
        assertTrue(Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get().isFinishing());
    }
}
