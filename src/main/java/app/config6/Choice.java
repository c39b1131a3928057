/*
 * Holds a choice's label and its set of tags. The set is kept by reference exactly as passed, so
 * changes the caller makes to it show through getTags.
 */
package app.config6;

import java.util.Set;

public class Choice {
    private String label;
    private Set<String> tags;

    public void setDescription(String description) {
    }

    public void setHint(String hint) {
    }

    public String getLabel() {
        return label;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Set<String> getTags() {
        return tags;
    }
}
