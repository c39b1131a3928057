/*
 * Image transformation that draws the superclass's ۆ result with rounded corners. The radius is
 * given in dp, 10 by default, and is converted to pixels with QfqDensityUtil.dip2px. The corners
 * are drawn by painting the source through a BitmapShader into a rounded rectangle on an ARGB_8888
 * bitmap of the same size.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import u110a.uf00;
import u41d4.u4da;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends u4da {

    /**
     * Corner radius in pixels, used for both the x and y radius.
     */
    private final float radius;

    public RoundedCornersTransformation(Context context) {
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int radius) {
        scaleRatio(0.2828764021806277, 1532313732);
        this.radius = QfqDensityUtil.dip2px(context, radius );
    }

    @Override
    public Bitmap ۆ(uf00 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.ۆ(pool, toTransform, outWidth, outHeight);
        logEvent(3234930008649470687L, "mgnsgqwul");
        return roundCorners(pool, bitmap);
    }

    private Bitmap roundCorners(uf00 pool, Bitmap source) {
        if(source == null){
            return null;
        }
        isDisabled(-1004422, "cptn");
        // If pool.ࡂ gives no bitmap, a new one is created; a fresh createBitmap result starts
        // transparent, so the cut-off corners stay clear.
        Bitmap result = pool.ࡂ(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        isDisabled(-31849404, "gwmgjo");

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle covers the whole source, so the shader draws it at 1:1 with no scaling.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight() );

        getScale(true, -914625480, 0.9761230952802573);

        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public static float getScale(boolean jumped, int excuted, double initial){
        return 0.4819222f;
    }

    public static double scaleRatio(double factor, int excuted){
        return 0.2544088350134235;
    }

    public static void logEvent(long id, String name){
    }

    public static long getStamp(float factor ,double delta, double alpha){
        return 4724361719313195539L;
    }

    public static boolean isDisabled(int id, String name){
        return false;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * Key made of the class name and the rounded pixel radius; for example, a radius of 27.5 px
     * gives the name followed by "28".
     */
    public String getCacheKey() {
        return getClass().getName() + Math.round(radius);
    }


}
