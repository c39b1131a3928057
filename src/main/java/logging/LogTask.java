/*
 * A Runnable that runs one upload-and-prune pass of its LogUploader and writes any exception
 * through LogWriter instead of letting it end the thread.
 */
package logging;

public final class LogTask implements Runnable
{
    public final LogUploader uploader;

    public LogTask(LogUploader uploader)
    {
        this.uploader = uploader;
    }

    public final void run()
    {
        try
        {
            LogUploader.runTrim(uploader);
        }
        catch (Exception e)
        {
            LogWriter.logThrowable(e);
        }
    }
}
