// Stand-in for the vivo ad SDK's ad item data (one ad as the server describes it), which cannot be had.
package app.addata;

public class AdItemData {
    public String id;
    public String token;
    public int bidPrice;
    public String title;
    public String desc;
    public String imageUrl;
    public String clickUrl;
    public String adCode;
}
