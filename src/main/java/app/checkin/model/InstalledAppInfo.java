package app.checkin.model;

/**
 * 已安装app信息
 */

public class InstalledAppInfo {

    public String Name; // 名称

    public String Package; // 包名

    public String File_Address; // 文件地址

    public int Id;

    public String AppId; // 应用id

    /**
     * Times are kept as plain strings, and this class enforces no format.
     */
    public String DownloadTime; // 下载时间

    public String InstalledTime; // 安装时间

    public String Channel; // 渠道代码

    public String MemberId; // 用户id

    public boolean IsInstalled; // 是否安装标记

    public String ClickTime; // 点击时间

    public String Date;
}
