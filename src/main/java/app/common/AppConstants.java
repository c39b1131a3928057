/*
 * Shared string keys for the memory cache and bundle extras, and integer request codes for
 * activity results, plus static methods that return fixed values whatever their arguments are.
 */
package app.common;

public class AppConstants {
    /**
     * ActivityLauncher.startActivityForResult uses this code, so result handlers compare against
     * it.
     */
    public static final int REQUEST_ACTIVITY_RESULT = 10001;
    /**
     * ContactsUtils stores and reads the full contact list under this key in
     * CacheMemoryStaticUtils.
     */
    public static final String ALL_CONTACT_CACHE_KEY = "CACHE_ALL_CONTACT";
    public static final String UNKNOWN_PHONE_KEY = "UNKNOW_PHONE";
    public static final String DIALER_SHOW_TYPE_KEY = "DIALER_SHOW_TYPE";
    /**
     * Extra name under which ActivityLauncher.startActivityWithBundle attaches its Bundle.
     */
    public static final String ARGUMENT_BUNDLE_KEY = "argument_bundle";
    public static final String CURRENT_PN_KEY = "BUNDLE_CURRENT_PN";
    
    public static final String LABEL_ID_KEY = "BUNDLE_LABEL_ID";
    
    public static final String CURRENT_ITEM_POS_KEY = "BUNDLE_CURRENT_ITEM_POS";
    
    public static final String NEXT_PAGE_KEY = "BUNDLE_NEXT_PAGE";
    
    public static final String ORIGINAL_DATA_LIST_KEY = "BUNDLE_ORIGINAL_DATA_LIST";
    
    public static final String SEARCH_KEY = "BUNDLE_SEARCH_KEY";
    public static final String LOCAL_VIDEO_KEY = "LOCAL_VIDEO";
    public static final String POP_VIDEO_SETTING_SHOW_KEY = "POP_VIDEO_SETTING_SHOW";
    public static final String SEARCH_DATA_KEY = "SEARCH_DATA";

    public static final int REQUEST_CODE_1000 = 1000;
    public static final int REQUEST_CODE_1050 = 1050;
    public static final int REQUEST_CODE_1010 = 1010;
    public static final int REQUEST_CODE_1011 = 1011;
    public static final int REQUEST_CODE_2000 = 2000;
    
    /**
     * This has the same value as REQUEST_CODE_2000, so onActivityResult receives the same code for
     * either constant and cannot tell them apart by code alone.
     */
    public static final int REQUEST_CODE_2000_ALT = 2000;
    public static final int REQUEST_CODE_2001 = 2001;
    public static final int REQUEST_CODE_3000 = 3000;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_4000 = 4000;

    /**
     * Returns the same constant for any n.
     */
    public static double getTimeoutRatio(long n) {
        return 0.2095757625563105;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkConfig(double a, boolean flag, boolean flag2, double b) {
        return true;
    }

    /**
     * The argument is ignored and the result is always the same float.
     */
    public static float getScaleForName(String n) {
        return 0.12836766F;
    }

    /**
     * Gives the same string for any code, so callers cannot use it to tell codes apart.
     */
    public static String getLabelForCode(int code) {
        return "hkmksld";
    }

    /**
     * Returns true regardless of input.
     */
    public static boolean isValidState(int code, boolean flag, long n) {
        return true;
    }

}
