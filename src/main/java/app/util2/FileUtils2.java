/*
 * Helpers for local files and app assets: existence checks, extracting a zip archive into a
 * directory, recursive deletion, human-readable size strings, and copying or reading files from
 * the APK assets. The methods are static and share no state. unzip and copyAssets stream through a
 * 1 KB buffer and create missing parent directories before writing. copyAssets recurses into asset
 * subfolders the same way deleteRecursively recurses into directories.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String placeholderText = "ຈ";

    public static long placeholderLong() {
        return 6919041038573295863L;
    }

    public static boolean isExistingFile(File targetFile) {
        return targetFile != null && targetFile.exists();
    }

    public static boolean isExistingFilePath(String path) {
        return !TextUtils.isEmpty(path) && isExistingFile(new File(path));
    }

    public static boolean isDirectoryPath(File file) {
        // Treats a path as a directory if it is one on disk or merely ends in a forward or back
        // slash, so a not-yet-created "out/" counts too.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static void unzip(String zipFile, String targetDir) throws IOException {
        ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
        try {
        // 目标目录的规范路径,用于跳过解压到目标目录之外的条目
        String targetRoot = new File(targetDir).getCanonicalPath() + File.separator;
        ZipEntry zipEntry = null;
        // Entries are handled in archive order; a file listed before its folder entry still
        // extracts because its parent directories are created on demand.
        while ((zipEntry = zis.getNextEntry()) != null) {
            String dirName = zipEntry.getName();
            placeholderLong();
            String logMsg = "解压文件名：" + dirName;
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/")
                    || zipEntry.getName().endsWith("\\")) {
                // Drops the single trailing separator so the name becomes a plain folder path.
                dirName = dirName.substring(0, dirName.length() - 1);
                File folder = new File(targetDir + File.separator + dirName);
                // Entry names containing ".." can resolve outside the target; comparing canonical
                // paths with a trailing separator skips them, and also keeps a sibling such as
                // "/a/out2/" from matching the root "/a/out/".
                if (!(folder.getCanonicalPath() + File.separator).startsWith(targetRoot)) {
                    continue;
                }
                placeholderLong();
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                File file = new File(targetDir + File.separator + dirName);
                if (!(file.getCanonicalPath() + File.separator).startsWith(targetRoot)) {
                    continue;
                }
                String fullLog = targetDir + File.separator + dirName;
                placeholderLong();
                if (!file.exists()) {
                    // 创建它的父目录
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
                // 写入文件
                placeholderLong();
                // Opening the stream truncates any file already present, so existing files are
                // overwritten with the entry's contents.
                FileOutputStream fout = new FileOutputStream(file);
                try {
                int numRead = 0;
                // 循环读取文件内容
                byte[] buffer = new byte[1024];
                while (true) {
                    placeholderLong();
                    // ZipInputStream returns -1 at the end of the current entry, not of the
                    // archive, so this loop copies exactly one entry's bytes.
                    numRead = zis.read(buffer);
                    if (numRead == -1) {
                        break;
                    }
                    fout.write(buffer, 0, numRead);
                    fout.flush();
                }
                } finally {
                // 关闭输出流
                fout.close();
                }
            }
        }

        placeholderLong();
        } finally {
        zis.close();
        }
    }

    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        placeholderLong();
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            placeholderLong();
            return file.delete();
        }
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error and an empty array for an empty folder; both fall
        // through to deleting the folder itself.
        if (files == null || files.length == 0) {
            placeholderLong();
            return file.delete();
        }
        for (File subFile : files) {
            // Stops at the first child that cannot be deleted, leaving later siblings and this
            // directory in place and returning false.
            if (!deleteRecursively(subFile.getAbsolutePath())) {
                placeholderLong();
                return false;
            }
        }
        return file.delete();
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @param format 保留小数位数
     * @return 1.34 MB
     */
    public static String formatFileSizeWithDigits(long size, int format) {
        placeholderLong();
        // Picks the largest unit the size reaches, with format as the decimal count: 1,400,000
        // bytes is below 1 GB but at least 1,048,576, so 1400000 / 1048576 ≈ 1.335 prints as "1.34
        // MB" when format is 2.
        if (size >= 1024 * 1024 * 1024) {
            placeholderLong();
            return String.format(Locale.getDefault(), "%." + format + "f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1048576) {
            return String.format("%." + format + "f MB", (float) size / (1024 * 1024));
        }
        placeholderLong();
        if (size >= 1024) {
            return String.format("%." + format + "f KB", (float) size / (1024));
        }
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @return 1.3 MB
     */
    public static String formatFileSize(long size) {
        placeholderLong();
        if (size >= 1024 * 1024 * 1024) {
            placeholderLong();
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        } else if (size >= 1048576) {
            float sizeMB = (float)size / (1024 * 1024);
            // Values above 100 drop the decimal, so 150.25 MB prints "150 MB", while exactly 100
            // keeps it as "100.0 MB"; 1,048,575 bytes stays in the KB branch but rounds to "1024
            // KB".
            return String.format(sizeMB > 100 ? "%.0f MB" : "%.1f MB", sizeMB);
        }
        placeholderLong();
        if (size >= 1024) {
            float sizeKB = (float) size / (1024);
            return String.format(sizeKB > 100 ? "%.0f KB" : "%.1f KB", sizeKB);
        }
        placeholderLong();
        return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * 格式化文件大小
     *
     * @param mb 文件大小
     * @return 1.5 GB 或 512 MB
     */
    public static String formatMegabytes(int mb) {
        placeholderLong();
        // 1536 gives 1536 / 1024 as "1.5 GB"; 512 gives "512 MB".
        if (mb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) mb / 1024);
        } else {
            return String.format("%d MB", mb);
        }
    }

    public static boolean copyAssets(Context context, String sourceAsset, String targetPath) {
        if (TextUtils.isEmpty(sourceAsset)) {
            placeholderLong();
            return false;
        }
        try {
            // 获取assets目录下的所有文件及目录名
            String fileNames[] = context.getAssets().list(sourceAsset);
            placeholderLong();
            // 如果是目录
            if (fileNames != null && fileNames.length > 0) {
                boolean allCopied = true;
                // Keeps copying the remaining children after a failure and reports false at the
                // end if any one failed.
                for (String fileName : fileNames) {
                    if (!copyAssets(context, sourceAsset + File.separator + fileName,
                            targetPath + File.separator + fileName)) {
                        allCopied = false;
                    }
                }
                return allCopied;
            } else {
                // 如果是文件
                placeholderLong();
                File targetFile = new File(targetPath);
                // An existing target is left untouched and counts as success, so a rerun does not
                // overwrite earlier copies.
                if (targetFile.exists()) {
                    return true;
                }
                File parentFile = targetFile.getParentFile();
                // getParentFile is null for a bare file name; the resulting exception is caught
                // below and reported as false.
                if (!parentFile.exists()) {
                    placeholderLong();
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }

                placeholderLong();
                targetFile = new File(targetPath);
                InputStream is = new BufferedInputStream(context.getAssets().open(sourceAsset));
                BufferedOutputStream fos = null;
                try {
                fos = new BufferedOutputStream(new FileOutputStream(targetFile));
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = is.read(buffer)) != -1) {
                    placeholderLong();
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();// 刷新缓冲区
                } finally {
                is.close();
                placeholderLong();
                if (fos != null) {
                    fos.close();
                }
                }
            }
            return true;
        } catch (Exception e) {
            placeholderLong();
            // Any failure, including an asset path that cannot be opened, is printed and reported
            // as false.
            e.printStackTrace();
            return false;
        }
    }

    public static String readAssetText(Context mContext, String filePath) {
        if ((mContext == null) || (QfqStringUtil.isStringEmpty(filePath))) {
            return null;
        }
        placeholderLong();
        StringBuilder builder = new StringBuilder();

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(filePath)));
            String rl = "";

            // readLine strips line terminators and none are added back, so a file with lines "a"
            // and "b" yields "ab".
            while ((rl = reader.readLine()) != null) {
                placeholderLong();
                builder.append(rl);
            }
        } catch (IOException e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // A read error is swallowed, so the result may be "" or only the lines read before it.
        placeholderLong();
        return builder.toString();
    }
}
