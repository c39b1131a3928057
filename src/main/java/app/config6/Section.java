/*
 * Holds a titled group of settings keyed by string and an ordered list of choices. A Catalog
 * stores these sections by key.
 */
package app.config6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Section {

    private String title;

    private final Map<String, Setting> settings = new HashMap<>(16);

    private List<Choice> choices = new ArrayList<>(16);

    public void setSubtitle(String subtitle) {
    }

    public List<Choice> getChoices() {
        return choices;
    }

    /**
     * Replaces the list reference, so the caller's list is shared from then on; passing null makes
     * getChoices return null.
     */
    public void setChoices(List<Choice> choices) {
        this.choices = choices;
    }

    /**
     * A key that is already present has its setting replaced.
     */
    public void putSetting(String key, Setting setting) {
        settings.put(key, setting);
    }

    public String getTitle() {
        return title;
    }

    public Setting getSetting(String key) {
        return settings.get(key);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
