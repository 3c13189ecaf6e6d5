/*
 * Request data that adds a referrer to the base app keys and task, and falls back to a fixed app
 * referrer when none is given.
 */
package jp.co.elviro.rtoaster.api.beans;

import android.os.AsyncTask;

import java.util.Map;

import jp.co.elviro.rtoaster.api.proxy.RtoasterRequest;
import jp.co.elviro.rtoaster.api.proxy.RtoasterResult;

/**
 * Rtoasterサーバに行うリクエスト情報を表すベースクラスです。
 *
 */
public class RtoasterRequestData extends AbstractRtoasterRequestData {

    /**
     * This default is kept when the caller passes null or uses the no-argument constructor.
     */
    private String referrer = "app://rtoaster.jp/"; // アプリのReferrer


    public RtoasterRequestData() {
    }

    public RtoasterRequestData(Map<String, String> appKeys, String referrer, AsyncTask<RtoasterRequest, Integer,
            RtoasterResult> asyncTask) {
        super(appKeys, asyncTask);
        // Only a non-null argument replaces the default, and an empty string is stored as given.
        if (referrer != null)
            this.referrer = referrer;
    }

    public String getReferrer() {
        return referrer;
    }
}
