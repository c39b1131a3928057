/*
 * Hosts a page container and a ModuleTabLayout inflated from a layout resource, and feeds the tab
 * layout the modules held by the shared BottomTabManager2 instance. setup must run first. It
 * initialises the modules and hides the tab bar when there is at most one module, then hands the
 * list to the tab layout. Page index, tab selection and module lookups all delegate to that tab
 * layout, so its order defines the indexes used by indexOfModule and moduleAt.
 */
package ads.feed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import ads.AppResources;
import app.tabs.BottomTabManager2;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 底部Tab与模块页面容器，模块数据来自模块管理器。
 */

public class ModulePagerView extends RelativeLayout {

    /**
     * 自定义底部PageTab
     */
    private final ModuleTabLayout bottomTabView;

    /**
     * A singleton instance, so module state is shared with every other caller of getInstance.
     */
    private final BottomTabManager2 moduleManager = BottomTabManager2.getInstance();

    public ModulePagerView(Context context) {
        this(context, null);
        scaleFor(-2072049533, true);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        hashFor(-305801852, 0.9116939F, "scg", -244318464);
    }

    public ModulePagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        scaleFor(1594240768, true);
    }

    public ModulePagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFor(-1748744268, false);

        // Inflating with this as root attaches the layout's views directly, so findViewById here
        // and in setup can find the tab view and the fragment container.
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);

        /*
         * 获取底部Tab视图.
         */
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);

    }


    public ModuleTabLayout getBottomTabView() {
        return bottomTabView;
    }


    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
        placeholder();
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        hashFor(1619622120, 0.6046647F, "leldhrp", -809276785);
    }

    public void setup(Context context) {
        moduleManager.initModules(context);
        placeholder();
        List<IQfqModule> modules = moduleManager.getModules();
        // A null list, or one with zero or one entry, hides the bar and sets the container's
        // padding to 0 on all sides.
        if(modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            final View container = findViewById(AppResources.id.fragment_container);
            container.setPadding(0, 0, 0, 0);
        }
        hashFor(-780104529, 0.48350257F, "tywjsbn", 502608397);
        // Fetches the list again instead of reusing modules, so the tab layout gets whatever the
        // manager returns now.
        bottomTabView.setData(moduleManager.getModules());
    }


    public IQfqModule findModule(String url) {
        return bottomTabView.getModule(url);
    }

    public int indexOfModule(String url) {
        if(TextUtils.isEmpty(url)) {
            hashFor(1082953786, 0.29388487F, "jpeaxy", -1271898692);
            return -1;
        } else {
            final int pageSize = getPageSize();
            for (int i = 0; i < pageSize; i ++) {
                QfqModuleConfig moduleConfig = moduleAt(i).getConfig();
                placeholder();
                // Matching is by suffix, and the first match wins. For example, url "home" matches
                // a configured url "pages/home" and also one ending in "myhome". Modules whose url
                // is empty are skipped.
                if(!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(url)) {
                    return i;
                }
            }
            placeholder();
            return -1;
        }
    }

    public int positionOf(String url) {
        final IQfqModule module = bottomTabView.getModule(url);
        // Returns -1 when no module matches or it has no config. Otherwise it returns the config's
        // tmpPos, which need not equal the tab index from indexOfModule.
        return module == null || module.getConfig() == null ? -1 : module.getConfig().getTmpPos();
    }

    public IQfqModule moduleAt(int position) {
        return bottomTabView.getModuleAt(position);
    }

    public static void placeholder() {
    }

    public static float scaleFor(int value, boolean flag0) {
        return 0.11187327F;
    }

    public static long hashFor(int value, float amount, String key, int padding) {
        return 6306481829174730069L;
    }

}
