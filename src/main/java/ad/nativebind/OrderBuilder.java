package ad.nativebind;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model of a reward pop-up (ui.reward.RewardResultActivity, AdManager2's pop windows): title,
 * reward amount and unit, description, the feed ad code, the doubling button, the close button
 * and, for a purchase, goods, pay type and mode. toString gives the JSON the pop-up reads.
 */
public class OrderBuilder {

    private String title;
    private String amount;
    private String unit;
    private String desc;
    private String adCode;
    private String multipleText;
    private int multiple;
    private String multipleData;
    private boolean autoShow;
    private int style;
    private boolean enabled;
    private int mode;
    private String goodsId;
    private String payType;
    private int recordCode;

    public OrderBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public OrderBuilder withTitle(String title) {
        return setTitle(title);
    }

    public OrderBuilder setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public OrderBuilder setAmount(int amount) {
        return setAmount(String.valueOf(amount));
    }

    public OrderBuilder setCoin(int coin) {
        return setAmount(coin);
    }

    public OrderBuilder withCoin(int coin) {
        return setAmount(coin);
    }

    public OrderBuilder setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public OrderBuilder setContent(String desc) {
        this.desc = desc;
        return this;
    }

    public OrderBuilder withDescription(String desc) {
        return setContent(desc);
    }

    public OrderBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public OrderBuilder setTag(String adCode) {
        return setAdCode(adCode);
    }

    public OrderBuilder withCodeId(String adCode) {
        return setAdCode(adCode);
    }

    /** Text of the doubling button. */
    public OrderBuilder withSubtitle(String multipleText) {
        this.multipleText = multipleText;
        return this;
    }

    public OrderBuilder withMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    /** What the doubling button reports back when pressed (e.g. "double"). */
    public OrderBuilder withType(String data) {
        this.multipleData = data;
        return this;
    }

    /** Every pop-up can be closed: its close button ("收下奖励") shows after a 3 s countdown. */
    public OrderBuilder withDismissible(boolean dismissible) {
        return this;
    }

    public OrderBuilder setCancelable(boolean cancelable) {
        return withDismissible(cancelable);
    }

    public OrderBuilder withAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        return this;
    }

    public OrderBuilder setAutoClose(boolean autoClose) {
        return withAutoShow(autoClose);
    }

    public OrderBuilder setStyle(int style) {
        this.style = style;
        return this;
    }

    public OrderBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public OrderBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public int getOrderType() {
        return mode;
    }

    public OrderBuilder setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public OrderBuilder setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getPayType() {
        return payType;
    }

    public OrderBuilder setRecordCode(int recordCode) {
        this.recordCode = recordCode;
        return this;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title == null ? "恭喜获得" : title);
            if (amount != null) {
                json.put("hasReward", 1).put("rewardCount", amount).put("rewardUnit", unit == null ? "金币" : unit);
            }
            json.put("desc", desc == null ? "" : desc);
            json.put("adCode", adCode);
            json.put("noCache", autoShow ? 1 : 0);
            if (multipleText != null || multiple > 0) {
                json.put("topButtonInfo", new JSONObject().put("text", multipleText == null ? "奖励翻倍" : multipleText)
                        .put("multipleCount", multiple).put("isVideo", 1).put("data", multipleData));
            }
            json.put("closeButton", new JSONObject().put("time", 3).put("visible", 0)
                    .put("text", "收下奖励").put("text2", "收下奖励").put("data", "close"));
            json.put("style", style).put("enabled", enabled ? 1 : 0).put("mode", mode);
            if (goodsId != null) {
                json.put("goodsId", goodsId).put("payType", payType).put("recordCode", recordCode);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
