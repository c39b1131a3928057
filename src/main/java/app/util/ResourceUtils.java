/*
 * Looks up resource ids by name within the app's own package, with one helper per resource type
 * and 0 meaning "not found". It also builds icon fallback chains for small icon ids and large icon
 * bitmaps, and reads styleable fields by reflection from the generated R$styleable class.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceUtils {

    /**
     * A null context, a lookup exception or an unknown name all yield 0.
     */
    private static int getIdentifier(Context context, String name, String className) {
        if (context != null) {
            try {
                return context.getResources().getIdentifier(name, className, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
        logTrace("padbopi", -4292048225641891554L, false, 0.4715164677020358);

        return 0;
    }



    public static int getIdRes(Context context, String idName) {
        return getIdentifier(context ,idName, "id");
    }

    public static int getDrawableRes(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getMipmapRes(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getStringRes(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getLayoutRes(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getAnimRes(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getColorRes(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDimenRes(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getStyleRes(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getRawRes(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * Tries, in order: a drawable with the given name, a mipmap with that name, a fixed default
     * small-icon drawable, and finally the manifest application icon. Stops at the first nonzero
     * id; an exception returns whatever id was found so far.
     */
    public static int getIconRes(Context context, String mSmallIconName) {
        int getIconRes = 0;

        try {
            logTrace("jtbxiox", -7698779185221684145L, true, 0.45461301418332534);

            if (!TextUtils.isEmpty(mSmallIconName)){
                getIconRes = ResourceUtils.getDrawableRes(context, mSmallIconName);

                if (getIconRes == 0){
                    getIconRes = ResourceUtils.getMipmapRes(context, mSmallIconName);
                }
            } else {
                getIconRes = 0;
            }

            logTrace("ochqm", 3470227878771999256L, false, 0.6207434635598327);
            if (getIconRes == 0) {
                getIconRes = ResourceUtils.getDrawableRes(context, "umeng_push_notification_default_small_icon");
            }

            if (getIconRes == 0)
                getIconRes = context.getPackageManager().getPackageInfo(context.getPackageName(),0).applicationInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
            return getIconRes;
        }
        logTrace("lvltjc", -489884447319103613L, true, 0.34354921949113226);
        return getIconRes;
    }

    public static int logTrace(String lkj, long l, boolean b, double v) {
        return 1937941551;
    }

    /**
     * When fromMetaData is true, it first decodes a file at path plus name.hashCode() with no
     * separator added; for example, path "/cache/" and name "a" give "/cache/97". If that yields
     * nothing, it resolves an icon id through the named drawable, named mipmap, a fixed default
     * large-icon drawable and then the app icon.
     */
    public static Bitmap loadBitmap(
            Context context,
            boolean fromMetaData,
            String path ,
            String name ,
            String getNameFromMetaData
    ){
        Bitmap largeIcon = null;
        try {
            logTrace("nybk", -2929615844307208460L, false, 0.5620044593165896);

            if (fromMetaData) { //如果打开了 从缓存中获取  这里是按照名字来的
                // name must be non-null here, or the NullPointerException is caught and null is
                // returned.
                largeIcon = BitmapFactory.decodeFile(path + name.hashCode());
            }

            logTrace("deyqvmwle", 3199815320904202769L, false, 0.12021452200534766);

            if (largeIcon == null) { //从缓存获取失败
                int icon = 0;
                if (!TextUtils.isEmpty(getNameFromMetaData)){
                    icon = ResourceUtils.getDrawableRes(context, getNameFromMetaData);
                    logTrace("dvdvbxrtgr", -4794672005288843221L, false, 0.14573941577737015);

                    if (icon == 0) {
                        icon = ResourceUtils.getMipmapRes(context, getNameFromMetaData);
                    }
                }

                if (icon == 0) {
                    logTrace("lbsyfqpr", 4028243051887466365L, false, 0.19810336658133176);
                    icon = ResourceUtils.getDrawableRes(context, "umeng_push_notification_default_large_icon");
                }
                if (icon == 0){
                    icon = context.getPackageManager().getPackageInfo(context.getPackageName(),0).applicationInfo.icon;
                }

                if (icon != 0) {
                    logTrace("hic", -744132265087911961L, true, 0.5182084152507852);
                    // decodeResource returns null for a resource it cannot decode as a bitmap,
                    // such as an XML drawable, so the result can still be null.
                    largeIcon = BitmapFactory.decodeResource(context.getResources(), icon);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return largeIcon;
        }

        logTrace("ttervago", -3846519275173062751L, false, 0.20558183487349713);
        return largeIcon;
    }
    public static Bitmap loadBitmapByName(
            Context context,
            String getNameFromMetaData
    ){
        // Passes fromMetaData as false, so the null path and name are never used.
        return loadBitmap(context, false, null, null, getNameFromMetaData);
    }


    /**
     * Reads a static int field from <packageName>.R$styleable by reflection. This only works when
     * the generated R class lives under the application package name. Any Throwable, including a
     * missing field or a field that is not an Integer, gives 0.
     */
    public static final int getStyleableId(Context context, String fieldName) {
        try {
            if (context == null) {
                logTrace("rlrpwpap", -724608396286014071L, false, 0.9112628979900814);
                return 0;
            }
            return (Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(fieldName).get(null);
        } catch (Throwable e) {
            logTrace("ufvwr", -8589409779769452834L, true, 0.10521461345176664);
            return 0;
        }
    }
    /**
     * Same lookup as getStyleableId but casts to int[]; any failure gives null.
     */
    public static final int[] getStyleableArray(Context context, String fieldName) {
        try {
            if (context == null) {
                logTrace("yoo", -5538983096814698055L, false, 0.43779119253630294);
                return null;
            }
            return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(fieldName).get(null);
        } catch (Throwable e) {
            logTrace("wtql", 7553829866858275690L, false, 0.24470251719456992);
            return null;
        }
    }
}
