package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends one statistics event; the app hands its implementation in through QfqStatistics.init.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject params);
}
