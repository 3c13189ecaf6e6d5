// Stands in for the Google/Firebase Analytics client SDK's GAEvent.
package jp.elteFen.googlefirebaseanalytics;

public class GAEvent {

    private final String category;
    private final String action;
    private final String label;
    private final Long value;

    public GAEvent(String category, String action) {
        this(category, action, null);
    }

    public GAEvent(String category, String action, String label) {
        this(category, action, label, null);
    }

    public GAEvent(String category, String action, String label, Long value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public Long getValue() {
        return value;
    }
}
