package app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.feature.audit.AppResources;
import app.core.feature.audit.ui.files.FileScanManagerFragment;
import app.device.DeviceController;
import storage.scan.AppSizeInfo;
import storage.scan.DeleteCallback;
import storage.scan.ScanCallback;

/** U1: the file-scan screen shows its four tabs; the junk scan sizes an app's folder and the chosen paths are deleted. */
@RunWith(RobolectricTestRunner.class)
public class FileScanTest {

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static void idleUntil(List<String> calls, String last) throws InterruptedException {
        for (int i = 0; i < 200 && !calls.contains(last); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void screenShowsFourTabsAndTheScanSizesAndDeletesJunk() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FileScanManagerFragment.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        TabLayout tabs = host.findViewById(AppResources.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("音乐", ((TextView) tabs.getTabAt(3).getCustomView()).getText().toString());
        tabs.selectTab(tabs.getTabAt(2));
        ShadowLooper.idleMainLooper();
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) host.findViewById(AppResources.id.viewPager)).getCurrentItem());

        Context context = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(context.getPackageManager()).installPackage(game);
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game");
        write(new File(folder, "cache/a.tmp"), 300);
        write(new File(folder, "log.txt"), 200);

        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        long[] total = {-1};
        List<AppSizeInfo> sizes = new ArrayList<>();
        DeviceController.getInstance().loadAd(context, new ScanCallback() {
            @Override public void onTotal(long size) { total[0] = size; calls.add("total"); }
            @Override public void onProgress(int progress, String filePath, long size) { calls.add("progress " + progress); }
            @Override public void onAppSize(AppSizeInfo info) { sizes.add(info); }
        });
        idleUntil(calls, "total");
        assertEquals(500, total[0]);
        assertTrue(calls.contains("progress 100"));
        AppSizeInfo last = sizes.get(sizes.size() - 1);
        assertEquals("com.example.game", last.getPackageName());
        assertEquals(500, last.getSize());

        DeviceController.getInstance().fetchData(Collections.singletonList(new File(folder, "cache").getPath()), new DeleteCallback() {
            @Override public void onDeleteStart() { calls.add("delete start"); }
            @Override public void onDeleteFinish() { calls.add("delete end"); }
        });
        idleUntil(calls, "delete end");
        assertTrue(calls.indexOf("delete start") < calls.indexOf("delete end"));
        assertFalse(new File(folder, "cache/a.tmp").exists());
        assertTrue(new File(folder, "log.txt").exists());
    }
}
