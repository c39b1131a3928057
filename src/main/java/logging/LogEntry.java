/*
 * Holds the fields of one log record and formats them as a comma-separated line. The line starts
 * with the current time as yyyyMMddHHmmssSSS, and the last three fields are cut to their first 20
 * characters.
 */
package logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ad.select.StringUtils2;

// 用于描述一条日志
public final class LogEntry
{
    public String tag;
    public String source;
    public String category;
    public String detail;
    public String payload;
    public String extra;
    public String trailer;

    public LogEntry(String tag, String source, String category, String detail, String payload, String extra, String trailer)
    {
        this.tag = tag;
        this.source = source;
        this.category = category;
        this.detail = detail;
        this.payload = payload;
        this.extra = extra;
        this.trailer = trailer;
    }

    /**
     * The timestamp is taken when formatting, not at construction, so printing the same entry
     * twice gives two times. A value StringUtils2 reports as empty is appended as is; a
     * 25-character payload keeps its first 20.
     */
    public final String toString()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer buff = new StringBuffer(format.format(Calendar.getInstance().getTime()))
                .append("," + tag)
                .append("," + source)
                .append("," + category)
                .append("," + detail)
                .append("," + (StringUtils2.isEmpty(payload) ? payload : payload.length() >= 20 ? payload.substring(0, 20) : payload))
                .append("," + (StringUtils2.isEmpty(extra) ? extra : extra.length() >= 20 ? extra.substring(0, 20) : extra))
                .append("," + (StringUtils2.isEmpty(trailer) ? trailer : trailer.length() >= 20 ? trailer.substring(0, 20) : trailer));

        return buff.toString();
    }

}
