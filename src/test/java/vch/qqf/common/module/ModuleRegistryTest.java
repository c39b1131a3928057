package vch.qqf.common.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.dto.QfqModuleConfig;

/** The tab-module registry: initializers register module classes under their ids, the tab manager looks them up. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    @After
    public void tearDown() {
        IQfqModule.moduleMap.remove("TEST_TAB");
        IQfqModule.moduleMap.remove("TEST_TAB_V2");
    }

    @Test
    public void registeredModulesAreFoundUnderTheirIdsAndALaterRegistrationReplaces() throws Exception {
        IQfqModule.registerModule("TEST_TAB", FirstModule.class);
        IQfqModule.registerModule("TEST_TAB_V2", FirstModule.class);
        assertSame(FirstModule.class, IQfqModule.moduleMap.get("TEST_TAB"));
        assertSame(FirstModule.class, IQfqModule.moduleMap.get("TEST_TAB_V2"));

        IQfqModule.registerModule("TEST_TAB", SecondModule.class);
        assertSame(SecondModule.class, IQfqModule.moduleMap.get("TEST_TAB"));
        // The registry holds classes the tab manager can create
        assertEquals(SecondModule.class,
                IQfqModule.moduleMap.get("TEST_TAB").getDeclaredConstructor().newInstance().getClass());

        // A registration without an id or a class is not kept
        int size = IQfqModule.moduleMap.size();
        IQfqModule.registerModule(null, FirstModule.class);
        IQfqModule.registerModule("TEST_NULL", null);
        assertEquals(size, IQfqModule.moduleMap.size());
        assertFalse(IQfqModule.moduleMap.containsKey("TEST_NULL"));
    }

    public static class FirstModule implements IQfqModule {
        @Override public void init(Context context, QfqModuleConfig config) { }
        @Override public QfqModuleConfig getConfig() { return null; }
        @Override public boolean isValid() { return true; }
        @Override public Fragment getFragment() { return null; }
        @Override public void attachFragment(Context context, boolean hide) { }
        @Override public void onModuleSelected(Context context, boolean selected, boolean userClick) { }
        @Override public boolean isShowing() { return false; }
        @Override public void statistics(boolean userClick) { }
    }

    public static class SecondModule extends FirstModule {
    }
}
