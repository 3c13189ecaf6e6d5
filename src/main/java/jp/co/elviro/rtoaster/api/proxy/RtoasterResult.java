/*
 * Holds the outcome of one request: the connection result, HTTP status code, response body, any
 * exception, and the response time. The constructor parses the time from an HTTP-style date string
 * into epoch milliseconds. The object exposes only getters.
 */
package jp.co.elviro.rtoaster.api.proxy;

import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.co.elviro.rtoaster.api.AndroidLogger;

public final class RtoasterResult {

    private RtoasterError connectionResult;
    private int httpStatusCode;
    private String rtoasterResponse;
    private long responseTimeUnixMillis;
    private Exception exception;

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is used only inside
     * synchronized blocks. Locale.ENGLISH makes the day and month names parse the same on any
     * device locale.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);

    public RtoasterResult(
            RtoasterError connectionResult,
            int httpStatusCode,
            String rtoasterResponse,
            String responseTime,
            Exception exception) {
        this.connectionResult = connectionResult;
        this.httpStatusCode = httpStatusCode;
        this.rtoasterResponse = rtoasterResponse;
        this.exception = exception;
        // A null or unparseable responseTime is logged and stored as -1 rather than failing
        // construction.
        try {
            synchronized (dateFormat) {
                this.responseTimeUnixMillis = dateFormat.parse(responseTime).getTime();
            }
        } catch (Exception e) {
            AndroidLogger.e(e);
            this.responseTimeUnixMillis = -1;
        }
    }

    /**
     * 通信結果を返す
     *
     * @return 通信結果
     */
    public RtoasterError getConnectionResult() {
        return connectionResult;
    }

    /**
     * HTTP ResponseCode を返す
     *
     * @return HTTP ResponseCode
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     * exception を返す
     *
     * @return exception
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Webサーバーから返ってきたレスポンス（JSON文字列）を返す
     *
     * @return json
     */
    public String getRtoasterResponse() {
        return rtoasterResponse;
    }

    /**
     * レスポンスを受け取った時刻を返す
     *
     * @return unix timestamp(milisec)
     */
    public long getResponseTimeUnixMillis() {
        // -1 marks a response time that was missing or could not be parsed; otherwise the value is
        // epoch milliseconds.
        return responseTimeUnixMillis;
    }
}
