/*
 * Moves files and copies bundled assets into app storage, using 1024-byte read/write loops.
 * copyFile empties the target and streams the source into it. It deletes the source only when the
 * copy and the close of the output both succeeded, so a failed move leaves the source in place.
 * copyAssetToLocal writes an asset to filesDir/localJson/rootPath/mapName, but only when that file
 * is absent or has zero length, so an earlier non-empty copy is kept. Neither method reports
 * failure to callers; each IOException is printed and swallowed.
 */
package app.file.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils2 {
    // 将源文件复制到目标文件，复制后删除源文件
    public static void copyFile(final File sourceFileFrom, final File targetFileTo) {

        // The absolute path is captured before the delete so that a fresh File object is built for
        // the same location; a failed delete (for example, no file yet) is ignored.
        String fileLocalString = targetFileTo.getAbsolutePath();
        targetFileTo.delete(); // 删除旧文件
        final File targetFile = new File(fileLocalString);

        try {
            // A createNewFile failure is only logged; the FileOutputStream opened below creates or
            // truncates the file anyway.
            targetFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileInputStream fis = null;
        boolean copied = false;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(sourceFileFrom);
            fos = new FileOutputStream(targetFile);
            byte[] buff = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream, and only len bytes are written, so a short last
            // chunk (say 300 of 1024) does not append stale buffer bytes.
            while ((len = fis.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
            copied = true;
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (final IOException e) {
                    // A failed close can mean buffered data never reached the target, so the flag
                    // is cleared and the source file is kept.
                    copied = false;
                    e.printStackTrace();
                }
            }
        }
        if (copied) {
            sourceFileFrom.delete();
        }
    }

    // 将assets目录下的文件复制到本地
    public static void copyAssetToLocal(Context context, String rootPath, String mapName) {
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            inputStream = context.getAssets().open(mapName);

            File targetFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "localJson" + File.separator + rootPath + File.separator + mapName);
            // A zero-length file is treated as an interrupted earlier copy and rewritten; a
            // non-empty file is never refreshed, even if the asset has changed.
            if(! targetFile.exists()|| targetFile.length()==0) {

                File parentDir = targetFile.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    // mkdirs creates localJson, rootPath and any missing ancestors; its result is
                    // not checked, so a failure surfaces as an IOException from the
                    // FileOutputStream below.
                    parentDir.mkdirs();
                }
                fos = new FileOutputStream(targetFile);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, length);
                }
                fos.flush();
                // The streams are closed here and again in finally; for a Closeable, closing an
                // already closed stream has no effect.
                inputStream.close();
                fos.close();
            } else {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
