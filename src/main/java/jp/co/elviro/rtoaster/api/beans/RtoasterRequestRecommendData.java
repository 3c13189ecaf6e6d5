/*
 * Recommendation request data. On top of app keys, referrer and task, it carries the element ids
 * to recommend for, a separate app keys map for the recommendation, and a device token. Every
 * value is stored by reference as passed in and read back through getters.
 */
package jp.co.elviro.rtoaster.api.beans;

import android.os.AsyncTask;

import java.util.List;
import java.util.Map;

import jp.co.elviro.rtoaster.api.proxy.RtoasterRequest;
import jp.co.elviro.rtoaster.api.proxy.RtoasterResult;

/**
 * Rtoasterサーバに行うリコメンドの取得に関するリクエスト情報を表すクラスです。
 *
 */
public final class RtoasterRequestRecommendData extends RtoasterRequestData {

    /**
     * These fields are package-private, so other classes in this package can read or assign them
     * directly, not just through the getters.
     */
    List<String> elements; // リコメンド対象id
    Map<String, String> recommendAppKeys; // リコメンドするときのappkeys
    String deviceToken;

    public RtoasterRequestRecommendData(Map<String, String> appKeys, String referrer, String defaultDeviceToken,
                                        List<String> elements,
                                        Map<String, String> recommendAppKeys,
                                        AsyncTask<RtoasterRequest, Integer, RtoasterResult> asyncTask) {
        super(appKeys, referrer, asyncTask);
        this.elements = elements;
        this.recommendAppKeys = recommendAppKeys;
        // The defaultDeviceToken argument becomes the stored token, and no setter here replaces it
        // later.
        this.deviceToken = defaultDeviceToken;
    }

    /**
     * Private, so outside code must supply every value through the public constructor.
     */
    private RtoasterRequestRecommendData() {
    }


    public List<String> getElements() {
        return elements;
    }

    public Map<String, String> getRecommendAppKeys() {
        return recommendAppKeys;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
