/*
 * An eagerly created singleton that holds one SdkHelper and hands it out as an AppInfo through
 * getInitializer. The MODE constants name the init variants.
 */
package sdk.config;

import helper.SdkHelper;

public class SdkManager {

    public static final SdkManager instance = new SdkManager();

    //////////////////////////////////////////////////// 单例 /////////////////////////////////////////////////////

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return instance;
    }


    //////////////////////////////////////////////////// 不同init /////////////////////////////////////////////////////

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    private final SdkHelper initializer = new SdkHelper();

    /**
     * Returns the same SdkHelper instance on every call, whatever mode is passed.
     */
    public AppInfo getInitializer(int mode) {
        return initializer;
    }
}
