/*
 * Holds an ad configuration as plain data: one AdConfigModel under the response, whose fields
 * include lists of per-platform, per-position and per-priority entries and two UnitedEnable switch
 * sets, with PositionBean in turn nesting an Originalities and a PriorityBean. Values go in only
 * through setters and come out through getters, and no setter validates or transforms its
 * argument, so whatever the caller passes, including null, is what later getters return. Several
 * setters also call a static helper of their own class, but those helpers only return fixed values
 * that the setters drop. Lists, the array and the map are stored and returned by reference, so
 * every holder shares them.
 */
package app.ads.core.data.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type for the ad configuration; its content is the single AdConfigModel held in model
 * and reached through getModel.
 */
public class AdConfig2 extends BaseResponse {
    /**
     * Top-level configuration tree; this class reads it through getModel and declares no setter
     * for it.
     */
    private AdConfigModel model;

    /**
     * Root of the configuration tree. It is a non-static inner class, so each instance is bound to
     * an enclosing AdConfig2 and must be created as outer.new AdConfigModel() rather than from a
     * static context. Scalar settings are plain ints and Strings that this class never interprets;
     * the lists carry the per-platform, per-position and per-priority detail.
     */
    public class AdConfigModel {
        /**
         * Kept as one raw String; nothing here splits or parses it, so any structure inside it is
         * agreed only between whoever sets it and whoever reads it.
         */
        private String ab_test_groups;
        private String activity_platform;
        /**
         * The int switches in this class (adPopConfirm, adTurn, day, isForceWaterfall, off,
         * switchTo, turn) are stored exactly as given with no range check, so 0, negative values
         * and values above 1 all pass through unchanged to the readers.
         */
        private int adPopConfirm;
        private int adTurn;
        private String aid;
        private int appId;
        private String backupField;
        private String barrel;
        private String captchaUrl;
        private String channel;
        private String csite;
        /**
         * A full UnitedEnable object here, whereas PositionBean declares plain int fields with the
         * same names csj_unEnable and top_unEnable; code reading either must know which level of
         * the tree it is at.
         */
        private UnitedEnable csj_unEnable;
        private int day;
        /**
         * Stored and returned as the same Map instance, so a put on the map returned by
         * getDimension changes this model's map too; setDimension(null) leaves the field null.
         */
        private Map<String, String> dimension;
        private int isForceWaterfall;
        private int off;
        /**
         * Each of the three lists is held by reference: setPlatform, setPosition and setPriority
         * keep the caller's list, and the getters hand that same list back, so an add or remove
         * made later by either side is seen by both.
         */
        private List<PlatformBean> platform;
        /**
         * A String kept alongside the structured platform list; the two are set separately and
         * nothing here keeps them consistent with each other.
         */
        private String platform_str;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        /**
         * The only long field in the model, so unlike the int fields it can hold values above
         * 2147483647.
         */
        private long register_time;
        private int switchTo;
        /**
         * Nested AppConfig held by reference; this class adds no rules of its own for it.
         */
        private AppConfig template;
        private UnitedEnable top_unEnable;
        private int turn;

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public int getOff() {
            return this.off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        /**
         * Assigns first, then calls computeRank. That helper is static, so it cannot see this
         * field; it ignores its three arguments and returns a constant that is dropped here, which
         * leaves the assignment as the setter's only effect.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeRank(0.05771275471631665d, 0.05250132f, 0.0429101f);
        }

        public int getAdPopConfirm() {
            return this.adPopConfirm;
        }

        /**
         * applyFlag returns true for any input and the result is unused, so this setter, like
         * every other one in this class that calls applyFlag, changes nothing beyond its own
         * field.
         */
        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            applyFlag(false, 0.5101022913812762d, 393227852977497408L, 0.28495383f);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            computeRank(0.6691608172519693d, 0.20741433f, 0.9363377f);
        }

        public int getAdTurn() {
            return this.adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            applyFlag(false, 0.9916938355305605d, 8750900709432814467L, 0.5288901f);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            applyFlag(false, 0.5909764983084212d, 6887581727605362213L, 0.7364445f);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            applyFlag(false, 0.412137696426514d, 2851257663122759052L, 0.5268159f);
        }

        public void setAid(String aid) {
            this.aid = aid;
            computeRank(0.09809052966974363d, 0.089160085f, 0.0034049153f);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            // syncFlag returns the same float whatever boolean it receives, so passing false here
            // or true in setCsite makes no difference to the model.
            syncFlag(false);
        }

        public void setDay(int day) {
            this.day = day;
            applyFlag(false, 0.48155167775883134d, -3332225624035592031L, 0.0029862523f);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            syncFlag(true);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            computeRank(0.2953703190486061d, 0.6349675f, 0.8711681f);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            applyFlag(true, 0.7083310742280993d, 54552278595882304L, 0.026773155f);
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            syncFlag(true);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            syncFlag(true);
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            computeRank(0.27808163017579557d, 0.6073777f, 0.7457581f);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            applyFlag(true, 0.30671296244073043d, -8843674231196879702L, 0.73730516f);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            computeRank(0.7145656762840532d, 0.9683941f, 0.0068095326f);
        }

        public String getAid() {
            return this.aid;
        }

        public int getIsForceWaterfall() {
            return this.isForceWaterfall;
        }

        public int getDay() {
            return this.day;
        }

        public String getCsite() {
            return this.csite;
        }

        public String getBackupField() {
            return this.backupField;
        }

        public String getPlatform_str() {
            return this.platform_str;
        }

        public String getBarrel() {
            return this.barrel;
        }

        public String getCaptchaUrl() {
            return this.captchaUrl;
        }

        public AppConfig getTemplate() {
            return this.template;
        }

        public UnitedEnable getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public long getRegister_time() {
            return this.register_time;
        }

        public String getAb_test_groups() {
            return this.ab_test_groups;
        }

        public String getActivity_platform() {
            return this.activity_platform;
        }

        public int getAppId() {
            return this.appId;
        }

        public String getChannel() {
            return this.channel;
        }

        public int getTurn() {
            return this.turn;
        }

        public UnitedEnable getTop_unEnable() {
            return this.top_unEnable;
        }

        public int getSwitchTo() {
            return this.switchTo;
        }

        public List<PlatformBean> getPlatform() {
            return this.platform;
        }

        public List<PositionBean> getPosition() {
            return this.position;
        }

        public List<PriorityBean> getPriority() {
            return this.priority;
        }

        public Map<String, String> getDimension() {
            return this.dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        /**
         * The three static helpers of this class read no parameter and touch no field: applyFlag
         * always returns true, syncFlag always returns one fixed float and computeRank always
         * returns one fixed int, so calling them in any order or not at all leaves model state the
         * same.
         */
        public static boolean applyFlag(boolean z, double d, long j, float f) {
            return true;
        }

        public static float syncFlag(boolean z) {
            return 0.8056834f;
        }

        public static int computeRank(double d, float f, float f2) {
            return 133054455;
        }
    }

    /**
     * Inner class pairing a value with a Style value for each of seven keys (csj, dk, gdt, ks,
     * official, ow, to), fourteen int fields in all. It is reached through
     * PositionBean.getOriginalities and holds no reference back to its position.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // requiresStyle returns true unconditionally and the result is ignored; the
            // recordStyleEvent and recordSourceEvent calls in the sibling setters are the same
            // kind of no-op, so each setter's effect is only its own assignment.
            requiresStyle();
        }

        public int getDkStyle() {
            return this.dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            recordStyleEvent(-1586196322, "nsmvg");
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            recordSourceEvent("hyonbjtqru", -2448972322381844076L);
        }

        public int getToStyle() {
            return this.toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            requiresStyle();
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            recordSourceEvent("goquymvb", -6279606825564858803L);
        }

        public int getOwStyle() {
            return this.owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            recordStyleEvent(-1914044171, "rxyqlngryi");
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            recordStyleEvent(274986150, "egbrsmhdg");
        }

        public int getGdtStyle() {
            return this.gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            recordStyleEvent(1997139366, "smjmckd");
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            recordSourceEvent("lvdqoy", -1093844794470895737L);
        }

        public int getKsStyle() {
            return this.ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            requiresStyle();
        }

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            recordSourceEvent("qriliotlpq", -3159549748844876300L);
        }

        public int getCsjStyle() {
            return this.csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            recordStyleEvent(324413415, "nvtfx");
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
            recordStyleEvent(-1878260840, "fwrxpbmtw");
        }

        public int getOfficialStyle() {
            return this.officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        /**
         * The three helpers are static, so they cannot reach the instance fields, and each returns
         * one fixed value for any input.
         */
        public static boolean requiresStyle() {
            return true;
        }

        public static double recordSourceEvent(String str, long j) {
            return 0.07681828900687149d;
        }

        public static double recordStyleEvent(int i, String str) {
            return 0.5742541412624456d;
        }
    }

    /**
     * Inner class giving one int per key, the same seven keys as Originalities, plus a type and a
     * newPriority array. It is used both as list items under AdConfigModel.getPriority and as the
     * single priority2020 inside each PositionBean, so one shape serves both places.
     */
    public class PriorityBean {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Array held by reference: setNewPriority keeps the caller's array and getNewPriority
         * returns it, so writing newPriority[0] through either reference changes what the other
         * sees. A null array stays null and a zero-length one stays empty; nothing here checks its
         * length against the seven key fields.
         */
        private int[] newPriority;
        private int official;
        private int ow;
        private int to;
        private int type;

        /**
         * Accepts any int; nothing in this class reads type to choose between cases.
         */
        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            computeWeight(0.004889298372332207d, -2900915079574652144L, -8582042243704880113L, 1828439166306288454L);
        }

        public int getDk() {
            return this.dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            computeWeight(0.7013098509950446d, 2989689372409699566L, 1539105268328003682L, -3494300319194916862L);
        }

        public int getKs() {
            return this.ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            stampPriority(true, -952881978, 401302048407696110L, "ipxajhdmtx");
        }

        public int getTo() {
            return this.to;
        }

        public void setTo(int to) {
            this.to = to;
            priorityTimestamp(-3699479023959354864L, 0.6765016868384555d, "bwbbjisg", 0.7776787f);
        }

        public int getOw() {
            return this.ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityTimestamp(-1265123952038463615L, 0.4906086129242765d, "vuphtmoc", 0.35669518f);
        }

        public int getGdt() {
            return this.gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityTimestamp(-9025586255076567926L, 0.860108954816034d, "daob", 0.04704845f);
        }

        public int getCsj() {
            return this.csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            computeWeight(0.49624971970364107d, -1312893205910353729L, -1755603623961169225L, -6995522078529760704L);
        }

        public int getOfficial() {
            return this.official;
        }

        public void setOfficial(int official) {
            this.official = official;
            computeWeight(0.18335407188040942d, 6657870905951076075L, -5031373834067009974L, 4678489879491164007L);
        }

        /**
         * stampPriority, priorityTimestamp and computeWeight each return one constant and read
         * none of their arguments, so the setters that call them behave as plain assignments.
         */
        public static long stampPriority(boolean z, int i, long j, String str) {
            return 1649060435085699153L;
        }

        public static long priorityTimestamp(long j, double d, String str, float f) {
            return 3975637616195827789L;
        }

        public static double hashPriorityKey(String str) {
            return 0.6191789755043534d;
        }

        public static float computeWeight(double d, long j, long j2, long j3) {
            return 0.37830687f;
        }
    }

    /**
     * Inner class describing one ad position. For each key csj, dk, gdt, ks, official and ow it
     * holds a String, and for each of those but dk an int render type. It also nests an
     * Originalities and a PriorityBean, and carries csj_un and top_un Strings, each paired with an
     * int enable value.
     */
    public class PositionBean {
        private String boardName;
        private String boardToken;
        private int cache;
        private String code;
        /**
         * Declared as String, while PriorityBean and Originalities use int for the same key names,
         * so a value cannot be copied between those classes without conversion.
         */
        private String csj;
        private int csjRenderType;
        private String csj_un;
        /**
         * An int switch, not the UnitedEnable object that AdConfigModel stores under the same
         * name.
         */
        private int csj_unEnable;
        private String desc;
        private String dk;
        private String gdt;
        private int gdtRenderType;
        private String ks;
        private int ksRenderType;
        private String official;
        private int officialRenderType;
        private Originalities originalities;
        private String ow;
        private int owRenderType;
        /**
         * Held by reference, so this position and any other holder of the same PriorityBean see
         * one shared object, and edits through either are visible to both.
         */
        private PriorityBean priority2020;
        private String top_un;
        private int top_unEnable;
        /**
         * Accepts any int unchanged; this class does not branch on it.
         */
        private int type;

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            touchFieldState(0.4263929735324974d, 8778107305888326251L);
        }

        public int getTop_unEnable() {
            return this.top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            touchFieldState(0.37310133864579065d, 5084437755716035929L);
        }

        public String getTop_un() {
            return this.top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            boardLabel(-2176297490731491368L, 1064351016, 0.08123948588469332d);
        }

        public String getCsj_un() {
            return this.csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return this.csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public Originalities getOriginalities() {
            return this.originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            touchFieldState(0.024767478123080555d, 1676102827467978312L);
        }

        public PriorityBean getPriority2020() {
            return this.priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            touchFieldState(0.22179311937230173d, 1548046289238062876L);
        }

        public String getDesc() {
            return this.desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            touchFieldState(0.8029206141486177d, 8772423009172441572L);
        }

        public String getCsj() {
            return this.csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            touchFieldState(0.03120348653670757d, 5889261401407733788L);
        }

        public String getDk() {
            return this.dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getBoardToken() {
            return this.boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            touchFieldState(0.594701703004887d, -3120566569382878865L);
        }

        public String getBoardName() {
            return this.boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            boardLabel(8334225883536940837L, -2014545756, 0.005408935635056289d);
        }

        public int getCache() {
            return this.cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            touchFieldState(0.17277230340345018d, -6571068853622468124L);
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
            touchFieldState(0.5569556827638026d, 2467642542953970518L);
        }

        public String getOw() {
            return this.ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public String getKs() {
            return this.ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            touchFieldState(0.444820682325896d, -2207074750730881315L);
        }

        public String getOfficial() {
            return this.official;
        }

        public void setOfficial(String official) {
            this.official = official;
            touchFieldState(0.04320284252637718d, -6823757395797849339L);
        }

        public String getGdt() {
            return this.gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            touchFieldState(0.683743332294847d, -1959605548053321367L);
        }

        public int getCsjRenderType() {
            return this.csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            boardLabel(616786927473127031L, -481405916, 0.7994719099738761d);
        }

        public int getKsRenderType() {
            return this.ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public int getOwRenderType() {
            return this.owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            touchFieldState(0.2106032319745227d, 1990180425094694975L);
        }

        public int getGdtRenderType() {
            return this.gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getOfficialRenderType() {
            return this.officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        /**
         * touchFieldState has an empty body and boardLabel returns a fixed String whatever it
         * receives; the setters that call them never use the label, so they only assign.
         */
        public static void touchFieldState(double d, long j) {
        }

        public static String boardLabel(long j, int i, double d) {
            return "pynaix";
        }
    }

    /**
     * Unlike the other nested types this one is static, so it can be created without an AdConfig2
     * instance. Each of seven ad formats (banner, feed, fullscreen, interaction, interactionfull,
     * reward, splash) has a String value and an int RenderType, alongside appKey, id and channel.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;
        private int bannerRenderType;
        /**
         * Independent of AdConfigModel's own channel field; setting one does not touch the other.
         */
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;
        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public String getAppKey() {
            return this.appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            platformLabel(4002088882573182857L, 0.43072885f, 7686656368732890954L);
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
            platformLabel(-4815484249881694730L, 0.45346266f, -9051492492506289581L);
        }

        public String getSplash() {
            return this.splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            platformScore(2358724488431063430L, 2277702470004332488L, false);
        }

        public String getReward() {
            return this.reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformScore(-3650441422413495578L, -1959634561088567076L, false);
        }

        public String getInteraction() {
            return this.interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformLabel(7192054133756909602L, 0.37713373f, 6020931044070951707L);
        }

        public String getFullscreen() {
            return this.fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public String getBanner() {
            return this.banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformLabel(-5227822841137626387L, 0.7827079f, -5644715470122095042L);
        }

        public String getFeed() {
            return this.feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            currentVersion();
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            currentVersion();
        }

        public String getInteractionfull() {
            return this.interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformTag("bkqho", 1014078236, "btwt", 489757422);
        }

        public int getSplashRenderType() {
            return this.splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public int getRewardRenderType() {
            return this.rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public int getInteractionRenderType() {
            return this.interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformTag("pkgdpaeol", 847421669, "gcndtnm", -1936615593);
        }

        public int getFullscreenRenderType() {
            return this.fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformLabel(-7394048285640445482L, 0.84790957f, 751570736988991062L);
        }

        public int getInteractionfullRenderType() {
            return this.interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformScore(-8872557396486950121L, 3597765154622789014L, true);
        }

        public int getBannerRenderType() {
            return this.bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            platformCode(8295433064793338752L, -8317610748459698450L);
        }

        public int getFeedRenderType() {
            return this.feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            currentVersion();
        }

        /**
         * platformScore, currentVersion, platformCode, platformTag and platformLabel are static
         * and each returns a constant without reading its arguments, so the setters that call them
         * do nothing beyond storing their value.
         */
        public static float platformScore(long j, long j2, boolean z) {
            return 0.77930534f;
        }

        public static long currentVersion() {
            return -3672310888728271305L;
        }

        public static int platformCode(long j, long j2) {
            return -1422284543;
        }

        public static String platformTag(String str, int i, String str2, int i2) {
            return "inmir";
        }

        public static String platformLabel(long j, float f, long j2) {
            return "rjthwtrbq";
        }
    }

    /**
     * Inner class with one int enable value for each of the seven ad formats PlatformBean lists,
     * plus a splashBottomCode String. AdConfigModel keeps two separate instances, csj_unEnable and
     * top_unEnable, which are set and read independently.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only String field here; it is stored as given and has no link to the enable ints.
         */
        private String splashBottomCode;
        private int splashEnable;

        public int getSplashEnable() {
            return this.splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            logEnableChange(3587897107081774096L, "kwfalauw", 0.44621334039427873d);
        }

        public int getRewardEnable() {
            return this.rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            flushEnableState();
        }

        public int getInteractionEnable() {
            return this.interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public int getInteractionfullEnable() {
            return this.interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            logEnableChange(1502573782055250294L, "frxfyr", 0.013375483421419476d);
        }

        public int getFullscreenEnable() {
            return this.fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            logEnableChange(5637271993310563686L, "oledaab", 0.8597191336667983d);
        }

        public int getBannerEnable() {
            return this.bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            scheduleSync(0.26320803f);
        }

        public int getFeedEnable() {
            return this.feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            flushEnableState();
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public String getSplashBottomCode() {
            return this.splashBottomCode;
        }

        /**
         * flushEnableState returns false and logEnableChange and scheduleSync return fixed
         * doubles, none reading its parameters, so the enable setters that call them reduce to
         * assignments.
         */
        public static boolean flushEnableState() {
            return false;
        }

        public static double logEnableChange(long j, String str, double d) {
            return 0.6151499198107272d;
        }

        public static int unusedCode() {
            return -1853683496;
        }

        public static double scheduleSync(float f) {
            return 0.4688297308229197d;
        }
    }

    public static int fixedStringHash(String str, String str2, double d) {
        return -221509025;
    }

    public static double fixedBoolRatio(boolean z, boolean z2) {
        return 0.39388191840751174d;
    }

    public static double fixedDoubleFactor(int i) {
        return 0.7924726090154468d;
    }

    public static int fixedIntSeed(int i, double d, String str, int i2) {
        return 2125997745;
    }

    /**
     * Returns the stored model reference itself, so changes made through the returned object are
     * changes to this response's model.
     */
    public AdConfigModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
