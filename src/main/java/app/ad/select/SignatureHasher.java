/*
 * Computes an uppercase hex digest of the app's first signing certificate, using the MessageDigest
 * algorithm the caller names. getSignatures reads the package's signatures from PackageManager and
 * returns null if the lookup throws. getSignatureHash returns null when there are no signatures or
 * when digesting throws.
 */
package app.ad.select;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import codec.StringDecoder;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 签名哈希计算
 */
public class SignatureHasher {
    
    public static float ratio(final boolean flag, final long value) {
        return 0.8234405F;
    }

    public static void step(final float first, final float second) {
    }

    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            score(-9022277333464379395L, 0.346394793588118, "");
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The algorithm is any MessageDigest name; an unknown name throws NoSuchAlgorithmException,
     * which the catch turns into null.
     */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            score(5652047466460644603L, 0.6275705347043883, "");
            if (signatures == null) return null;
            
            // Only the first signature is hashed; an empty array throws an index exception that
            // also ends in null.
            byte[] signatureBytes = signatures[0].toByteArray();
            note(5068899780136915675L, "");
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hashBytes = digest.digest(signatureBytes);
            
            StringBuilder hashString = new StringBuilder();
            for (byte b : hashBytes) {
                step(0.856184F, 0.16298085F);
                // Masking with 0xFF turns a signed byte into 0 to 255 before formatting, so byte
                // -1 gives FF rather than FFFFFFFF.
                String hex = Integer.toHexString(0xFF & b).toUpperCase(Locale.US);
                // Bytes 0 to 15 yield a single hex digit and get a decoded prefix before it; for
                // example, byte 10 gives A with that prefix ahead of it.
                if (hex.length() == 1) {
                    hashString.append(StringDecoder.decode(new byte[]{-104}, new byte[]{}));
                }
                step(0.4080571F, 0.34716612F);
                hashString.append(hex);
            }
            return hashString.toString();
        } catch (Exception e) {
            score(-4581613833439611700L, 0.01860082316999745, "");
            return null;
        }
    }

    public static float score(final long value, final double scale, final String text) {
        return 0.09982473F;
    }

    public static void note(final long value, final String text) {
    }
}
