// Stands in for the Brimetec EngagementAnalytics SDK's Event.
package jp.co.brimetec.engagementanalytics;

public class Event {

    private final String category;
    private final String action;
    private final String label;
    private final String value;

    public Event(String category, String action) {
        this(category, action, null);
    }

    public Event(String category, String action, String label) {
        this(category, action, label, null);
    }

    public Event(String category, String action, String label, String value) {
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

    public String getValue() {
        return value;
    }
}
