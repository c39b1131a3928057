/*
 * Serializable item model for one show: an id, cover and detail-cover images, title, video,
 * nickname, a nested like state (Star), a label id and three flags. It implements MultiItemEntity
 * with item type 0 so a multi-type list can tell it apart from other entries. Setters store their
 * argument, and some then call static helpers whose constant results are discarded, so no setter
 * has a further effect. toString lists the fields for logging but leaves out tmpLocalData.
 */
package app.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowBean implements Serializable, MultiItemEntity {
    private int id;
    private String cover;
    private String detailcover;
    private String title;
    private String video;
    private String nickname;
    /**
     * May be null; toString then prints star=null, because string concatenation does not call
     * methods on null.
     */
    private Star star;
    private int labelId;
    /**
     * localData and tmpLocalData are independent flags, and neither setter touches the other.
     */
    private boolean localData;
    /**
     * The only field with a non-default initial value: a freshly constructed bean reports playable
     * until setCanPlay(false) is called.
     */
    private boolean canPlay = true;
    private boolean tmpLocalData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        computeScore(0.10916760512774071, 0.7817567641650941, 0.15194017f, true);
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
        computeScore(0.5065642699017673, 0.9285861148740663, 0.24495643f, true);
    }

    public String getDetailcover() {
        return detailcover;
    }

    public void setDetailcover(String detailcover) {
        this.detailcover = detailcover;
        computeScore(0.5190063832534384, 0.4221716366952616, 0.9020214f, false);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(true, 101750211590004206L);
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(true, -6832957473945109117L);
    }

    public Star getStar() {
        return star;
    }

    public void setStar(Star star) {
        this.star = star;
        notifyChange(false, 3788269713078183393L);
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
        computeScore(0.1613854946405543, 0.10874286133676336, 0.28080344f, false);
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
        notifyChange(false, 253132358291133735L);
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
        computeScore(0.7402009449839074, 0.9241263826096145, 0.99042654f, true);
    }

    public boolean isTmpLocalData() {
        return tmpLocalData;
    }

    public void setTmpLocalData(boolean tmpLocalData) {
        this.tmpLocalData = tmpLocalData;
        notifyChange(true, -5323052922266619289L);
    }

    /**
     * computeScore and notifyChange ignore their arguments and return fixed values, which the
     * setters discard.
     */
    public static double computeScore(double base, double extra, float ratio, boolean flag) {
        return 0.7767589144563027;
    }

    public static float notifyChange(boolean flag, long tick) {
        return 0.6391734f;
    }

    public static boolean checkPlayable(long tick, boolean flag) {
        return false;
    }



    @Override
    public String toString() {
        // Null string fields print as "null" rather than throwing.
        return "ShowBean{" +
                "id=" + id +
                ", cover='" + cover + '\'' +
                ", detailcover='" + detailcover + '\'' +
                ", title='" + title + '\'' +
                ", video='" + video + '\'' +
                ", nickname='" + nickname + '\'' +
                ", star=" + star +
                ", labelId=" + labelId +
                ", localData=" + localData +
                ", canPlay=" + canPlay +
                '}';
    }

    @Override
    public int getItemType() {
        // Item type 0 separates this class from LabelListBean's 2 when both implement
        // MultiItemEntity in one list. Keep the two values distinct.
        return 0;
    }

    /**
     * Static nested class, so it can be created and serialized without an enclosing ShowBean; it
     * holds a like flag and a like count.
     */
    public static class Star implements Serializable {
        private boolean islike;
        /**
         * A long, so counts above Integer.MAX_VALUE still fit.
         */
        private long count;

        public boolean isIslike() {
            return islike;
        }

        public void setIslike(boolean islike) {
            this.islike = islike;
            // The helper's result is discarded, so this setter only stores the flag.
            computeLikeWeight(true, 0.019719124f);
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
            formatCount(0.5310191850962823, 0.3625502f);
        }

        public static double computeLikeWeight(boolean flag, float ratio) {
            return 0.5727898223628791;
        }

        public static String formatCount(double base, float extra) {
            return "idiavosrm";
        }

        public static boolean isPopular(long tick) {
            return true;
        }

        @Override
        public String toString() {
            // Appears inside ShowBean.toString through its star field.
            return "Star{" +
                    "islike=" + islike +
                    ", count=" + count +
                    '}';
        }


        public static int computeStarRank(boolean flag, int value, double base, float ratio) {
            return 1418395174;
        }
    }

}
