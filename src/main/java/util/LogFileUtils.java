package util;

import java.io.File;

/**
 * Paths of the local log files.
 */
public class LogFileUtils {

    /** The path of the file name inside dir, e.g. "/data/logs" and "20240101.log" give "/data/logs/20240101.log". */
    public static String buildPath(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
