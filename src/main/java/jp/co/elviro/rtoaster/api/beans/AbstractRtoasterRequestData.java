/*
 * Base holder for one request to the server. Each instance takes a sequence number from a shared
 * counter when it is built, and carries the app keys map and the AsyncTask that runs the request.
 * Subclasses add fields for their request type and pass these two shared values up through the
 * protected constructor.
 */
package jp.co.elviro.rtoaster.api.beans;

import android.os.AsyncTask;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import jp.co.elviro.rtoaster.api.proxy.RtoasterRequest;
import jp.co.elviro.rtoaster.api.proxy.RtoasterResult;

/**
 * Rtoasterサーバに行うリクエスト情報を表すベースクラスです。
 *
 */
public abstract class AbstractRtoasterRequestData {


    /**
     * One counter is shared by every instance of every subclass. AtomicLong keeps the numbers
     * distinct when objects are built on different threads, and the first instance gets 1.
     */
    private static final AtomicLong SEQUENCE_COUNTER = new AtomicLong();
    /**
     * The field initializer runs before either constructor body, so the no-argument constructor
     * also assigns a number.
     */
    private long sequenceNumber = SEQUENCE_COUNTER.incrementAndGet(); // リクエストされた連番
    private Map<String, String> appKeys = null; // APP AND OTHER KEYS
    private AsyncTask<RtoasterRequest, Integer, RtoasterResult> asyncTask = null; // 非同期処理を行うAsyncTaskクラス


    /**
     * Stores both references as given, and neither is checked for null.
     */
    protected AbstractRtoasterRequestData(Map<String, String> appKeys, AsyncTask<RtoasterRequest, Integer, RtoasterResult> asyncTask) {
        this.appKeys = appKeys;
        this.asyncTask = asyncTask;
    }

    protected AbstractRtoasterRequestData() {
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public Map<String, String> getAppKeys() {
        return appKeys;
    }

    public AsyncTask<RtoasterRequest, Integer, RtoasterResult> getAsyncTask() {
        return asyncTask;
    }
}
