/*
 * Chooses a scanner by Android version and attaches the listener. Up to M it reads running
 * processes, N and N_MR1 read running services, and later versions read recent usage events with
 * cache sizes. A null context gives null.
 */
package app.boost;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {

    public static ProcessScanner createScanner(Context context, ProcessScanner.ScanListener listener) {
        if(null == context) {
            return null;
        }

        ProcessScanner scanner;
        // API 23 and below take this branch.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            ScannerFactory.offset(-6458313951725866268L, 6795756925797714245L, -2406710804108314981L);
            scanner = new LegacyProcessScanner(context);
        } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            scanner = new RunningServicesScanner(context);
        } else {
            ScannerFactory.pulse();
            scanner = new UsageStatsScanner(context);
        }

        scanner.setListener(listener);
        return scanner;
    }
    public static int offset(long __seed_a, long __seed_b, long __seed_c){return -522110359;}
    public static void pulse(){}

    public static void note(double __h,String __md,boolean __tg,String __p){}

    public static String label(int __h){return "cyuse";}
}
