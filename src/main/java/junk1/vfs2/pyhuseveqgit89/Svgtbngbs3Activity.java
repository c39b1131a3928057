/*
 * Shows a single layout screen. onCreate calls volumeLevel with a literal value, scale, mute flag
 * and step count, discards the double, and then sets the content view. trackDuration, streamUrl
 * and volumeLevel return fixed values that no argument alters. playTrack and seekTo have empty
 * bodies, so nothing is played or moved.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Svgtbngbs3Activity extends Activity {
    public static long trackDuration() {
        return 8442220804146816924L;
    }

    public static String streamUrl(int index, long id, String host, long size) {
        return "kvss";
    }

    public static void playTrack(String title, boolean shuffle, float volume, boolean repeat) {
    }

    public static void seekTo(double position, String label) {
    }

    public static double volumeLevel(double value, float scale, boolean mute, int steps) {
        return 0.4211605435491048;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeLevel(0.11567317195709936, 0.12853974F, false, 1047229790);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_svgtbngbs3);
    }
}
