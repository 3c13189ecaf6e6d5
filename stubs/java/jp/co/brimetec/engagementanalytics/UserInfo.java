// Stands in for the Brimetec EngagementAnalytics SDK's UserInfo: the user is known by the app's token.
package jp.co.brimetec.engagementanalytics;

public class UserInfo {

    final String token;

    public UserInfo() {
        this(null);
    }

    UserInfo(String token) {
        this.token = token;
    }
}
