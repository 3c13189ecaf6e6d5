// Stands in for the Brimetec EngagementAnalytics SDK's ScreenView.
package jp.co.brimetec.engagementanalytics;

public class ScreenView {

    private final String screenName;
    private final String label;
    private final String value;

    public ScreenView(String screenName) {
        this(screenName, null, null);
    }

    public ScreenView(String screenName, String label) {
        this(screenName, label, null);
    }

    public ScreenView(String screenName, String label, String value) {
        this.screenName = screenName;
        this.label = label;
        this.value = value;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
