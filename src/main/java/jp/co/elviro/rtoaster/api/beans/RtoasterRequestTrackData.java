/*
 * Tracking request data: the referrer request data plus a device token taken from the
 * constructor's defaultDeviceToken argument and exposed read-only.
 */
package jp.co.elviro.rtoaster.api.beans;

import android.os.AsyncTask;

import java.util.Map;

import jp.co.elviro.rtoaster.api.proxy.RtoasterRequest;
import jp.co.elviro.rtoaster.api.proxy.RtoasterResult;

/**
 * Rtoasterサーバに行うトラッキングのリクエスト情報を表すクラスです。
 *
 */
public final class RtoasterRequestTrackData extends RtoasterRequestData {

    private String deviceToken;

    /**
     * A null referrer falls back to the parent's default, while the token is stored as given,
     * including null.
     */
    public RtoasterRequestTrackData(Map<String, String> appKeys, String referrer, String defaultDeviceToken, AsyncTask<RtoasterRequest, Integer, RtoasterResult> asyncTask) {
        super(appKeys, referrer, asyncTask);
        this.deviceToken = defaultDeviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
