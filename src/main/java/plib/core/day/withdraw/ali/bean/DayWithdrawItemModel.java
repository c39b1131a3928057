package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/**
 * One day of the 7-day withdraw list: the day, its amount in yuan and its state
 * (0 not reached, 2 withdrawn, 3 can be withdrawn).
 */
public class DayWithdrawItemModel implements Serializable {

    public int day;
    public double money;
    public int alipayEveryDayWithdrawEnum;
}
