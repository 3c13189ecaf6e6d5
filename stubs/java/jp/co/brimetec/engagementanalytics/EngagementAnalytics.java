// Stands in for the Brimetec EngagementAnalytics SDK: keeps nothing and sends nothing.
package jp.co.brimetec.engagementanalytics;

import android.content.Context;
import android.text.TextUtils;

public class EngagementAnalytics {

    private EngagementAnalytics() {
    }

    public static EngagementAnalytics initialize(Context context, int settingXmlId, UserInfo user, boolean debug) {
        return new EngagementAnalytics();
    }

    public static UserInfo tokenToEngagementAnalyticsUser(String token) {
        return TextUtils.isEmpty(token) ? null : new UserInfo(token);
    }

    public void setUser(UserInfo user) {
    }

    public void setExtValue(Ext.Type type, String value) {
    }

    public void sendEvent(Event event) {
    }

    public void sendScreenName(ScreenView screenView) {
    }

    public void newUserEvent() {
    }

    public void pushEvent(String source) {
    }

    public void inStoreEvent(String storeCode) {
    }

    public void loginEvent() {
    }

    public void logoutEvent() {
    }

    public void installEvent() {
    }
}
