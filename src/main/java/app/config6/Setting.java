/*
 * Holds one setting's string value and a map of string options. Both are stored by reference and
 * are null until assigned.
 */
package app.config6;

import java.util.Map;

public class Setting {

    private String value;

    private Map<String, String> options;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setOptions(Map<String, String> option) {
        this.options = option;
    }

    public Map<String, String> getOptions() {
        return options;
    }
}
