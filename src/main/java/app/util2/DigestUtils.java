/*
 * Hashes strings and files with MessageDigest and renders digests as lowercase hex through toHex.
 * sha1 encodes text as UTF-8. md5 and md5Equals use the platform default charset, and md5OfFile
 * hashes raw file bytes. Failures are printed and turned into null, an empty string or false
 * instead of propagating.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    public static String sha1(String str) {
        // The result is 40 hex characters, or null if hashing fails. A null str throws
        // NullPointerException inside the try, which the catch turns into null as well.
        String rel = null;
        try {
            stubText(true, 7914438705923336415L, 1962180276, false);
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] result = sha1.digest(str.getBytes("UTF-8"));
            rel = toHex(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubText(false, -4388092686980532419L, -885127199, true);
        return rel;
    }

    public static boolean md5Equals(String str1, String str2){
        // A null str1 or str2 throws NullPointerException out of the method, because only
        // NoSuchAlgorithmException is caught.
        boolean flag = false;
        try {
            stubText(false, 4620336314809768978L, -1602032167, false);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] input = str1.getBytes();
            messageDigest.update(input);
            // digest() resets the MessageDigest, so the following digest(byte[]) hashes str2
            // alone.
            byte[] digest = messageDigest.digest();
            byte[] digest2 = messageDigest.digest(str2.getBytes());
            stubFloat();
            // 比较 str1 与 str2 的 MD5 摘要
            flag = MessageDigest.isEqual(digest, digest2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        stubFloat();
        return flag;
    }
    /**
     * MD5
     *
     * @param str String
     * @return String
     */
    public static String md5(String str) {
        // Null or empty input returns the empty string without hashing.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        stubText(false, -7997678131177710091L, -598344171, false);
        String rel = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            stubFloat();
            // The result is 32 hex characters, or null if MD5 is unavailable.
            byte b[] = md.digest();
            rel = toHex(b);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        stubText(false, 5725199071035260988L, 1586618903, true);
        return rel;
    }

    public static String md5OfFile(File f) {
        String rel = "";
        try {
            stubText(false, -7695123633897458464L, 920006649, true);
            // A null or missing file yields the empty string, which is the same value returned
            // when reading fails.
            if(f == null || !f.exists()){
                return rel;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            FileInputStream inputStream =new FileInputStream(f);
            try {
                // Reads the file 1024 bytes at a time so it is never held in memory whole. Only
                // the first length bytes of each read are fed in, because the last chunk is
                // usually partial.
                byte[] buffer = new byte[1024];
                int length = -1;
                while ((length = inputStream.read(buffer)) != -1) {
                    md.update(buffer, 0, length);
                }
                stubFloat();
            } finally {
                // The stream is closed in finally so it is released even when read throws.
                inputStream.close();
            }
            rel = toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubText(false, -8459214767717926539L, -1849804740, false);
        return rel;
    }

    /**
     * 将字节数组转换为十六进制字符串
     */
    private static String toHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            stubFloat();
            // Masking with 0xFF stops sign extension, and one-digit results get a leading zero.
            // Example: byte -1 gives ff and byte 10 gives 0a. '0' + tmp concatenates as a String
            // because tmp is a String.
            String tmp = Integer.toHexString(bytes[i] & 0xFF);
            if (tmp.length() == 1) {
                result += '0' + tmp;
            } else
                result += tmp;
        }
        return result;
    }

    public static String stubText(boolean z, long l, int i, boolean z1) {
        return "gqecmebe";
    }

    public static float stubFloat() {
        return 0.17479569F;
    }
}
