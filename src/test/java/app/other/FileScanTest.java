package app.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.core.feature.audit.AppResources;
import app.calls.MediaStoreHost;
import app.core.feature.audit.ui.files.FileScanManagerFragment;
import app.main.feature.audit.ui.filescan.select.ImagePreviewActivity;
import app.main.feature.audit.ui.filescan.select.VideoSelectActivity;
import app.pub.audit.filescan.ui.manager.tab.BasePermissionFileFragment;
import app.device.DeviceController;
import storage.scan.AppSizeInfo;
import storage.scan.DeleteCallback;
import storage.scan.ScanCallback;

/**
 * The file-scan screen shows its four tabs, the media by day, and a tap opens the selection screen; the junk scan
 * sizes an app's folder and the chosen paths are deleted.
 */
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

    private static void media(MediaStoreHost media, Uri collection, File file, int bytes, long modified) throws Exception {
        write(file, bytes);
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        row.put(MediaStore.MediaColumns.SIZE, bytes);
        row.put(MediaStore.Video.VideoColumns.DURATION, 95500);
        media.insert(collection, row);
    }

    /** The tab's list once its rows are laid out. */
    private static RecyclerView rows(FileScanManagerFragment screen, int tab, int count) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 200 && (list == null || list.findViewHolderForAdapterPosition(count - 1) == null); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Fragment page = screen.getChildFragmentManager().findFragmentByTag("f" + tab);
            list = page == null ? null : ((BasePermissionFileFragment<?>) page).recyclerView;
        }
        return list;
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    @Test
    public void tabsShowTheMediaByDayAndATapOpensTheSelectionScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device: a storage volume, media access granted, two images of two days and a video in its media store
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        MediaStoreHost store = Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        long older = 1700000000L;
        long newer = older + 3 * 86400;
        media(store, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(app.getCacheDir(), "a.jpg"), 100, older);
        media(store, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(app.getCacheDir(), "b.png"), 200, newer);
        media(store, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new File(app.getCacheDir(), "clip.mp4"), 300, older);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileScanManagerFragment screen = FileScanManagerFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        // images: a header per day, newest first, over that day's image
        RecyclerView images = rows(screen, 0, 4);
        TextView header = images.findViewHolderForAdapterPosition(0).itemView.findViewById(AppResources.id.tv_title);
        assertEquals(day(newer), header.getText().toString());
        assertTrue(header.getHeight() > 0);
        assertEquals(day(older), ((TextView) images.findViewHolderForAdapterPosition(2).itemView.findViewById(AppResources.id.tv_title)).getText().toString());
        // a tap on an image opens its selection screen
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        Activity selection = Robolectric.buildActivity(ImagePreviewActivity.class, next).setup().get();
        assertEquals("删除 (0/2)", ((TextView) selection.findViewById(AppResources.id.btn_optimize)).getText().toString());

        // videos likewise
        TabLayout tabs = host.findViewById(AppResources.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        rows(screen, 1, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        next = shadowOf(host).getNextStartedActivity();
        selection = Robolectric.buildActivity(VideoSelectActivity.class, next).setup().get();
        assertEquals("删除 (0/1)", ((TextView) selection.findViewById(AppResources.id.btn_optimize)).getText().toString());

        // music: none on the phone, which the tab says
        tabs.selectTab(tabs.getTabAt(3));
        TextView empty = (TextView) rows(screen, 3, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("当前手机无音频文件", empty.getText().toString());
        assertTrue(empty.getHeight() > 0);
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
