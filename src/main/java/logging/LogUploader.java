/*
 * Uploads the newest finished log from a directory and deletes older files. startUpload starts a
 * thread running LogTask, which calls trimLogs. trimLogs is synchronized, so passes on one
 * uploader run one at a time. File names are sorted as strings, so date-named files come oldest
 * first.
 */
package logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.log.ReportService;
import util.LogFileUtils;

public final class LogUploader
{
    public File logDir = null;
    public ReportService reportService = null;

    public LogUploader(String dir, ReportService reportService)
    {
        logDir = new File(dir);
        this.reportService = reportService;
    }

    public final void startUpload()
    {
        new Thread(new LogTask(this)).start();
    }

    private synchronized void trimLogs() throws JSONException
    {
        if (logDir == null)
            return;

        if (logDir.exists() && logDir.isDirectory() && logDir.list().length != 0)
        {
            List<String> logList = new ArrayList<String>();
            for (String name : logDir.list())
                logList.add(name);
            Collections.sort(logList);

            String newestLog = logList.get(logList.size() - 1);

            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            int quota = logList.size();
            // Today's file is skipped and kept: the second-newest is uploaded instead and quota
            // drops by one. With only today's file, nothing happens.
            if (newestLog.equals(format.format(Calendar.getInstance().getTime()) + ".log"))
            {
                if (logList.size() < 2)
                    return;

                newestLog = logList.get(logList.size() - 2);
                quota--;
            }

            // Only the file's path goes into the JSON error field, not its contents.
            String json = LogUploader.toErrorJson(LogFileUtils.buildPath(logDir.getAbsolutePath(), newestLog));
            boolean uploadOk = reportService.logCollect(json);
            if (!uploadOk)
                quota--;

            // Deletes the first quota names. With four files, today's last: a successful upload
            // gives quota 3 and the three older files go. A failed upload gives quota 2, so the
            // uploaded file and today's stay.
            for (int i = 0; i < quota; i++)
            {
                String s = logList.get(i);
                new File(logDir, s).delete();
            }
        }
    }

    public static void runTrim(LogUploader uploader) throws JSONException
    {
        uploader.trimLogs();
    }

    public static String toErrorJson(String str)
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("type", "id");
            json.put("error", str);
            return json.toString();
        }
        catch (Exception e)
        {
            return "";
        }
    }
}
