// Stands in for the Brimetec EngagementAnalytics SDK: keeps what it is sent in memory (getSent) and sends nothing.
package jp.co.brimetec.engagementanalytics;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class EngagementAnalytics {

    private final List<String> sent = new ArrayList<>();
    private final Map<Ext.Type, String> extValues = new EnumMap<>(Ext.Type.class);
    private UserInfo user;

    private EngagementAnalytics(UserInfo user) {
        this.user = user;
    }

    public static EngagementAnalytics initialize(Context context, int settingXmlId, UserInfo user, boolean debug) {
        return new EngagementAnalytics(user);
    }

    public static UserInfo tokenToEngagementAnalyticsUser(String token) {
        return TextUtils.isEmpty(token) ? null : new UserInfo(token);
    }

    public synchronized List<String> getSent() {
        return new ArrayList<>(sent);
    }

    public synchronized void setUser(UserInfo user) {
        this.user = user;
    }

    public synchronized void setExtValue(Ext.Type type, String value) {
        extValues.put(type, value);
    }

    public void sendEvent(Event event) {
        keep("event " + event.getCategory() + "/" + event.getAction() + "/" + event.getLabel() + "/" + event.getValue());
    }

    public void sendScreenName(ScreenView screenView) {
        keep("screen " + screenView.getScreenName() + "/" + screenView.getLabel() + "/" + screenView.getValue());
    }

    public void newUserEvent() {
        keep("new_user");
    }

    public void pushEvent(String source) {
        keep("push " + source);
    }

    public void inStoreEvent(String storeCode) {
        keep("in_store " + storeCode);
    }

    public void loginEvent() {
        keep("login");
    }

    public void logoutEvent() {
        keep("logout");
    }

    public void installEvent() {
        keep("install");
    }

    private synchronized void keep(String hit) {
        sent.add(hit + " user=" + (user != null ? user.token : null) + " ext=" + extValues);
    }
}
