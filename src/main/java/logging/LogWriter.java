/*
 * Appends lines to one log file named by static settings from configure. Every public method is
 * synchronized on the class, so settings changes and writes never interleave. Writes are dropped
 * until fileName and prefix are non-empty. Each call writes one line, the prefix followed by ",
 * "-joined entries, creating the directory and file when needed.
 */
package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.ad.select.StringUtils2;

public final class LogWriter
{
    public static String dir = "";
    public static String fileName = "";
    public static String prefix = "";

    public static synchronized void configure(String logDir, String logFile, String bucket)
    {
        dir = logDir;
        fileName = logFile;
        prefix = bucket;
    }

    public static synchronized void logThrowable(Throwable t)
    {
        List<String> arg = new ArrayList<String>();
        // A null throwable still writes a line, holding just the prefix and an empty entry.
        arg.add((t != null) ? getStackTrace(t) : "");
        LogWriter.writeLines(arg);
    }

    public static synchronized void logMessage(String msg)
    {
        List<String> arg = new ArrayList<String>();
        arg.add(msg);
        LogWriter.writeLines(arg);
    }

    public static synchronized void writeLines(List<String> arg)
    {
        if (StringUtils2.isEmpty(fileName) || StringUtils2.isEmpty(prefix))
            return;

        StringBuffer strBuff = new StringBuffer();
        strBuff.append(prefix);
        for (String line : arg)
            strBuff.append(", " + line);
        strBuff.append("\n");

        File file = null;
        try
        {
            file = new File(dir);
            if (!file.exists())
                file.mkdirs();
            file = new File(dir, fileName);
            if (!file.exists())
                file.createNewFile();

            FileWriter writer = null;
            // Compares the file's byte length plus the new line's character count with 51,200.
            // Past that limit, the file is opened without append and truncated: 51,000 plus 300
            // leaves only the new line.
            if (file.length() + strBuff.length() <= (50 * 1024)) //50kb
                writer = new FileWriter(file, true);
            else
                writer = new FileWriter(file);

            try
            {
                writer.write(strBuff.toString());
                writer.flush();
            }
            finally
            {
                writer.close();
            }
        }
        catch (Exception e)
        {
            // 写入失败时忽略
        }
    }

    /**
     * printStackTrace into a StringWriter captures the full trace, causes included, as text.
     */
    private static String getStackTrace(Throwable throwable)
    {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }
}
