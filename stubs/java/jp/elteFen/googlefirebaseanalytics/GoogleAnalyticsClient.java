// Stands in for the Google/Firebase Analytics client SDK: keeps what it is sent in memory (getSent) and sends nothing.
package jp.elteFen.googlefirebaseanalytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GoogleAnalyticsClient {

    private final List<String> sent = new ArrayList<>();
    private final Map<Integer, String> dimensions = new TreeMap<>();
    private final Map<Integer, String> oneTimeDimensions = new TreeMap<>();

    public static GoogleAnalyticsClient initialize(Context context, int settingXmlId) {
        return new GoogleAnalyticsClient();
    }

    public synchronized List<String> getSent() {
        return new ArrayList<>(sent);
    }

    public synchronized void startNewSession(boolean flag) {
        sent.add("new_session " + flag);
    }

    public synchronized void setCustomDimension(Integer index, String value) {
        dimensions.put(index, value);
    }

    public synchronized void setOneTimeCustomDimension(Integer index, String value) {
        oneTimeDimensions.put(index, value);
    }

    public synchronized void setUserCode(String userCode) {
        sent.add("user_code " + userCode);
    }

    public synchronized void setFavoriteStoresProperty(List<String> storeIds, String separator) {
        sent.add("favorite_stores " + TextUtils.join(separator, storeIds));
    }

    public void sendEvent(GAEvent event) {
        hit("event " + event.getCategory() + "/" + event.getAction() + "/" + event.getLabel() + "/" + event.getValue());
    }

    public void sendScreenName(Activity activity, String screenName) {
        hit("screen " + screenName);
    }

    public void sendSourceEvent(String source) {
        hit("source " + source);
    }

    public void sendInStoreEvent(String storeCode) {
        hit("in_store " + storeCode);
    }

    // A one-time dimension goes with the next hit only.
    private synchronized void hit(String hit) {
        Map<Integer, String> all = new TreeMap<>(dimensions);
        all.putAll(oneTimeDimensions);
        oneTimeDimensions.clear();
        sent.add(hit + " " + all);
    }
}
