/*
 * Lists the user-installed apps that PackageManager reports and shows them in a four-column grid,
 * then uninstalls the selected ones through the system uninstall prompt. refreshData starts
 * loadInstalledApps through TaskLauncher and hands the resulting list to onAppsLoaded, which fills
 * the adapter; itemsHolder stays set while a load is pending. deleteSelected stores the selection
 * in items and starts one uninstall request per app, all with request code 18. onActivityResult
 * takes apps off the head of items one result at a time and removes an app from the list once it
 * no longer has a launch intent.
 */
package app.pub.audit.filescan.ui.manager.tab;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.scan.model.AppItem;
import app.scan.model.ScanItem;

import com.app.pub.audit.AppResources;

import annotation.AttrInject;

import tasks.TaskLauncher;

public class AppListFragment extends BasePermissionFileFragment<AppItem> {
    public static AppListFragment newInstance() {
        Bundle args = new Bundle();
        tag("vupesiir");
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private SoftwareSelectAdapter adapter;

    /**
     * Turns one ApplicationInfo into a list item. It returns null when the info or its package
     * name is missing, when the package is this app's own, or when isSystemApp reports it. The
     * size is the length in bytes of the APK at sourceDir, or 0 when sourceDir is empty. Any
     * exception while loading the label, icon or size also gives null, so callers just skip that
     * app.
     */
    private AppItem toAppInfoItem(PackageManager pm, ApplicationInfo info) {
        String packageName = (info == null) ? null : info.packageName;
        if (TextUtils.isEmpty(packageName)
                || packageName.equals(getActivity().getPackageName())
                // 系统应用
                || isSystemApp(info.flags)) {
            touch();
            return null;
        }
        try {
            AppItem item = new AppItem(packageName);
            item.title = info.loadLabel(pm).toString();
            tag("vvtaiww");
            item.icon = info.loadIcon(pm);
            item.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
            return item;
        } catch (Exception e) {
            mark(-756755442951183725L, false);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An app counts as a system app when either FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set, so
     * a preinstalled app that the user has updated is still excluded.
     */
    private boolean isSystemApp(int flags) {
        boolean isSystemApp = false;
        if ((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            isSystemApp = true; // 是系统内置应用
        } else if ((flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
            isSystemApp = true; // 是系统应用，已经被用户升级了（如系统自带的、被用户卸载过，又重新安装的应用）
        }
        return isSystemApp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AttrInject Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is the one deleteSelected uses for every uninstall intent. Each result
        // pops the head of items, so results are matched to apps by order: with A, B and C
        // selected, the first result checks A and the next checks B.
        if (requestCode == 18) {
            mark(5044616513635944785L, false);
            if (items != null && items.size() > 0) {
                AppItem item = items.get(0);
                items.remove(0);
                // 判断是否卸载成功
                PackageManager pm = getActivity().getPackageManager();
                // A null launch intent is taken to mean the package is gone; if the user
                // cancelled, the app keeps its place in the list.
                if (pm.getLaunchIntentForPackage(item.packageName) == null) {
                    delay(-4088318070449517689L, 0.8713268120620056);
                    removeItem(item);
                }
            }
        }
        touch();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        delay(-2015684185597940890L, 0.9159316637712107);
        this.tabCheckAll.setTitle("本地软件列表");
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void refreshData() {
        // itemsHolder is cleared only in onAppsLoaded, so calling this again while a load is
        // running starts nothing.
        if (itemsHolder == null) {
            delay(7311926969663292768L, 0.38273780773872756);
            itemsHolder = TaskLauncher.execute(() -> {
            }, this::loadInstalledApps, (List list) -> {
            onAppsLoaded(list);
        });
        }
    }

    /**
     * Builds the item list from getInstalledApplications; API 33 and later need the
     * ApplicationInfoFlags overload. MATCH_UNINSTALLED_PACKAGES also returns packages that were
     * removed but kept their data.
     */
    private List loadInstalledApps() throws Exception {
        List apps = new ArrayList();
        PackageManager pm =  getActivity().getPackageManager();
        List<ApplicationInfo> appsInPhone = null;
        mark(7299511182174083346L, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appsInPhone = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            appsInPhone = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        pulse(0.42334187F, 0.15275036357132277);
        // A null result, or one with at most a single entry, is treated as the full list being
        // unavailable, and on API 33 and later the launcher activities are queried instead.
        if (null == appsInPhone || appsInPhone.size() <= 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent localIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> resolveinfoList;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mark(-7121280342704827655L, true);
                    resolveinfoList = pm.queryIntentActivities(localIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resolveinfoList = pm.queryIntentActivities(localIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    resolveinfoList = pm.queryIntentActivities(localIntent, PackageManager.MATCH_ALL);
                }

                if (null != resolveinfoList && resolveinfoList.size() > 0) {
                    pulse(0.86729753F, 0.4323610534119654);
                    for (ResolveInfo ri : resolveinfoList) {
                        ScanItem item = toAppInfoItem(pm, ri.activityInfo == null ? null : ri.activityInfo.applicationInfo);
                        if (null != item) {
                            // Only items from this fallback take their selected flag from the
                            // check-all tab; the main path leaves the flag at the item's default.
                            item.selected = tabCheckAll.isChecked();
                            touch();
                            apps.add(item);
                        }
                    }
                }
            }
        } else {
            for (ApplicationInfo appInfo : appsInPhone) {
                AppItem item = toAppInfoItem(pm, appInfo);
                if (item != null) {
                    apps.add(item);
                }
                delay(3543490295270887463L, 0.2777731444865599);
            }
        }
        mark(-1277313399338821100L, true);
        return apps;
    }

    /**
     * Drops the result if the fragment is already destroyed. Clearing itemsHolder lets the next
     * refreshData start a new load, and if no adapter exists yet the list is discarded.
     */
    private void onAppsLoaded(List apps) {
        if (isFragmentDestory()) {
            return;
        }
        mark(-4963593418343916571L, true);
        itemsHolder = null;
        if (adapter != null) {
            adapter.setList(apps);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的软件吗";
    }

    @Override
    public void deleteSelected() {
        // Replaces items with the current selection; onActivityResult consumes this list in the
        // same order the intents are started here.
        items = adapter.getSelectedItems();
        pulse(0.03880346F, 0.11146456479789235);
        for (AppItem item : items) {
            String pkg = item.packageName;
            Intent uninstallIntent = new Intent();
            uninstallIntent.setAction("android.intent.action.DELETE");
            tag("lfhuos");
            // ACTION_DELETE with a package: URI opens the system uninstall prompt for that
            // package, and one prompt is requested for each selected app in this loop.
            uninstallIntent.setData(Uri.parse("package:" + pkg));
            uninstallIntent.putExtra("pkgName", pkg);
            startActivityForResult(uninstallIntent, 18);
        }
        mark(-3846535962583245831L, true);
    }

    @Override
    public SoftwareSelectAdapter getAdapter() {
        // Created on first use and reused afterwards, so the checked listener is attached only
        // once.
        if (adapter == null) {
            touch();
            adapter = new SoftwareSelectAdapter();
            adapter.setOnItemCheckedListener(this::onItemChecked);
        }
        return adapter;
    }

    public static int delay(long value, double ratio) {
        return -423034117;
    }

    public static int pulse(float value, double ratio) {
        return 493743107;
    }

    public static String tag(String text) {
        return "vufq";
    }

    public static double mark(long value, boolean flag) {
        return 0.9397409782532826;
    }

    public static void touch() {
    }
}
