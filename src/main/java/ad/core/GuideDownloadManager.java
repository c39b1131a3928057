package ad.core;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ads.AdSdkManager;
import app.ads.core.data.model.AdConfig2;
import app.ads.core.data.model.AppConfig;

/**
 * 下载引导：广告配置模板的 download 打开时，在 autoTime 秒后打开第一个未安装应用的下载地址，
 * 之后每隔 interval 秒再引导一次，累计最多 ejectCount 次（次数跨启动保存）。
 */
public class GuideDownloadManager {

    private static final String KEY_EJECT_COUNT = "guide_download_eject_count";
    private static final GuideDownloadManager INSTANCE = new GuideDownloadManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public static GuideDownloadManager getInstance() {
        return INSTANCE;
    }

    public void scheduleGuide(Application application) {
        AppConfig.Download download = getDownload();
        if (scheduled || application == null || download == null || !download.isOnoff()) {
            return;
        }
        scheduled = true;
        handler.postDelayed(() -> guide(application), Math.max(0, download.getAutoTime()) * 1000L);
    }

    private void guide(Application application) {
        AppConfig.Download download = getDownload();
        if (download == null || !download.isOnoff()) {
            scheduled = false;
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        int count = mmkv.decodeInt(KEY_EJECT_COUNT, 0);
        if (count >= download.getEjectCount()) {
            scheduled = false;
            return;
        }
        AppConfig.GuideInfo info = nextGuide(application, download.getList());
        if (info == null) {
            scheduled = false;
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            application.startActivity(intent);
            mmkv.encode(KEY_EJECT_COUNT, count + 1);
        } catch (Exception ignored) {
        }
        if (download.getInterval() > 0) {
            handler.postDelayed(() -> guide(application), download.getInterval() * 1000L);
        } else {
            scheduled = false;
        }
    }

    /** 第一个有下载地址且未安装的应用 */
    private static AppConfig.GuideInfo nextGuide(Application application, List<AppConfig.GuideInfo> list) {
        if (list == null) {
            return null;
        }
        PackageManager pm = application.getPackageManager();
        for (AppConfig.GuideInfo info : list) {
            if (info == null || TextUtils.isEmpty(info.getUrl())) {
                continue;
            }
            if (!TextUtils.isEmpty(info.getPackageName())) {
                try {
                    pm.getPackageInfo(info.getPackageName(), 0);
                    continue;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            return info;
        }
        return null;
    }

    private static AppConfig.Download getDownload() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AppConfig template = config == null ? null : config.getTemplate();
        return template == null ? null : template.getDownload();
    }
}
