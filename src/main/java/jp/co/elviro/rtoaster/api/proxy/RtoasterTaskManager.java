/*
 * Turns track, event, recommend and questionnaire calls into request objects, sends each through
 * an ElviroRtoaster built from the proxy account, and holds them in in-flight lists until a
 * callback arrives. Each request carries a userInfo map with its listener plus any one-shot data
 * it took: a takeover member ID, a tapped session ID or a push token. checkProcessing scans the
 * in-flight lists so that each kind of one-shot data rides on at most one pending request at a
 * time. When a finished or result callback arrives, the checks consume that data on an OK
 * connection result, and then the caller's listener runs. Request building and every callback are
 * synchronized on this manager, which guards the lists and the tapped session ID.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.PushTrackQueue;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.beans.RtoasterBasicData;
import jp.co.elviro.rtoaster.api.model.AbstractRtoasterTrack;
import jp.co.elviro.rtoaster.api.model.RtoasterAppKeys;
import jp.co.elviro.rtoaster.api.model.RtoasterElementIds;
import jp.co.elviro.rtoaster.api.model.RtoasterProxyAccount;
import jp.co.elviro.rtoaster.api.model.RtoasterRecommendAppKeys;
import jp.co.elviro.rtoaster.api.model.RtoasterRecommendOmittedItemList;
import jp.co.elviro.rtoaster.api.model.RtoasterRecommendTargetItemMap;
import jp.co.elviro.rtoaster.api.model.RtoasterTrack;
import jp.co.elviro.rtoaster.api.model.RtoasterTrackRecommend;
import jp.co.elviro.rtoaster.api.model.RtoasterUrl;

public final class RtoasterTaskManager implements RtoasterTrack.Listener, RtoasterTrackRecommend.Listener, PushInfoChecker.Listener {
    /**
     * Keys into each request's userInfo map; checkProcessing looks for the takeover, session and
     * push keys among in-flight requests to tell whether that data is already being sent.
     */
    private static final String RECOMMEND_LISTENER_KEY = "recommendListener";
    private static final String TRACK_LISTENER_KEY = "trackListener";
    private static final String TAKEOVER_MEMBER_KEY = "takeoverMember";
    private static final String PUSH_INFO_KEY = "pushInfo";
    private static final String TAKEOVER_SESSION_ID = "sessionId";

    private Application application = null;
    private RtoasterProxyAccount proxyAccount = null;
    /**
     * Stays null unless push is enabled at construction; each push-related method checks for null
     * and then does nothing, or returns -1 for the interval.
     */
    private PushInfoChecker pushInfoChecker = null;

    /**
     * Requests that have been sent but not answered; entries are added after sending and removed
     * in onFinish or onCancel, and in onResult or onError.
     */
    private ArrayList<RtoasterTrack> tracks = new ArrayList<RtoasterTrack>();
    private ArrayList<RtoasterTrackRecommend> recommends = new ArrayList<RtoasterTrackRecommend>();

    /**
     * Stored page referrer, combined with a per-call referrer URL in track and trackRecommend; it
     * is replaced only through setReferrer.
     */
    private RtoasterUrl referrer = new RtoasterUrl();

    private String apiBaseUrl = null;

    /**
     * Latest session ID from setSessionId; it is sent only after setSessionIdTapped copies it into
     * tappedSessionId, which stays set until a request carrying it gets an OK result.
     */
    private String sessionId = null;
    private String tappedSessionId = null;

    public RtoasterTaskManager(Application application, RtoasterProxyAccount proxyAccount,
                               Rtoaster.PushEnvironmentType pushType) {
        this.proxyAccount = proxyAccount;
        this.application = application;

        pushInfoChecker = null;
        // PUSH通知が有効ならフックする
        if (pushType == Rtoaster.PushEnvironmentType.Enabled
                || pushType == Rtoaster.PushEnvironmentType.RtoasterFCMInstanceEnabled) {
            // Only Enabled and RtoasterFCMInstanceEnabled create a checker; the token fetch is
            // asynchronous and reports back through onCompleteGetCurrentToken or
            // onFailedToGetCurrentToken on this manager.
            pushInfoChecker = new PushInfoChecker(application, pushType, this);
            pushInfoChecker.getCurrentTokenAsync();
        }
    }

    public void setProxyAccount(RtoasterProxyAccount proxyAccount) {
        this.proxyAccount = proxyAccount;
    }

    public void setApiBaseUrl(String url) {
        if(Rtoaster.getDebugMode())
            AndroidLogger.d("Rtoaster API Base URL set to " + url);
        // A null URL keeps any earlier base URL; otherwise a trailing slash is ensured, so "api"
        // and "api/" both store "api/". It affects only requests built afterwards, since
        // createRtoasterObject reads it for each request.
        if (url == null) {
            return;
        } else {
            if (url.endsWith("/")) {
                apiBaseUrl = url;
            } else {
                apiBaseUrl = url + "/";
            }
        }
    }

    public void setReferrer(String url) throws RtoasterInvalidParameterException {
        // If the constructor throws, the assignment never happens and the previous referrer stays
        // in place.
        referrer = new RtoasterUrl(url);
    }

    public void event(String trackingId, Map<String, String> appKeys,
                      Rtoaster.TrackListener listener) throws RtoasterInvalidParameterException {
        // Events use an event-tracking referrer instead of the stored page referrer, and
        // trackingId becomes the tracking URL.
        RtoasterUrl url = RtoasterUrl.createEventTrackingReferrer();
        requestTrack(trackingId, url, appKeys, listener);
    }

    public void track(
            String url,
            String referrerUrl,
            Map<String, String> appKeys,
            Rtoaster.TrackListener listener
    ) throws RtoasterInvalidParameterException {
        RtoasterUrl refer = RtoasterUrl.createPageTrackingReferrer(referrerUrl, referrer);
        requestTrack(url, refer, appKeys, listener);
    }

    private synchronized void requestTrack(final String trackingId, RtoasterUrl referer,
                                           Map<String, String> appKeys, final Rtoaster.TrackListener listener) throws RtoasterInvalidParameterException{
        Map<String, String> appKeysForRequest = null;
        // HashMapのnullはそのまま渡すと出来なくなるので空のHashMapを突っ込んでおく
        if (appKeys != null) {
            // Copying also leaves the caller's map untouched, because modifyAppKeysAndMakeUserInfo
            // writes takeover, session and queued push keys into it.
            appKeysForRequest = new HashMap<String, String>(appKeys);
        } else {
            appKeysForRequest = new HashMap<String, String>();
        }

        // Must run before RtoasterAppKeys is built, since it writes the takeover IDs, tapped
        // session ID and dequeued push params into appKeysForRequest; false marks a foreground
        // request that may carry all of them.
        HashMap<String, Object> userInfo = modifyAppKeysAndMakeUserInfo(appKeysForRequest, false);
        if (listener != null) {
            userInfo.put(TRACK_LISTENER_KEY, listener);
        }

        RtoasterAppKeys trackAppKeys = new RtoasterAppKeys(appKeysForRequest);
        String pushInfoForRequest = null;
        // The token is read back from userInfo rather than fetched again, so the value sent is the
        // one checkPushRegistrationResult later reports as registered.
        if (userInfo.get(PUSH_INFO_KEY) != null) {
            pushInfoForRequest = (String)userInfo.get(PUSH_INFO_KEY);
        }

        final RtoasterTrack track = new RtoasterTrack(referer, pushInfoForRequest,
                trackAppKeys, this);
        track.userInfo = userInfo;
        ElviroRtoaster elviroRtoaster = createRtoasterObject(trackingId);

        track.track(elviroRtoaster);

        // Added after the send starts; because this method and the callbacks are synchronized on
        // this manager, a callback from another thread waits until the entry is in the list.
        saveTrackObject(track);

    }

    /**
     * startQuestionSurvey also counts as a background request. When it is true, the takeover IDs,
     * tapped session ID, push token and queued push params are neither sent nor consumed.
     */
    public synchronized void trackRecommend(
            String trackingId,
            String referrerUrl,
            List<String> elementIds,
            Map<String, String> appKeys,
            Map<String, String> recommendAppKeys,
            Map<String, String> recommendTargetItem,
            List<String> recommendOmittedItem,
            Rtoaster.RecommendListener listener,
            boolean startQuestionSurvey
    ) throws RtoasterInvalidParameterException {
        // The referrer is built first, so if it throws, nothing has yet been dequeued from the
        // push queue or attached to a request.
        RtoasterUrl refer = RtoasterUrl.createPageTrackingReferrer(referrerUrl, referrer);

        Map<String, String> appKeysForRequest = null;
        // HashMapのnullはそのまま渡すと出来なくなるので空のHashMapを突っ込んでおく
        if (appKeys != null) {
            appKeysForRequest = new HashMap<String, String>(appKeys);
        } else {
            appKeysForRequest = new HashMap<String, String>();
        }
        HashMap<String, Object> userInfo = modifyAppKeysAndMakeUserInfo(appKeysForRequest, startQuestionSurvey);
        if (listener != null) {
            userInfo.put(RECOMMEND_LISTENER_KEY, listener);
        }

        RtoasterAppKeys trackAppKeys = new RtoasterAppKeys(appKeysForRequest);
        String pushInfoForRequest = null;
        if (userInfo.get(PUSH_INFO_KEY) != null) {
            pushInfoForRequest = (String)userInfo.get(PUSH_INFO_KEY);
        }

        // A null target-item map or omitted-item list stays null and is passed to
        // RtoasterRecommendAppKeys as null.
        RtoasterRecommendTargetItemMap targetItemMap = null;
        if (recommendTargetItem != null) {
            targetItemMap = new RtoasterRecommendTargetItemMap(recommendTargetItem);
        }
        RtoasterRecommendOmittedItemList omittedItemList = null;
        if (recommendOmittedItem!= null) {
            omittedItemList = new RtoasterRecommendOmittedItemList(recommendOmittedItem);
        }
        RtoasterRecommendAppKeys recommendParamKeys =
                new RtoasterRecommendAppKeys(
                        recommendAppKeys,
                        targetItemMap,
                        omittedItemList
                );
        RtoasterElementIds ids = new RtoasterElementIds(elementIds);

        RtoasterTrackRecommend trackRecommend = new RtoasterTrackRecommend(
                refer,
                pushInfoForRequest,
                trackAppKeys,
                ids,
                recommendParamKeys,
                this
                );
        trackRecommend.userInfo = userInfo;
        ElviroRtoaster elviroRtoaster = createRtoasterObject(trackingId);
        trackRecommend.trackRecommend(elviroRtoaster, startQuestionSurvey);

        // Kept until onResult or onError removes it; while listed, its userInfo stops other
        // requests from taking the same one-shot data.
        saveTrackRecommendObject(trackRecommend);

    }

    public synchronized void requestQuestionnaire(
            String trackingId,
            String referrerUrl,
            String questionnaireId,
            Map<String, String> appKeys,
            Map<String, String> questionnaireAppKeys,
            Rtoaster.RecommendListener listener,
            boolean startQuestionnaire
    ) throws RtoasterInvalidParameterException {
        // questionnaireAppKeys must be non-null, because it is copied with the HashMap copy
        // constructor; the copy gets the questionnaire version key added.
        Map<String, String> recommendAppKeys = modifyRecommendAppKeysForQuestionnaireInfo(questionnaireAppKeys);
        // A questionnaire is requested as a recommend call with its ID as the only element ID and
        // with no target or omitted items.
        List<String> elementIds = Collections.singletonList(questionnaireId);

        trackRecommend(
                trackingId,
                referrerUrl,
                elementIds,
                appKeys,
                recommendAppKeys,
                null,
                null,
                listener,
                startQuestionnaire
        );
    }

    /**
     * Builds the per-request userInfo and, for foreground requests, adds one-shot data to appKeys;
     * each kind is skipped while another in-flight request still holds it, so it is never sent by
     * two requests at once.
     */
    private HashMap<String, Object> modifyAppKeysAndMakeUserInfo(
            Map<String, String> appKeys,
            boolean isBackgroundRequest
    ) {
        HashMap<String, Object> userInfo = new HashMap<String, Object>();

        if (!isBackgroundRequest) {
            // takeover
            if (!takeoverTrackIsProcessing()) {
                // Skipped while a takeover request is pending; makeTakeoverUserInfo clears the
                // takeover member ID from the account as soon as it reads it.
                makeTakeoverUserInfo(appKeys, userInfo);
            }

            // 通知タップにより送られてきたsessionId
            if (!sessionIdIsProcessing()) {
                // The tapped session ID is not cleared here; checkSessionIdResult clears it only
                // after an OK result, so a failed send leaves it for the next request.
                if (tappedSessionId != null) {
                    appKeys.put(RtoasterAppKeys.APP_KEY_RT_SID, tappedSessionId);
                    userInfo.put(TAKEOVER_SESSION_ID, tappedSessionId);
                }
            }

            // push unregistered deviceToken
            String unregisteredDeviceToken = getUnregisteredDeviceTokenForTrack();
            if (unregisteredDeviceToken != null) {
                userInfo.put(PUSH_INFO_KEY, unregisteredDeviceToken);
            }

            // queued push tracking params
            PushTrackQueue queue = PushTrackQueue.getInstance();
            if (queue != null) {
                // At most one queued entry is taken per request, and its params are merged over
                // the caller's keys, replacing any key with the same name.
                HashMap<String, String> params = queue.dequeue();
                if (params != null) {
                    appKeys.putAll(params);
                }
            }
        }

        // Added for every request, background or not; none of the result checks look these keys
        // up.
        userInfo.put(RtoasterAppKeys.APP_KEY_RTSDK_OSNAME, RtoasterAppKeys.APP_VALUE_RTSDK_OSNAME);
        userInfo.put(RtoasterAppKeys.APP_KEY_RTSDK_OSVER, RtoasterAppKeys.APP_VALUE_RTSDK_OSVER);
        return userInfo;
    }

    private HashMap<String, String> modifyRecommendAppKeysForQuestionnaireInfo(Map<String, String> recommendAppKeys) {
        Map<String, String> modifyRecommendAppKeys = new HashMap<String, String>(recommendAppKeys);
        modifyRecommendAppKeys.put(RtoasterAppKeys.APP_KEY_RTSDK_QVER, RtoasterAppKeys.APP_VALUE_RTSDK_QVER);
        return (HashMap<String, String>) modifyRecommendAppKeys;
    }

    /**
     * Needs a non-null proxyAccount. Example: with non-member ID n and member ID m, n is sent as
     * APP_KEY_RT_UID and m is recorded under TAKEOVER_MEMBER_KEY; with no non-member ID but
     * takeover ID t, t is sent as both UID and OID. With no member ID, nothing is attached.
     */
    private void makeTakeoverUserInfo(
            Map<String, String> appKeys,
            Map<String, Object> userInfo
    ) {
        String nonMemberId = proxyAccount.getNonMemberId();
        String takeoverMemberId = proxyAccount.getTakeoverMemberId();
        // Cleared as soon as it is read and before the member ID check, so it is consumed even
        // when no member ID exists and nothing is sent.
        if (takeoverMemberId != null) {
            // 1回takeover出来たらプロキシからは消す
            proxyAccount.clearTakeoverMemberId();
        }

        String memberId = proxyAccount.getMemberId();
        if (memberId == null) {
            return;
        }

        // The non-member ID wins when both exist; then the takeover member ID read above is
        // cleared but not sent.
        if (nonMemberId != null) {
            // 非会員IDの引き継ぎ
            appKeys.put(RtoasterAppKeys.APP_KEY_RT_UID, nonMemberId);
            userInfo.put(TAKEOVER_MEMBER_KEY, memberId);
        } else if (takeoverMemberId != null) {
            // 会員IDの引き継ぎ
            appKeys.put(RtoasterAppKeys.APP_KEY_RT_UID, takeoverMemberId);
            appKeys.put(RtoasterAppKeys.APP_KEY_RT_OID, takeoverMemberId);
            userInfo.put(TAKEOVER_MEMBER_KEY, memberId);
        }
    }

    /**
     * Does nothing without a checker. For a Probance account, when the checker reports the token
     * should be resent, an empty page track is sent so modifyAppKeysAndMakeUserInfo can attach the
     * token from getTokenForRegistration; errors are only logged.
     */
    public synchronized void sendCurrentDeviceToken() {
        if (pushInfoChecker == null) {
            return;
        }

        boolean sendToken = pushInfoChecker.forceSendRegisteredDeviceToken();
        if (proxyAccount != null
                && proxyAccount.isProbanceAccount()
                && sendToken) {
            try {
                this.track(null, null, null, null);
            } catch (Exception e) {
                AndroidLogger.e(e);
            }
        }
    }

    private void saveTrackObject(RtoasterTrack track) {
        tracks.add(track);
    }

    private void saveTrackRecommendObject(RtoasterTrackRecommend trackRecommend) {
        recommends.add(trackRecommend);
    }

    private ElviroRtoaster createRtoasterObject(String trackingURL) throws RtoasterInvalidParameterException {
        // A null or empty tracking URL falls back to the site hostname, and the member ID is
        // resolved for each request, so a login between calls changes the ID used.
        if (trackingURL == null || trackingURL.length() == 0) {
            trackingURL = RtoasterUrl.getSiteHostname();
        }
        RtoasterUrl trackingUrl;
        trackingUrl = new RtoasterUrl(trackingURL);

        ElviroRtoaster elviroRtoaster = null;
        RtoasterBasicData basicData = new RtoasterBasicData(
                proxyAccount.getRtoasterAccountId(),
                getTrackMemberId(),
                trackingUrl.get()
        );
        elviroRtoaster = ElviroRtoaster.createRtoaster(basicData);

        String username = proxyAccount.getBasicUsername();
        String pw = proxyAccount.getBasicPassword();
        // Basic auth is applied only when both the username and the password are set.
        if (username != null && pw != null) {
            elviroRtoaster.setBasicAuth(username, pw);
        }

        if (apiBaseUrl != null) {
            elviroRtoaster.setApiBaseUrl(apiBaseUrl);
        }

        return elviroRtoaster;
    }

    @Override
    public synchronized void onFinish(RtoasterTrack rtoasterTrack, RtoasterResult rtoasterResult, RtoasterInvalidParameterException e) {
        // Removing the request first means its one-shot keys no longer count as in flight; the
        // result checks then run, and e goes to the listener's onFinish.
        this.tracks.remove(rtoasterTrack);

        checkResults(rtoasterTrack, rtoasterResult);

        if (rtoasterTrack.userInfo.containsKey(TRACK_LISTENER_KEY)) {
            ((Rtoaster.TrackListener)rtoasterTrack.userInfo.get(TRACK_LISTENER_KEY)).onFinish(e);
        }
    }

    @Override
    public synchronized void onCancel(RtoasterTrack rtoasterTrack, RtoasterInvalidParameterException e) {
        // Unlike onFinish, no result checks run here, so a tapped session ID it carried stays set
        // and its push token is not reported as registered; the listener still gets onFinish.
        this.tracks.remove(rtoasterTrack);

        if (rtoasterTrack.userInfo.containsKey(TRACK_LISTENER_KEY)) {
            ((Rtoaster.TrackListener)rtoasterTrack.userInfo.get(TRACK_LISTENER_KEY)).onFinish(e);
        }
    }

    @Override
    public synchronized void onResult(
            RtoasterTrackRecommend rtoasterTrackRecommend,
            ArrayList<HashMap<String, String>> recommendResult,
            RtoasterResult rtoasterResult
    ) {
        this.recommends.remove(rtoasterTrackRecommend);

        checkResults(rtoasterTrackRecommend, rtoasterResult);

        if (rtoasterTrackRecommend.userInfo.containsKey(RECOMMEND_LISTENER_KEY)) {
            ((Rtoaster.RecommendListener)rtoasterTrackRecommend.userInfo.get(RECOMMEND_LISTENER_KEY))
                    .onResult(recommendResult);
        }
    }

    @Override
    public synchronized void onError(RtoasterTrackRecommend rtoasterTrackRecommend, RtoasterInvalidParameterException e) {
        // No result checks run; removal alone frees its one-shot keys for the next request.
        this.recommends.remove(rtoasterTrackRecommend);

        if (rtoasterTrackRecommend.userInfo.containsKey(RECOMMEND_LISTENER_KEY)) {
            ((Rtoaster.RecommendListener) rtoasterTrackRecommend.userInfo.get(RECOMMEND_LISTENER_KEY))
                    .onError(e);
        }
    }

    /**
     * Returns the member ID if set, otherwise the existing non-member ID, otherwise a newly
     * generated one, so a first request with neither ID creates a non-member ID.
     */
    private String getTrackMemberId() {
        String memberId = proxyAccount.getMemberId();
        if (memberId == null) {
            String nonMemberId = proxyAccount.getNonMemberId();
            if (nonMemberId == null) {
                nonMemberId = proxyAccount.generateNonMemberId();
            }
            memberId = nonMemberId;
        }

        return memberId;
    }

    private boolean takeoverTrackIsProcessing() {
        return checkProcessing(TAKEOVER_MEMBER_KEY);
    }

    private boolean sessionIdIsProcessing() {
        return checkProcessing(TAKEOVER_SESSION_ID);
    }

    /**
     * Scans both in-flight lists in order and returns true as soon as any userInfo holds the key;
     * requests without userInfo are skipped.
     */
    private boolean checkProcessing(String targetKey) {
        for (RtoasterTrack track : tracks) {
            if (track.userInfo != null && track.userInfo.containsKey(targetKey)) {
                return true;
            }
        }
        for (RtoasterTrackRecommend trackRecommend : recommends) {
            if (trackRecommend.userInfo != null && trackRecommend.userInfo.containsKey(targetKey)) {
                return true;
            }
        }

        return false;
    }

    private void checkResults(AbstractRtoasterTrack abstractTrack,
                              RtoasterResult trackResult) {
        checkTakeoverResult(abstractTrack, trackResult);
        checkPushRegistrationResult(abstractTrack, trackResult);
        checkSessionIdResult(abstractTrack, trackResult);

        // After the three one-shot checks, a positive server response time goes to the checker; a
        // null result or a time of zero or less skips the update.
        if (trackResult != null) {
            long timeUnixMillis = trackResult.getResponseTimeUnixMillis();
            if (timeUnixMillis > 0 && pushInfoChecker != null) {
                pushInfoChecker.updateProxyTime(timeUnixMillis);
            }
        }
    }

    private void checkTakeoverResult(AbstractRtoasterTrack abstractTrack,
                                     RtoasterResult trackResult) {
        if (abstractTrack.userInfo == null
                || !abstractTrack.userInfo.containsKey(TAKEOVER_MEMBER_KEY)) {
            return;
        }

        String takeoverMemberId = (String)abstractTrack.userInfo.get(TAKEOVER_MEMBER_KEY);
        String currentMemberId = proxyAccount.getMemberId();
        // Clears the non-member ID only if the member ID is still the one sent and the connection
        // was OK; if the member ID changed while the request was in flight, the non-member ID is
        // kept.
        if ( currentMemberId != null
                && currentMemberId.compareTo(takeoverMemberId) == 0
                && trackResult != null
                && trackResult.getConnectionResult() == RtoasterError.OK ) {
            proxyAccount.clearNonMemberId();
        }
    }

    private void checkSessionIdResult(AbstractRtoasterTrack abstractTrack, RtoasterResult trackResult) {
        if (abstractTrack.userInfo == null
                || !abstractTrack.userInfo.containsKey(TAKEOVER_SESSION_ID)) {
            return;
        }

        String sentSessionId = (String) abstractTrack.userInfo.get(TAKEOVER_SESSION_ID);
        String currentSessionId = tappedSessionId;
        // Compares with the current tapped ID: if a new tap replaced it during the request, the
        // newer ID stays set so the next request sends it.
        if (sentSessionId != null
                && sentSessionId.equals(currentSessionId)
                && trackResult != null
                && trackResult.getConnectionResult() == RtoasterError.OK) {
            // 送信完了したのでtappedSessionIdをnullにする
            tappedSessionId = null;
        }
    }

    private boolean pushInfoRegistrationIsProcessing() {
        return checkProcessing(PUSH_INFO_KEY);
    }

    private String getUnregisteredDeviceTokenForTrack() {
        // Returns null while another request is registering a token or when push is off; otherwise
        // returns whatever the checker says still needs registering.
        if (pushInfoRegistrationIsProcessing()
                || pushInfoChecker == null) {
            return null;
        }

        return pushInfoChecker.getTokenForRegistration();
    }

    private void checkPushRegistrationResult(AbstractRtoasterTrack abstractTrack,
                                             RtoasterResult trackResult) {
        if (pushInfoChecker == null) {
            return;
        }

        if (abstractTrack.userInfo == null
                || !abstractTrack.userInfo.containsKey(PUSH_INFO_KEY)) {
            return;
        }

        // Only an OK connection marks the token registered, together with the server response
        // time.
        if (trackResult != null && trackResult.getConnectionResult() == RtoasterError.OK) {
            String pushToken = (String)abstractTrack.userInfo.get(PUSH_INFO_KEY);
            pushInfoChecker.notifyTokenRegistered(pushToken, trackResult.getResponseTimeUnixMillis());
        }
    }

    @Override
    public synchronized void onCompleteGetCurrentToken(PushInfoChecker pushInfoChecker, String currentToken, boolean tokenChanged) {
        if (Rtoaster.getDebugMode()) {
            AndroidLogger.d("current token changed[" + tokenChanged + "] : " + currentToken);
        }
        // Ignored when push is disabled or no token was obtained.
        if (this.pushInfoChecker == null) {
            return;
        }
        // tokenが取得できなかった場合は何もしない
        if (currentToken == null) {
            return;
        }

        // すでに登録のリクエストを行っていたらここでやめる
        if (tokenChanged && !pushInfoRegistrationIsProcessing()) {
            // Only a changed token is stored, and only when no registration request is pending;
            // for a Probance account with a member ID, an empty track then carries the new token,
            // and errors are only logged.
            this.pushInfoChecker.updateDeviceToken(currentToken);

            if (proxyAccount != null
                    && proxyAccount.isProbanceAccount()
                    && proxyAccount.getMemberId() != null) {
                try {
                    this.track(null, null, null, null);
                } catch (Exception e) {
                    AndroidLogger.e(e);
                }
            }
        }
    }

    @Override
    public synchronized void onFailedToGetCurrentToken(PushInfoChecker pushInfoChecker, Exception e) {
        // Failures are only handed to Rtoaster.offerException; nothing is retried here.
        Rtoaster.offerException(e);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Package-private; copies the current sessionId so the next foreground request sends it as
     * APP_KEY_RT_SID. A null sessionId leaves tappedSessionId null, and then nothing is sent.
     */
    void setSessionIdTapped() {
        this.tappedSessionId = this.sessionId;
    }

    public void setDeviceTokenUpdateInterval(int newInterval) {
        if (this.pushInfoChecker != null) {
            this.pushInfoChecker.setDeviceTokenUpdateInterval(newInterval);
        }
    }

    public int getDeviceTokenUpdateInterval() {
        if (this.pushInfoChecker != null) {
            return this.pushInfoChecker.getDeviceTokenUpdateInterval();
        } else {
            // -1 means push is not enabled, since there is no checker.
            return -1;
        }
    }

    public void resetDeviceTokenRegisteredTime() {
        if (this.pushInfoChecker != null) {
            this.pushInfoChecker.resetDeviceTokenRegisteredTime();
        }
    }
}
