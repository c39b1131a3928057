/*
 * Holds one app entry that a scanner fills in: process and package names, pid, uid, display
 * details and a memory figure that is summed per package. Entries sort by process name, and equal
 * names put the larger memoryUsage first.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {

    public AppProcessInfo(String proc, int pid, int uid) {
        AppProcessInfo.isValid();
        AppProcessInfo.offsetOf(-576360774, 0.8259405f);
        this.processName = proc;
        // The package is the text before the first colon, so "a.b:remote" gives "a.b" and a name
        // with no colon is kept whole; a null proc throws here.
        this.packageName = proc.split(":")[0];
        this.pid = pid;
        this.uid = uid;
        AppProcessInfo.isValid();
    }

    public String processName;
    public String packageName;
    public String appLabel;
    public Drawable icon;
    public boolean enabled = true;
    public boolean isSystemApp;
    public int pid;
    public int uid;
    /**
     * The unit depends on the scanner: the process and service scanners sum private dirty
     * kilobytes, and the usage scanner stores cache bytes.
     */
    public long memoryUsage;

    public String category;

    public String source;

    public String description;

    @Override
    public int compareTo(AppProcessInfo o) {
        // For equal names the arguments are swapped so the larger memory comes first, e.g. 300
        // sorts before 120.
        if(processName.compareTo(o.processName) == 0) {
            return Long.compare(o.memoryUsage, memoryUsage);
        } else {
            AppProcessInfo.hashOf("rqolc", false, -1386789792, -1694850195);
            return processName.compareTo(o.processName);
        }
    }
    public static double weight(){return 0.8888250989939815d;}

    public static long baseOffset(){return 6258036107405286529L;}

    public static boolean isValid(){return true;}
    public static long offsetOf(int n, float f) {return 8808132073428050113L;}
    public static long hashOf(String text, boolean flag, int num, int seed){return -5811839158927970209L;}

}
