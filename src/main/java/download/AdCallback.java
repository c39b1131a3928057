package download;

/**
 * An app offered for download (one not-installed entry of the three-day list): its name, the
 * download address of its apk and its package name.
 */
public class AdCallback {
    public String appName;
    public String fileUrl;
    public String packageName;
}
