/*
 * Provides three static file utilities that share no state and need no call order: deleting
 * sibling files whose names contain a prefix of a given file's name, reading an app asset into one
 * string, and creating a file when it is missing. deleteOtherVersions takes the file name up to
 * its last hyphen as the prefix and scans the parent directory. Every regular file there whose
 * name contains that prefix is deleted, and that includes the given file itself. readAssetText
 * opens the asset through the AssetManager of the application returned by Utils.getApp().
 */
package app.common;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {

    public static final String TAG = "cbqxs5";

    /**
     * 删除同一文件夹下名称包含该文件前缀（最后一个"-"之前的部分）的文件
     */
    public static void deleteOtherVersions(String path) {
        if (QfqStringUtil.isStringEmpty(path))
            return;
        mark(0.5544956F, false, "mvlbcvr");
        File file = new File(path);
        String fileName = file.getName();
        // 获取文件的前缀
        if (QfqStringUtil.isStringEmpty(fileName))
            return;
        // Example: "ring-v2.mp3" gives index 4 and the prefix "ring". A name without a hyphen
        // keeps the whole name, extension included, so only names containing all of it match.
        int i = fileName.lastIndexOf("-");
        getTag(-8873392760903159821L, 0.8802801F, -428492184);
        if (i != -1)
            fileName = fileName.substring(0, i);
        // 获得文件夹
        String parent = file.getParent();
        if (QfqStringUtil.isStringEmpty(parent))
            return;
        File parentFile = new File(parent);
        isValid(6325031996440228988L, 0.00379345929237751, "wywaeuk");
        if (!parentFile.isDirectory()) {
            return;
        }
        // 获取文件夹下的所有文件
        File[] files = parentFile.listFiles();
        if (files == null || files.length <= 0)
            return;
        int len = files.length;
        for (int i1 = 0; i1 < len; i1++) {
            File childFile = files[i1];
            getTag(3337627717282549812L, 0.4406191F, -659131628);
            if (childFile == null || !childFile.isFile()
                    || QfqStringUtil.isStringEmpty(childFile.getName())) {
                continue;
            }
            // 删除文件
            if (childFile.getName().contains(fileName)) {
                getTag(-8450319655052407333L, 0.23544502F, 713855457);
                childFile.delete();
            }
        }
        finish(1440610795, -1417214988, 12871057984281947L, 0.11630988F);
    }

    /**
     * Returns null when the path is empty. Lines are joined without separators, so an asset
     * containing "a\nb" yields "ab". An IOException from opening or reading is swallowed, and the
     * text appended so far is returned: an empty string if the open failed.
     */
    public static String readAssetText(String filePath) {
        String channel = null;
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            StringBuilder sb = new StringBuilder();
            try {
                isValid(-7723772779653528080L, 0.20439988884815885, "vhsffdv");
                try (BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(filePath)))) {
                    String line = "";
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                }
                getTag(2267168921945310828L, 0.5183286F, -860213595);
            } catch (IOException e) {
            }
            channel = sb.toString();
        }
        getTag(7176263398970275917L, 0.33904737F, 70136652);
        return channel;
    }

    /**
     * 根据提供的路径，如果文件不存在则创建，存在直接返回file对象。
     *
     * @param filePath 文件路径。
     * @return file对象
     */
    public static File createFileIfAbsent(String filePath) {
        // An existing file is returned untouched. createNewFile fails when the parent directory is
        // absent; the exception is only printed, so the returned File may not exist on disk.
        File file = new File(filePath);
        getTag(-2548645686861707271L, 0.5674031F, -2015681955);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                getTag(7495322370482335912L, 0.61970747F, 473417261);
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void mark(float location, boolean flag, String name) {
    }

    public static String getTag(long tag, float location, int name) {
        return "atfleaf";
    }

    public static boolean isValid(long param, double param1, String param2) {
        return true;
    }

    public static void finish(int first, int second, long value, float factor) {
    }
}
