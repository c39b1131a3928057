package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Model of ali/ali7-days-registration-withdraw-list: the seven days and today's place (1-based).
 */
public class DayWithdrawListModel implements Serializable {

    public int currentDay;
    public List<DayWithdrawItemModel> list;
}
