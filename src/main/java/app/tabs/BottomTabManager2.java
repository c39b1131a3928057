/*
 * Keeps one shared bottom-tab manager that turns app config into a list of tab modules and
 * remembers per-tab settings in preferences. initModules registers module classes in
 * IQfqModule.moduleMap and picks a navigation list once, through selectNavigationList, unless
 * setNavigationList supplied one. It then parses each entry, builds a module with createModule,
 * keeps only valid ones, maps the default index onto that filtered list and attaches fragments for
 * modules that preload. setForceDefault and setModuleResolver take effect only if called before
 * initModules. loadTabConfigs fills a lock-guarded map on a background thread, and findTabConfig
 * reads that map.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;

import app.ads.core.data.model.AppConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.select.ThreadUtil;

import ads.util.AdFacade;
import ads.util.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_dialer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomTabManager2 {
    private static final String TAG = "\u06c6";
    private static final BottomTabManager2 INSTANCE = new BottomTabManager2();

    /**
     * Once non-null, initModules reuses it and never selects a list again.
     */
    private AppConfig.BottomNavigationList navigationList;
    /**
     * Replaced with a new list on every initModules; getModules hands out this same list.
     */
    private List<IQfqModule> modules;
    /**
     * A position in modules after invalid entries are dropped, not a position in the config list.
     */
    private int selectedIndex;
    private ModuleResolver moduleResolver;
    /**
     * Only ever set to true, so it stays true across later initModules calls.
     */
    private boolean protruding;

    /**
     * Cached on the first getNavigationList call; a null result is fetched again on the next call.
     */
    private AppConfig bottomConfig;
    private boolean forceDefault;
    /**
     * Shared prefix for both the preference keys and the tabConfigs map keys.
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Written on a ThreadUtil thread under this object's lock; findTabConfig reads it under the
     * same lock.
     */
    private HashMap<String, TabConfig> tabConfigs;
    private Method reflectMethod;

    private BottomTabManager2() {

        modules = new ArrayList<>();
        selectedIndex = 0;
        protruding = false;
        tabConfigs = new HashMap<>();
    }

    public static BottomTabManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Merges incoming configs with stored JSON. If a stored copy parses and the incoming label is
     * non-empty and differs, storage is overwritten. Otherwise the incoming object takes the
     * stored className. For example, stored label "A" and incoming "B" rewrites storage, while an
     * empty incoming label keeps the stored className.
     */
    private void restoreTabConfigs(List<TabConfig> tabConfigs1, Context context) {
        if (tabConfigs1 != null && !tabConfigs1.isEmpty()) {
            for (TabConfig tabConfig : tabConfigs1) {
                String key = "";
                if (!TextUtils.isEmpty(tabConfig.tabKey)) {
                    key = tabKeyPrefix + tabConfig.tabKey;
                } else if (!TextUtils.isEmpty(tabConfig.tabName)) {
                    key = tabKeyPrefix + tabConfig.tabName;
                }
                String json = QfqPreferencesUtil.getString(context, key, "");
                if (!TextUtils.isEmpty(json)) {
                    TabConfig preTabConfig = QfqStringUtil.fromJson(json, TabConfig.class);
                    if (preTabConfig != null) {
                        boolean needUpdate = false;
                        if (!TextUtils.isEmpty(tabConfig.getLabel()) && !tabConfig.getLabel().equals(preTabConfig.getLabel())) {
                            needUpdate = true;
                        }
                        if (needUpdate) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
                        } else {
                            tabConfig.className = preTabConfig.className;
                        }
                    }
                }
                // Locked because this runs off the caller's thread while findTabConfig may be
                // reading.
                synchronized (this) {
                    this.tabConfigs.put(key, tabConfig);
                }
                // A tab seen for the first time is stored as-is.
                if (TextUtils.isEmpty(json)) {
                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tabConfig));
                }
            }
        }
    }

    /**
     * A positive defaultIndexV2 wins, and the legacy defaultIndex is used only when it is positive
     * and V2 is at most 0. Example: defaultIndex 2 with V2 of -1 gives 2, which is kept for a list
     * of 3 but becomes 0 for a list of 2. A null list is not range-checked.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList list) {
        List<Map<String, Object>> configList = list.getList();
        int defaultIndex = list.getDefaultIndex();
        int defaultIndexV2 = list.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        if (defaultIndexV2 < 0) {
            return 0;
        }
        if (configList != null && defaultIndexV2 >= configList.size()) {
            return 0;
        }
        return defaultIndexV2;
    }

    /**
     * Returns null for a null config or an empty name. The resolver's result is replaced by a
     * moduleMap class when that class instantiates without error. The built-in switch runs only if
     * both sources give nothing.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String targetName = config.getName();
        if (TextUtils.isEmpty(targetName)) {
            return null;
        }

        IQfqModule module = null;
        if (moduleResolver != null) {
            module = moduleResolver.resolve(targetName);
        }
        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
            Class<? extends IQfqModule> moduleClazz = moduleMap.get(targetName);
            if (moduleClazz != null) {
                try {
                    module = moduleClazz.newInstance();
                } catch (Exception e) {
                }
            }
        }
        if (module == null) {
            // Built-in fallbacks when no registered module matches
            switch (targetName) {
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    break;
                case "QFQ_MINE":
                    module = new MineFragmentModule();
                    break;
                default:
                    break;
            }
        }
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void initModules(Context context) {
        IQfqModuleLoader$$app_dialer moduleLoader =
                new IQfqModuleLoader$$app_dialer();
        // Must run before the loop, because createModule looks up classes in this map.
        moduleLoader.loadInto(IQfqModule.moduleMap);

        modules = new ArrayList<>();
        if (navigationList == null) {
            navigationList = selectNavigationList(getNavigationList());
        }


        if (navigationList != null) {

            String originLog = "当前使用的配置:" + QfqStringUtil.toJson(navigationList);

            List<Map<String, Object>> configList = navigationList.getList();
            if (configList != null && !configList.isEmpty()) {
                // An index into the raw config list; the code below converts it to an index into
                // modules.
                int selectedIndex = resolveDefaultIndex(navigationList);
                int selectedModuleHashcode = 0;
                for (int i = 0; i < configList.size(); i++) {
                    Map<String, Object> map = configList.get(i);
                    String jsonStr = QfqStringUtil.toJson(map);
                    // Round-trips the raw map through JSON to get a typed QfqModuleConfig.
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(jsonStr,
                            QfqModuleConfig.class);
                    if (selectedIndex == i) {
                        // Remembers which parsed object was the default, so its position can be
                        // found after invalid modules are dropped.
                        selectedModuleHashcode = System.identityHashCode(moduleConfig);
                    }

                    if (moduleConfig != null) {
                        IQfqModule mod = createModule(moduleConfig);
                        if (mod != null) {
                            mod.init(context, moduleConfig);
                            if (mod.isValid()) {
                                // Any single valid protruding module turns the flag on.
                                if (moduleConfig.isProtruding()) {
                                    protruding = true;
                                }
                                modules.add(mod);
                            }
                        }
                    }
                }

                // If the selected config produced no valid module, the field keeps its previous
                // value, which starts at 0. A zero identity hash is treated as no selection.
                for (int i = 0; i < modules.size(); i++) {
                    // Example: configs A, B, C with default 2 and B invalid leave modules A, C, so
                    // the selected index becomes 1.
                    if (selectedModuleHashcode != 0 && System.identityHashCode(modules.get(i).getConfig()) == selectedModuleHashcode) {
                        this.selectedIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule iQfqModule = modules.get(i);
                    QfqModuleConfig moduleConfig = iQfqModule.getConfig();
                    if (moduleConfig.isSupportPreloading()) {
                        // The flag is true for every module except the selected one.
                        iQfqModule.attachFragment(context,
                                this.selectedIndex != i);
                    }
                }

            }
        }
    }

    /**
     * A URL takes precedence over pageTabKey. Returns null when no configs are loaded or when both
     * arguments are empty.
     */
    public synchronized TabConfig findTabConfig(String url, String pageTabKey) {

        if (this.tabConfigs.isEmpty()) {
            return null;
        }
        TabConfig tabConfig = null;

        if (!TextUtils.isEmpty(url)) {
            // Key on the path after the scheme and host
            String key = tabKeyPrefix + url.substring(url.indexOf("/", 8) + 1);
            tabConfig = this.tabConfigs.get(key);
        } else if (!TextUtils.isEmpty(pageTabKey)) {
            tabConfig = this.tabConfigs.get(tabKeyPrefix + pageTabKey);
        }
        return tabConfig;
    }

    /**
     * Refers to a position in getModules, not in the raw config list.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setForceDefault(boolean force) {
        forceDefault = force;
    }

    public void setNavigationList(AppConfig.BottomNavigationList navigation) {
        navigationList = navigation;
    }

    public AppConfig getNavigationList() {
        if (bottomConfig == null) {
            bottomConfig = ServiceLocator.getClient().getConfig();
        }
        return bottomConfig;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public void setModuleResolver(ModuleResolver resolver) {
        moduleResolver = resolver;
    }


    /**
     * Returns the main list when the client is enabled and forceDefault is off. Otherwise it
     * returns the first channel list whose channels contain AdFacade's extra id, and falls back to
     * the verify list. Returns null for a null config.
     */
    public AppConfig.BottomNavigationList selectNavigationList(AppConfig bottomNav) {
        if (bottomNav == null) {
            return null;
        }
        String json = QfqStringUtil.toJson(bottomNav);


        if (ServiceLocator.getClient().isEnabled() && !forceDefault) {
            return bottomNav.getBottomNavigationList();
        }
        String channelId = AdFacade.getExtraId();
        List<AppConfig.BottomNavigationList> channelList = bottomNav.getChannelNavigationList();
        if (channelList != null) {
            for (AppConfig.BottomNavigationList list : channelList) {
                List<String> supportChannelList = list.getChannel();
                if (supportChannelList != null && supportChannelList.contains(channelId)) {
                    return list;
                }
            }
        }
        return bottomNav.getVerifyBottomNavigationList();
    }

    public void loadTabConfigs(Context context, List<TabConfig> tabConfigs) {
        // Returns at once, so findTabConfig can return null until the background merge finishes.
        ThreadUtil.execute(() -> restoreTabConfigs(tabConfigs, context));
    }

    /**
     * createModule asks this first; a matching class in moduleMap overrides its answer.
     */
    public interface ModuleResolver {
        static String decoyLabel() {
            return "yuxrm";
        }

        static String decoyTag(long val, float f, boolean b) {
            return "kfoee";
        }

        static boolean decoyCheck(boolean b, double d) {
            return true;
        }

        IQfqModule resolve(String moduleName);
    }



    public static String decoyText(long val, double d) {
        return "rostbkygrs";
    }

    public static void decoyTick(float f, float f2, long u, long p) {
    }

    public static int decoyCode(int k, double d) {
        return 2144242225;
    }

}
