/*
 * Sends one track request and retries it after failures. The constructor builds request data whose
 * AsyncHttpRequest callback decides the outcome. track() sends it, and on a thrown error or a 5xx
 * status scheduleRetry waits 30 seconds, then retry() rebuilds the data and sends again until five
 * retries are used. The listener receives a single onFinish with a null exception on HTTP 200, or
 * with an error once retrying stops, and onCancel on cancellation.
 */
package jp.co.elviro.rtoaster.api.model;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestTrackData;
import jp.co.elviro.rtoaster.api.proxy.AsyncHttpRequest;
import jp.co.elviro.rtoaster.api.proxy.AsyncTaskCallback;
import jp.co.elviro.rtoaster.api.proxy.ElviroRtoaster;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;
import jp.co.elviro.rtoaster.api.proxy.RtoasterResult;

public class RtoasterTrack extends AbstractRtoasterTrack {

    /**
     * At most five retries after the first request, so up to six requests are sent. Retries are 30
     * s apart, and TIMEOUT is the 60 s value passed to each AsyncHttpRequest.
     */
    private static final int RETRY_COUNT_MAX = 5;
    private static final long RETRY_INTERVAL_MILLIS = 30 * 1000L;
    private static final long TIMEOUT = 60 * 1000L;

    private RtoasterRequestTrackData trackData = null;
    private Listener listener = null;
    /**
     * Number of retries already sent in the current chain. It is reset by track() and incremented
     * by retry().
     */
    private int retryCount = 0;
    private RtoasterUrl referrer;
    private String deviceToken;
    private RtoasterAppKeys appKeys;
    /**
     * Set by track() and reused by retry(), so track() must run before any retry fires.
     */
    private ElviroRtoaster rtoaster = null;
    private Timer timer = null;

    /**
     * The first request data is built here, so exceptions from building it surface from the
     * constructor rather than from track().
     */
    public RtoasterTrack(RtoasterUrl referrer, String deviceToken, RtoasterAppKeys appKeys, Listener listener)
            throws RtoasterInvalidParameterException {
        this.listener = listener;
        this.referrer = referrer;
        this.appKeys = appKeys;
        this.deviceToken = deviceToken;
        this.trackData = createTrackData(this.referrer, this.deviceToken, this.appKeys);
    }

    /**
     * Each call builds a new AsyncHttpRequest with its own callback. Every callback refers back to
     * this object's listener, retry count and rtoaster.
     */
    private RtoasterRequestTrackData createTrackData(RtoasterUrl referrer, String deviceToken,
            RtoasterAppKeys appKeys) throws RtoasterInvalidParameterException {
        return new RtoasterRequestTrackData(appKeys.get(), referrer.get(), deviceToken, new AsyncHttpRequest(
                new AsyncTaskCallback() {
                    @Override
                    public void progressUpdate(Integer... values) {
                    }

                    @Override
                    public void preExecute() {
                    }

                    @Override
                    public void postExecute(RtoasterResult result) {
                        String resString = result.getRtoasterResponse();

                        if (Rtoaster.getDebugMode()) {
                            AndroidLogger.d("StatusCode: " + result.getHttpStatusCode());
                        }
                        if (resString != null) {
                            if (Rtoaster.getDebugMode()) {
                                AndroidLogger.d("Response: " + resString);
                            }
                        }
                        // Thrown errors are retried while the budget lasts. After that, an
                        // IOException other than MalformedURLException maps to TRACK_IO_ERROR and
                        // anything else maps to TRACK_MALFORMED_URL_ERROR.
                        if (result.getException() != null) {
                            if (canRetry()) {
                                scheduleRetry();
                            } else {
                                RtoasterInvalidParameterErrorCode errorCode;
                                if (result.getException() instanceof IOException
                                        && !(result.getException() instanceof MalformedURLException)) {
                                    errorCode = RtoasterInvalidParameterErrorCode.TRACK_IO_ERROR;
                                } else {
                                    errorCode = RtoasterInvalidParameterErrorCode.TRACK_MALFORMED_URL_ERROR;
                                }
                                RtoasterInvalidParameterException e = 
                                    new RtoasterInvalidParameterException(result.getException().getMessage(), errorCode);
                                Rtoaster.offerException(e);
                                if (listener != null) {
                                    listener.onFinish(RtoasterTrack.this, result, e);
                                }
                            }
                        } else {
                            // Only 200 counts as success. Another 2xx such as 204, or any 4xx,
                            // falls to the error branch at once. A 503 is retried while retryCount
                            // is below 5.
                            int statusCode = result.getHttpStatusCode();

                            if (statusCode == HttpURLConnection.HTTP_OK) {
                                if (listener != null) {
                                    listener.onFinish(RtoasterTrack.this, result, null);
                                }
                            } else {
                                if (canRetry() && statusCode >= 500) {
                                    scheduleRetry();
                                } else {
                                    String message = result.getConnectionResult().toString();
                                    RtoasterInvalidParameterException e = 
                                        new RtoasterInvalidParameterException(message, RtoasterInvalidParameterErrorCode.TRACK_HTTP_REQUEST_ERROR);
                                    Rtoaster.offerException(new Exception("Track retries have been reached to maximum."));
                                    if (listener != null) {
                                        listener.onFinish(RtoasterTrack.this, result, e);
                                    }
                                }
                            }
                        }
                    }

                    // Cancellation is reported straight away and never retried.
                    @Override
                    public void cancel() {
                        RtoasterInvalidParameterException e =
                            new RtoasterInvalidParameterException("Rtoaster track cancelled", RtoasterInvalidParameterErrorCode.TRACK_CANCELED);
                        Rtoaster.offerException(e);
                        if (listener != null) {
                            listener.onCancel(RtoasterTrack.this, e);
                        }
                    }
                }, TIMEOUT));
    }

    /**
     * Resetting retryCount gives every call a full retry budget. It sends whichever request data
     * is current, which after earlier retries is the last rebuilt copy.
     */
    public void track(ElviroRtoaster rtoaster) {
        retryCount = 0;

        this.rtoaster = rtoaster;
        rtoaster.track(trackData);
    }

    private boolean canRetry() {
        return retryCount < RETRY_COUNT_MAX;
    }

    /**
     * The count rises before sending. After the fifth retry retryCount is 5, canRetry() is false,
     * and the next failure is reported. If rebuilding throws, the exception is printed and nothing
     * more is sent.
     */
    private void retry() {
        try {
            retryCount++;

            trackData = createTrackData(referrer, deviceToken, appKeys);
            rtoaster.track(trackData);
        } catch (RtoasterInvalidParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each retry gets its own Timer. The task cancels that timer before calling retry(), so the
     * timer's thread ends after this single run.
     */
    private void scheduleRetry() {
        final Timer retryTimer = new Timer();
        timer = retryTimer;
        retryTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                retryTimer.cancel();
                retry();
            }
        }, RETRY_INTERVAL_MILLIS);
    }

    /**
     * For one track() chain, exactly one of these is called when a listener is set.
     */
    public interface Listener {

        public void onFinish(RtoasterTrack track, RtoasterResult result, RtoasterInvalidParameterException e);

        public void onCancel(RtoasterTrack track, RtoasterInvalidParameterException e);
    }
}
