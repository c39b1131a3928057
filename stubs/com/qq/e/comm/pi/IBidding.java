// Stand-in for the GDT (Youlianghui) bidding interface: an ad that can be told it won a bid.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {

    void sendWinNotification(Map<String, Object> params);
}
