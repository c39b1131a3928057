package app.sdk.base.core.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 风控页面跳转：每种页面对应一个应用内动作（包名 + ".risk." + 页面名），由声明了该动作的页面接收；
 * 没有页面接收时不跳转。
 */
public class RiskNavigator {

    private static void open(Context context, String page) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context.getPackageName() + ".risk." + page);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openAdPage(Context context) {
        open(context, "AD");
    }

    public static void openBindPage(Context context) {
        open(context, "BIND");
    }

    public static void openCheckPage(Context context) {
        open(context, "CHECK");
    }

    public static void openExitPage(Context context) {
        open(context, "EXIT");
    }

    public static void openFeedPage(Context context) {
        open(context, "FEED");
    }

    public static void openIntroPage(Context context) {
        open(context, "INTRO");
    }

    public static void openLimitPage(Context context) {
        open(context, "LIMIT");
    }

    public static void openSecurityPage(Activity activity) {
        open(activity, "SECURITY");
    }

    public static void openSplashPage(Context context) {
        open(context, "SPLASH");
    }

    public static void openTipPage(Context context) {
        open(context, "TIP");
    }
}
