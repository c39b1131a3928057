/*
 * Holds a named catalog of Section objects keyed by string. putSection replaces any section
 * already stored under the same key, and getSection returns null for a key that was never put.
 */
package app.config6;

import java.util.HashMap;
import java.util.Map;

public class Catalog {

    private String name;

    /**
     * Final and created here, so clear empties the map but never replaces it.
     */
    private final Map<String, Section> sections = new HashMap<>(16);

    public void setName(String name) {
        this.name = name;
    }

    public void clear() {
        if (null != sections) {
            sections.clear();
        }
    }

    public void putSection(String key, Section section) {
        sections.put(key, section);
    }

    public void setVersion(long version) {
    }

    public String getName() {
        return name;
    }

    public Section getSection(String key) {
        return sections.get(key);
    }
}
