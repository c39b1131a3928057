package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;
import vch.qqf.common.service.QfqService;

/**
 * One statistics event: QfqStatistics.create(key).params(name, value)...send(). send() hands the event
 * to the statistics loader given to init(); without one the event is dropped.
 */
public class QfqStatistics {

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader loader) {
        QfqService.getInstance().setStatisticsLoader(loader);
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    /**
     * Sets one parameter; a later value under the same name replaces the earlier one.
     */
    public QfqStatistics params(String name, Object value) {
        try {
            params.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // A non-finite number cannot be put into JSON; the parameter is left out.
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader loader = QfqService.getInstance().getStatisticsLoader();
        if (loader != null) {
            loader.send(key, params);
        }
    }
}
