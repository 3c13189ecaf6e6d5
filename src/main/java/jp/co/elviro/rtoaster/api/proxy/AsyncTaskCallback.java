/*
 * Callback for the stages of an asynchronous task: before it starts, progress, the final
 * RtoasterResult, and cancellation.
 */
package jp.co.elviro.rtoaster.api.proxy;

/**
 * AsyncHttpRequest のコールバック
 */
public interface AsyncTaskCallback {
    void preExecute();

    void progressUpdate(Integer... values);

    void postExecute(RtoasterResult result);

    void cancel();
}
