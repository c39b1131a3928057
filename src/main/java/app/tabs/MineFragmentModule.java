/*
 * Supplies the built-in module for the QFQ_MINE name. Each createFragment call builds a new
 * UserCenterFragment2 whose arguments set both the feed and dialog ad gap times to 65.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.checkin.UserCenterFragment2;

import vch.qqf.common.module.QfqFragmentModule;

public class MineFragmentModule extends QfqFragmentModule {
    public MineFragmentModule() {
    }

    @Override
    public Fragment createFragment() {
        // A new bundle per call, so no two fragments share arguments.
        Bundle args = new Bundle();
        args.putInt("feedAdGapTime", 65);
        args.putInt("dialogAdGapTime", 65);
        return UserCenterFragment2.newInstance(args);
    }

    public static long decoyStamp(boolean val, double d, String s, double d2) {
        return 4296115533271074781L;
    }

    public static long decoyOffset(double l, long l2) {
        return -2617043664178676913L;
    }

    public static int decoyIndex(String f, int k) {
        return -1837540959;
    }

    public static boolean decoyMark(double d, long l) {
        return false;
    }

    public static long decoyTotal() {
        return 3317448715859298873L;
    }

}
