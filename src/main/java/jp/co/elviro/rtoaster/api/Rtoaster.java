/*
 * Static entry point for the SDK, built around shared state that setup fills in. setup stores the
 * Application and a new RtoasterProxyAccount, creates the single RtoasterTaskManager and
 * RtoasterRecommendPopupManager (or passes the new account to an existing task manager), saves a
 * first opt-in status, and then raises the initialized flag. The track, event and trackRecommend
 * calls check that flag and the stored authorization status before handing the request to the task
 * manager. The popup methods wrap a RecommendListener that turns the returned result into popup
 * content for the popup manager. The push helpers add a timestamp to the push payload and then
 * either track it or enqueue it, and a bounded deque keeps recent exceptions for callers to poll.
 */
package jp.co.elviro.rtoaster.api;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.elviro.rtoaster.api.model.RtoasterPreference;
import jp.co.elviro.rtoaster.api.model.RtoasterProxyAccount;
import jp.co.elviro.rtoaster.api.model.RtoasterQuestionnairePopupParameter;
import jp.co.elviro.rtoaster.api.model.RtoasterTrackAndPresentRecommendPopupParameter;
import jp.co.elviro.rtoaster.api.model.RtoasterUrl;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInitializeStateErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInitializeStateException;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;
import jp.co.elviro.rtoaster.api.proxy.RtoasterRecommendPopupManager;
import jp.co.elviro.rtoaster.api.proxy.RtoasterTaskManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rtoaster SDK 操作クラス<br />
 *
 */
public class Rtoaster {

    /**
     * オプトイン・オプトアウトを示す列挙型<br />
     *
     */
    public enum AuthorizationStatus {
        /**
         * When the stored status is Denied, track, event, trackRecommend, both popup request paths
         * and setMemberId all throw through throwOptOutException; setup stores Denied for a
         * first-time install unless Authorized is passed.
         */
        Denied,
        Authorized,
    }

    /**
     * Push通知の受信を許可する状態を示す列挙型<br />
     *
     */
    public enum PushEnvironmentType {
        /**
         * setup passes this value to the RtoasterTaskManager constructor only when it first
         * creates the task manager, so later setup calls cannot change it.
         */
        Disabled,
        Enabled,
        RtoasterFCMInstanceEnabled,
    }

    /** 例外ログを保持する上限数 */
    private static final int MAX_EXCEPTIONS_COUNT = 20;
    /** 例外を保持する Queue */
    private static final ArrayDeque<Exception> exceptions = new ArrayDeque<Exception>();
    /** 例外格納関数 */
    public static synchronized void offerException(Exception ep) {
        // offerFirst puts the newest exception at the head, so pollException (pollFirst) returns
        // the most recent one first.
        exceptions.offerFirst(ep);

        // MAX_EXCEPTIONS_COUNT を超えた段階で古いものから削除
        while(exceptions.size() > MAX_EXCEPTIONS_COUNT) {
            exceptions.pollLast();
        }
    }
    /** 例外取り出し関数 */
    public static synchronized Exception pollException() {
        // Returns null when the deque is empty; each call removes what it returns, so repeated
        // calls go from newest to oldest.
        return exceptions.pollFirst();
    }

    /** Application */
    private static Application application;
    /** RtoasterProxyAccount */
    private static RtoasterProxyAccount proxyAccount;


    /** Rtoaster SDK が初期化されて以降は true となる */
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    /** 起動時の Intent */
    protected static Intent launchIntent = null;

    /** デバッグモード設定 */
    private static final AtomicBoolean debugMode = new AtomicBoolean(false);

    /** RtoasterTaskManager */
    private static RtoasterTaskManager taskManager = null;
    /** popupManager */
    private static RtoasterRecommendPopupManager popupManager = null;


    /**
     * appKeys なしでトラックリクエストを送る
     *
     * @param location 現在ページのロケーション（ページURL）
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    private static void track(String location)
        throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Fills in a null referrer through the public overloads, which in turn supply a null
        // listener.
        track(location, null);
    }

    /**
     * トラックリクエストを送る（任意の appKeys を引数指定する）
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param appKeys  任意のキーバリュー
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void track(String location, HashMap<String, String> appKeys)
        throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Delegates with a null referrer; every track overload ends in the four-argument version.
        track(location, null, appKeys);
    }

    /**
     * トラックリクエストを送る（任意の appKeys を引数指定する）
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param referrer 1つ前のページのロケーション
     * @param appKeys  任意のキーバリュー
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void track(String location, String referrer, HashMap<String, String> appKeys)
        throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // With a null listener, failures in the background send are not reported back to the
        // caller.
        track(location, referrer, appKeys, null);
    }

    /**
     * トラックリクエストを送る（任意の appKeys を引数指定する）
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param referrer 1つ前のページのロケーション
     * @param appKeys  任意のキーバリュー
     * @param listener onFinish(RtoasterInvalidParameterException error) はリクエスト失敗時に呼ば
     * れます。成功時には呼ばれません(ログ送信はバックグランドで行われます)。
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void track(String location, String referrer, HashMap<String, String> appKeys, TrackListener listener)
        throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Checked first, so a call made before setup fails with UNINITIALIZED and never reaches
        // the null taskManager or application.
        if (!initialized.get()) {
            throw new RtoasterInitializeStateException("Rtoaster instance is not initialized", RtoasterInitializeStateErrorCode.UNINITIALIZED);
        }

        // Logged only in debug mode; a null appKeys is printed as an empty string rather than
        // "null".
        if (getDebugMode()) {
            AndroidLogger.d(String.format("request track location: %s referrer: %s, appKeys: %s", location, referrer, appKeys != null ? appKeys.toString() : ""));
        }

        // The status is read from stored preferences on every call, so an opt-out saved earlier
        // still blocks tracking after a restart; throwOptOutException always throws, so the task
        // manager is not reached.
        AuthorizationStatus stat = RtoasterPreference.getAuthorizationStatus(application);
        if (stat == AuthorizationStatus.Denied) {
            throwOptOutException();
        }

        // In this method RtoasterInvalidParameterException arises only from the opt-out check;
        // everything else is handed to the shared task manager, which does the sending.
        taskManager.track(location, referrer, appKeys, listener);
    }

    /**
     * イベントログを送る
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param appKeys  任意のキーバリュー
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void event(String location, HashMap<String, String> appKeys)
            throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Delegates with a null listener, so background failures are not reported.
        event(location, appKeys, null);
    }

    /**
     * イベントログを送る
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param appKeys  任意のキーバリュー
     * @param listener onFinish(RtoasterInvalidParameterException error) はリクエスト失敗時に呼ば
     * れます。成功時には呼ばれません(ログ送信はバックグランドで行われます)。
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void event(String location, HashMap<String, String> appKeys, TrackListener listener)
            throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Same guard order as track: initialization first, then debug logging, then the opt-out
        // check.
        if (!initialized.get()) {
            throw new RtoasterInitializeStateException("Rtoaster instance is not initialized", RtoasterInitializeStateErrorCode.UNINITIALIZED);
        }

        if (getDebugMode()) {
            AndroidLogger.d(String.format("request event location: %s, appKeys: %s", location, appKeys != null ? appKeys.toString() : ""));
        }

        // A Denied status stops the event before any request is queued.
        AuthorizationStatus stat = RtoasterPreference.getAuthorizationStatus(application);
        if (stat == AuthorizationStatus.Denied) {
            throwOptOutException();
        }

        // Unlike track, no referrer is passed for events.
        taskManager.event(location, appKeys, listener);
    }

    /**
     * レコメンドリクエストを送る
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param ids 要素IDのリスト
     * @param appKeys 自由に設定可能なパラメータ
     * @param recommendAppKeys レコメンドAPIリクエストで自由に設定可能なパラメータ
     * @param listener レコメンド終了後に呼ばれます
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void trackRecommend(String location,
            List<String> ids,
            HashMap<String, String> appKeys,
            HashMap<String, String> recommendAppKeys,
            RecommendListener listener)
            throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Delegates with a null referrer.
        trackRecommend(location, null, ids, appKeys, recommendAppKeys, listener);
    }

    /**
     *
     * レコメンドリクエストを送る
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param ids 要素IDのリスト
     * @param appKeys 自由に設定可能なパラメータ
     * @param recommendAppKeys レコメンドAPIリクエストで自由に設定可能なパラメータ
     * @param targetItems 商品IDを指定
     * @param omittedItems 対象外商品条件
     * @param listener レコメンド終了後に呼ばれます
     * @throws RtoasterInvalidParameterException 引数が不正
     *
     */
    public static void trackRecommend(String location,
            List<String> ids,
            HashMap<String, String> appKeys,
            HashMap<String, String> recommendAppKeys,
            HashMap<String, String> targetItems,
            ArrayList<String> omittedItems,
            RecommendListener listener)
            throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Delegates with a null referrer and keeps the target and omitted item conditions.
        trackRecommend(location, null, ids, appKeys, recommendAppKeys, targetItems, omittedItems, listener);
    }

    /**
     * レコメンドリクエストを送る（任意の appKeys を引数指定する）
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param referrer 1つ前のページのロケーション
     * @param elementIds 要素IDのリスト
     * @param appKeys 自由に設定可能なパラメータ
     * @param recommendAppKeys レコメンドAPIリクエストで自由に設定可能なパラメータ
     * @param listener レコメンド終了後に呼ばれます
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void trackRecommend(String location,
            String referrer,
            List<String> elementIds,
            HashMap<String, String> appKeys,
            HashMap<String, String> recommendAppKeys,
            RecommendListener listener)
                throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Delegates with null targetItems and omittedItems; every trackRecommend overload ends in
        // the eight-argument version.
        trackRecommend(location, referrer, elementIds, appKeys, recommendAppKeys, null, null, listener);
    }

    /**
     * レコメンドリクエストを送る（任意の appKeys を引数指定する）
     *
     * @param location 現在ページのロケーション（ページURL）
     * @param referrer 1つ前のページのロケーション
     * @param elementIds 要素IDのリスト
     * @param appKeys 自由に設定可能なパラメータ
     * @param recommendAppKeys レコメンドAPIリクエストで自由に設定可能なパラメータ
     * @param targetItems 商品IDを指定
     * @param omittedItems 対象外商品条件
     * @param listener レコメンド終了後に呼ばれます
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void trackRecommend(String location,
            String referrer, List<String> elementIds,
            HashMap<String, String> appKeys,
            HashMap<String, String> recommendAppKeys,
            HashMap<String, String> targetItems,
            ArrayList<String> omittedItems,
            RecommendListener listener)
                throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Fails with UNINITIALIZED before setup, in the same way as track.
        if (!initialized.get()) {
            throw new RtoasterInitializeStateException("Rtoaster instance is not initialized", RtoasterInitializeStateErrorCode.UNINITIALIZED);
        }

        // Each optional map or list is printed as an empty string when it is null.
        if (getDebugMode()) {
            AndroidLogger.d(String.format("request recommend location: %s referrer: %s, appKeys: %s recommendAppKeys: %s, targetItems: %s, omittedItems: %s", location, referrer, appKeys != null ? appKeys.toString() : "", recommendAppKeys != null ? recommendAppKeys.toString() : "", targetItems != null ? targetItems.toString() : "", omittedItems != null ? omittedItems.toString() : ""));
        }

        // An opted-out user gets the exception synchronously, and the listener is not called.
        AuthorizationStatus stat = RtoasterPreference.getAuthorizationStatus(application);
        if (stat == AuthorizationStatus.Denied) {
            throwOptOutException();
        }

        // The last argument is false here, while the popup paths pass their presentPopup flag
        // through the same parameter.
        taskManager.trackRecommend(location, referrer, elementIds, appKeys, recommendAppKeys, targetItems, omittedItems, listener, false);
    }


    /**
     * レコメンドポップアップ表示リクエストを送る
     *
     * @param elementId 要素ID
     * @param listener レコメンドポップアップ操作リスナー
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void presentRecommendPopup(String elementId, View parentView, RtoasterPopupListener listener)
            throws RtoasterInvalidParameterException {
        // Empty maps, not null, are passed for appKeys and recommendAppKeys, along with a null
        // location and referrer.
        Map<String, String> appKeys = Collections.emptyMap();
        Map<String, String> recommendAppKeys = Collections.emptyMap();
        // The last argument is true, which marks the call as coming from presentRecommendPopup.
        trackAndPresentRecommendPopup(elementId, parentView, listener, null, null, appKeys, recommendAppKeys, true);
    }

    /**
     * トラックリクエストを送って、レコメンドポップアップ表示リクエストまで送る（任意の appKeys を引数指定する）
     *
     * @param params パラメータ値格納クラス
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void trackAndPresentRecommendPopup(RtoasterTrackAndPresentRecommendPopupParameter params)
            throws RtoasterInvalidParameterException
    {
        // Unpacks the parameter object and passes presentPopup as false, so the call is sent
        // through the track-and-present route.
        trackAndPresentRecommendPopup(params.getElementId(), params.getParentView(), params.getListener(), params.getLocation(), params.getReferrer(), params.getAppKeys(), params.getRecommendAppKeys(), false);
    }

    /**
     * トラックリクエストを送って、レコメンドポップアップ表示リクエストまで送る（任意の appKeys を引数指定する）
     *
     * @param elementId 要素ID
     * @param parentView ポップアップを表示させる対象のView
     * @param listener イベントコールバック
     * @param location 対象ロケーション
     * @param referrer リファラ
     * @param appKeys 任意のキーバリュー
     * @param recommendAppKeys 任意のキーバリュー
     * @param presentPopup presentRecommendPopup から呼ばれた場合は true、trackAndPresentRecommendPopup から呼ばれた場合は false
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    private static void trackAndPresentRecommendPopup(String elementId, View parentView, final RtoasterPopupListener listener, String location, String referrer, final Map<String, String> appKeys, final Map<String, String> recommendAppKeys, boolean presentPopup)
            throws RtoasterInvalidParameterException
    {
        {
            // The opt-out check runs before the listener is built, so a denied user gets the
            // exception at once and no recommend request is started.
            AuthorizationStatus stat = RtoasterPreference.getAuthorizationStatus(application);
            if (stat == AuthorizationStatus.Denied) {
                throwOptOutException();
            }
        }

        // Only the element id is logged here; the parsed content is logged later, inside the
        // listener.
        if (getDebugMode()) {
            AndroidLogger.d(String.format("present popup elementId: %s", elementId));
        }

        // Called when the task manager delivers the recommend result; it turns the first result
        // entry into the string map used as popup content.
        RecommendListener recomListener = new RecommendListener() {
            @Override
            public void onResult(List<HashMap<String, String>> results) {
                HashMap<String, String> content = null;
                try {
                    // A null or empty result list shows no popup; only an
                    // RtoasterPopupExtendedListener is told, through onRecommendPopupEmpty, and a
                    // plain RtoasterPopupListener gets no callback.
                    if (results == null || results.size() <= 0) {
                        if (getDebugMode()) {
                            AndroidLogger.d(String.format("present popup failed: %s", elementId));
                        }

                        // レコメンド結果が空
                        if (listener instanceof RtoasterPopupExtendedListener) {
                            RtoasterPopupExtendedListener extendedListener = (RtoasterPopupExtendedListener)listener;
                            extendedListener.onRecommendPopupEmpty(elementId);
                        }
                        return;
                    }

                    // Only the first entry is used; any further entries are ignored.
                    Map<String, String> hm = results.get(0);

                    if (hm != null) {
                        // If the entry has no "contents" key, content stays null, but the popup is
                        // still requested below.
                        String contentStr = hm.get("contents");
                        if (contentStr != null) {
                            // Escaped quotes are turned into plain quotes before parsing, so the
                            // text {\"k\":\"v\"} becomes {"k":"v"}.
                            contentStr = contentStr.replace("\\\"", "\"");
                            // Malformed JSON throws here and is caught by the empty catch below,
                            // which leaves content null.
                            JSONObject json = new JSONObject(contentStr);
                            HashMap<String, String> parsed = new HashMap<String, String>();
                            Iterator<String> iter = json.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                // Each top-level key is copied with getString; if one throws,
                                // parsed is never assigned to content, so the whole content stays
                                // null rather than being partly filled.
                                parsed.put(key, json.getString(key));
                            }
                            content = parsed;
                        }

                        // The session id is read only after the contents parsed without error,
                        // because a parse exception skips this step.
                        String sessionId = hm.get("sessionId");
                        if (sessionId != null && sessionId.length() > 0) {
                            // An empty or missing session id leaves the task manager's current
                            // session id unchanged.
                            taskManager.setSessionId(sessionId);
                        }
                    }
                } catch (Exception e) {}

                // Logs the parsed map, or an empty string when content is null.
                if (getDebugMode()) {
                    AndroidLogger.d(String.format("present popup content: %s", content != null ? content.toString() : ""));
                }

                // コンテンツの解析に失敗した場合も表示を試みる
                popupManager.presentPopupWindow(elementId, parentView, listener, content);
            }

            @Override
            public void onError(RtoasterInvalidParameterException exception) {
                // Request errors go to the caller's listener together with the element id; no
                // popup is shown.
                listener.onRecommendPopupError(elementId, exception);
            }
        };

        // Arrays.asList builds a fixed-size list that holds just this one element id.
        List<String> elementIds = Arrays.asList(elementId);
        // location and referrer are null when the call comes from presentRecommendPopup; the task
        // manager receives presentPopup unchanged.
        taskManager.trackRecommend(location, referrer, elementIds, appKeys, recommendAppKeys, null, null, recomListener, presentPopup);
    }

    /**
     * アンケート入力を求める
     *
     * @param param アンケートダイアログを表示するのに必要なパラメータ
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void presentQuestionnairePopup(RtoasterQuestionnairePopupParameter param)
        throws RtoasterInvalidParameterException
    {
        // true marks a call coming from presentQuestionnairePopup.
        trackAndPresentQuestionnairePopup(param, true);
    }

    /**
     * トラックリクエストを送って、 `presentQuestionnairePopup(RtoasterQuestionnairePopupParameter)` 相当の処理を行う
     *
     * @param param アンケートダイアログを表示するのに必要なパラメータ
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void trackAndPresentQuestionnairePopup(RtoasterQuestionnairePopupParameter param)
        throws RtoasterInvalidParameterException
    {
        // false marks the track-and-present route; the same private method handles both.
        trackAndPresentQuestionnairePopup(param, false);
    }

    /**
     * アンケートを取得し、取得できた場合はアンケートダイアログを表示する
     *
     * @param param アンケートダイアログを表示するのに必要なパラメータ
     * @param presentPopup presentQuestionnairePopup から呼ばれた場合は true、trackAndPresentQuestionnairePopup から呼ばれた場合は false
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    private static void trackAndPresentQuestionnairePopup(final RtoasterQuestionnairePopupParameter param, boolean presentPopup)
        throws RtoasterInvalidParameterException
    {
        {
            // The opt-out check runs before anything else, so a denied user gets the exception
            // synchronously.
            AuthorizationStatus stat = RtoasterPreference.getAuthorizationStatus(application);
            if (stat == AuthorizationStatus.Denied) {
                throwOptOutException();
            }
        }

        // The listener may be null; each callback below checks for null before calling it.
        final RtoasterQuestionnairePopupListener listener = param.getListener();

        // Picks one result, checks that it has contents and a session id, parses the contents as
        // JSON and opens the questionnaire dialog.
        RecommendListener recomListener = new RecommendListener() {
            @Override
            public void onResult(List<HashMap<String, String>> results) {
                // An empty list means there is no questionnaire to answer, so
                // onQuestionnairePopupEmpty is reported instead of an error.
                if (results.isEmpty()) {
                    if (listener != null) {
                        listener.onQuestionnairePopupEmpty(param.getElementId());
                    }
                    return;
                }
                HashMap<String, String> result = null;
                // Scans from the end for the last non-null entry; for example, [A, null] picks A,
                // while [null, null] leaves result null and is reported as empty.
                for (int i = results.size() - 1; i >= 0; --i) {
                    result = results.get(i);
                    if (result != null) {
                        break;
                    }
                }
                if (result == null) {
                    if (listener != null) {
                        listener.onQuestionnairePopupEmpty(param.getElementId());
                    }
                    return;
                }
                String resultJson = result.get("contents");
                String sessionId = result.get("sessionId");
                // Both values are required; if either is missing, an
                // INVALID_QUESTIONNAIRE_RESULT_DATA error is reported and no dialog opens.
                if (resultJson == null || sessionId == null) {
                    if (listener != null) {
                        listener.onQuestionnairePopupError(param.getElementId(), new RtoasterInvalidParameterException("contents == null and/or sessionId == null.", RtoasterInvalidParameterErrorCode.INVALID_QUESTIONNAIRE_RESULT_DATA));
                    }
                    return;
                }
                JSONObject inputData;
                try {
                    // Unlike the recommend popup, the contents are parsed as they are, with no
                    // quote unescaping.
                    inputData = new JSONObject(resultJson);
                } catch (JSONException e) {
                    if (listener != null) {
                        // A parse failure is reported as QUESTIONNAIRE_RESPONSE_PARSE_ERROR and no
                        // dialog is shown.
                        listener.onQuestionnairePopupError(param.getElementId(), new RtoasterInvalidParameterException("failed to parse the contents as JSON.", RtoasterInvalidParameterErrorCode.QUESTIONNAIRE_RESPONSE_PARSE_ERROR));
                    }
                    return;
                }

                if (getDebugMode()) {
                    // The parsed JSON is logged only in debug mode.
                    AndroidLogger.d(String.format("present popup content: %s", inputData));
                }

                // The dialog gets the Activity from the parameter, the session id from the result
                // and the parsed JSON, and it reports to the same listener.
                popupManager.presentQuestionnairePopupDialog(param.getActivity(), param.getElementId(), param.getLocation(), sessionId, inputData, listener);
            }

            @Override
            public void onError(RtoasterInvalidParameterException exception) {
                if (listener != null) {
                    // Request errors are passed on with the element id, and only when a listener
                    // was given.
                    listener.onQuestionnairePopupError(param.getElementId(), exception);
                }
            }
        };
        // The questionnaire request carries the location, the referrer and the key maps from the
        // parameter; presentPopup separates the two public entry points.
        taskManager.requestQuestionnaire(param.getLocation(), param.getReferrer(), param.getElementId(), param.getAppKeys(), param.getRecommendAppKeys(), recomListener, presentPopup);
    }

    /**
     * すべてのポップアップを閉じる
     */
    public static void closeAllPopup() {
        // Closes both kinds of popup windows and dialogs through the shared popup manager.
        popupManager.closeAllWindows();
    }

    /**
     * レコメンドポップアップを閉じる
     */
    public static void closeRecommendPopup() {
        // Closes only the recommend popup windows; questionnaire dialogs stay open.
        popupManager.closeAllPopupWindows();
    }

    /**
     * アンケートポップアップを閉じる
     */
    public static void closeQuestionnairePopup() {
        // Closes only the questionnaire dialogs; recommend popups stay open.
        popupManager.closeAllDialogWindows();
    }

    /**
     * JSONオブジェクトをHashMapにする
     *
     * @param json 変換するJSONオブジェクト
     * @return 変換されたHashMap
     */
    protected static HashMap<String, String> makeHashMapFromJson(JSONObject json) {
        // Builds a flat map of string values from the top-level keys of the JSON object.
        HashMap<String, String> result = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            String value = "";
            try {
                value = json.getString(name);
                // A key is stored only when getString succeeds; a key that throws is skipped, not
                // stored as an empty string.
                result.put(name, value);
            } catch (JSONException e) {}
        }
        return result;
    }



    /**
     * Rtoaster SDK のセットアップ
     *
     * @param application Application
     * @param appKey アプリケーションキー
     * @param userKey ユーザーキー
     * @param accessToken アクセストークン
     * @param enableFcm 受信の許可をする (使い方は PushEnvironmentType のドキュメントを参照)
     * @param firstAuthorizationStatus 初回 SDK セットアップ時のオプトイン状態 (既にセットアップ済みの場合はこの設定は反映されない)
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public synchronized static void setup(
            Application application,
            String appKey,
            String userKey,
            String accessToken,
            PushEnvironmentType enableFcm,
            AuthorizationStatus firstAuthorizationStatus
    ) throws RtoasterInvalidParameterException {
        // 初期化完了フラグを下ろす
        initialized.set(false);

        // Application を保持
        Rtoaster.application = application;

        // アカウント情報の設定
        proxyAccount = new RtoasterProxyAccount(application, appKey, userKey, accessToken);
        // TaskManager セットアップ
        if (taskManager == null) {
            // enableFcm is used only here, so it takes effect only when setup runs for the first
            // time.
            taskManager = new RtoasterTaskManager(application, proxyAccount, enableFcm);
        }
        else {
            // すでにインスタンス済みの場合は既存の TaskManager 内の account 情報を更新する
            taskManager.setProxyAccount(proxyAccount);
        }

        // The popup manager is created once and keeps the task manager it was given; since
        // taskManager is never replaced after it is created, both stay linked.
        if (popupManager == null) {
            popupManager = new RtoasterRecommendPopupManager(application, taskManager);
        }

        // A null stored status means no earlier setup has saved one, so only then is
        // firstAuthorizationStatus applied.
        if (RtoasterPreference.getAuthorizationStatus(application) == null) {
            // Any value other than Authorized, including null, is stored as Denied.
            if (firstAuthorizationStatus == AuthorizationStatus.Authorized) {
                RtoasterPreference.setAuthorizationStatus(application, AuthorizationStatus.Authorized);
            }
            else {
                RtoasterPreference.setAuthorizationStatus(application, AuthorizationStatus.Denied);
            }
        }

        // ログに使う Context をセットしておく
        AndroidLogger.setContext(application);

        // プッシュトラックのキューを初期化する
        PushTrackQueue.init(application);

        // ここで初期化完了
        initialized.set(true);
    }

    /**
     * Rtoaster SDKが初期化済みである場合trueを返す (SDKのセットアップが完了している場合)
     *
     * @return boolean SDKが初期化済みの場合はtrue
     */
    public static Boolean isInitialized() {
        // Returns a boxed Boolean built from the atomic flag, and it is never null.
        return initialized.get();
    }

    /**
     * 会員IDをセットする
     *
     * @param userKey ユーザーキー
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void setMemberId(String userKey)
        throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // Delegates with takeOver set to false, so no takeover id is recorded.
        setMemberId(userKey, false);
    }

    /**
     * 会員IDをセットする
     *
     * @param userKey ユーザーキー
     * @param takeOver 非会員からの引継ぎフラグ
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void setMemberId(String userKey, Boolean takeOver)
        throws RtoasterInvalidParameterException, RtoasterInitializeStateException
    {
        // 初期化されていなければ例外を投げて終了
        if (!initialized.get()) {
            // Checked before reading proxyAccount, which setup assigns.
            throw new RtoasterInitializeStateException("Rtoaster instance is not initialized", RtoasterInitializeStateErrorCode.UNINITIALIZED);
        }

        {
            // Opted-out users cannot change their ids; the exception is thrown before any change.
            AuthorizationStatus stat = RtoasterPreference.getAuthorizationStatus(application);
            if (stat == AuthorizationStatus.Denied) {
                throwOptOutException();
            }
        }

        // userKey の変更を検分し、結果を設定する
        String currentUserKey = proxyAccount.getMemberId();
        // A key in UUID format is treated as a non-member id; it replaces the stored one only if
        // it differs, and the member id is left alone.
        if (RtoasterProxyAccount.isUUIDFormat(userKey)) {
            if (!userKey.equals(proxyAccount.getNonMemberId())) {
                proxyAccount.setNonMemberId(userKey);
                // The device token is sent again whenever either id actually changes.
                taskManager.sendCurrentDeviceToken();
            }
        } else {
            // Any other key replaces the member id only when it is non-empty and differs from the
            // current one; an empty key or the same key does nothing.
            if (!TextUtils.isEmpty(userKey) && (currentUserKey == null || !userKey.equals(currentUserKey))) {
                proxyAccount.setMemberId(userKey);

                taskManager.sendCurrentDeviceToken();

                // The previous member id is kept as the takeover id only when one existed; for
                // example, with member "A", setMemberId("B", true) records "A".
                if (takeOver && currentUserKey != null) {
                    proxyAccount.setTakeoverMemberId(currentUserKey);
                }
            }
        }
    }

    /**
     * 会員IDを返す
     *
     * @return string 会員ID
     */
    public static String getMemberId() {
        // Returns null before setup instead of throwing.
        if (proxyAccount == null)
            return null;

        return proxyAccount.getMemberId();
    }

    /**
     * 非会員IDを返す
     *
     * @return string 非会員ID
     */
    public static String getNonMemberId() {
        // Returns null before setup instead of throwing.
        if (proxyAccount == null)
            return null;

        return proxyAccount.getNonMemberId();
    }

    /**
     * トラッキングに使うIDを返す
     *
     * @return string トラッキングID
     */
    public static String getTrackingMemberId() {
        // Returns null before setup; otherwise the account decides which id is used for tracking.
        if (proxyAccount == null)
            return null;

        return proxyAccount.getTrackingMemberId();
    }

    /**
     * Push notification 配信確認用トラックを送る
     *
     * @param messageData プッシュから抽出した内容
     */
    @Deprecated
    public static void trackPushAcknowledged(Bundle messageData) {
        // A Bundle without the "darjeeling_silent" key yields null, which addPushTrack ignores.
        addPushTrack(messageData.getString("darjeeling_silent"), "_rtsdk.dtack");
    }

    /**
     * Push notification 配信確認用トラックを送る
     *
     * @param message プッシュから抽出した内容
     */
    @Deprecated
    public static void trackPushAcknowledged(RemoteMessage message) {
        // A null message or missing data returns quietly with nothing tracked.
        if (message == null || message.getData() == null) {
            return;
        }
        // The payload is read from the FCM data map under the same key as in the Bundle version.
        String darjeelingSilent = message.getData().get("darjeeling_silent");
        addPushTrack(darjeelingSilent, "_rtsdk.dtack");
    }

    /**
     * Push notification 開封トラックを送る
     *
     * @param messageData プッシュから抽出した内容
     */
    public static void trackPushOpened(Bundle messageData) {
        // The same route as the acknowledged track, but it stamps the opened label "_rtp.odt".
        addPushTrack(messageData.getString("darjeeling_silent"), "_rtp.odt");
    }

    /**
     * Push notification 開封トラックを送る
     *
     * @param message プッシュから抽出した内容
     */
    public static void trackPushOpened(RemoteMessage message) {
        // A null message or missing data returns quietly with nothing tracked.
        if (message == null || message.getData() == null) {
            return;
        }
        String darjeelingSilent = message.getData().get("darjeeling_silent");
        addPushTrack(darjeelingSilent, "_rtp.odt");
    }

    /**
     * Push通知用のトラック送信
     *
     * @param darjeelingSilent プッシュトラック時に付与するJSONデータ
     * @param itype 識別ラベルタイプ
     */
    protected static void addPushTrack(String darjeelingSilent, String itype) {
        // Pushes without the payload key are ignored.
        if (darjeelingSilent == null) {
            return;
        }

        try {
            // The payload must be a JSON object string; the label key gets a 17-digit timestamp
            // from getCurrentDateText, overwriting any value already stored under it.
            JSONObject json = new JSONObject(darjeelingSilent);
            json.put(itype, getCurrentDateText());

            // The full payload is logged at info level, whatever the debug mode setting.
            AndroidLogger.i(json.toString());

            // Every top-level value becomes a string parameter for the track or queue entry.
            HashMap<String, String> params = Rtoaster.makeHashMapFromJson(json);

            // Accounts flagged by isProbanceAccount send the push as a normal track with location
            // "notification"; all others go to the PushTrackQueue that setup initializes.
            if (proxyAccount.isProbanceAccount()) {
                Rtoaster.track("notification", params);
            } else {
                // プッシュトラック送信
                PushTrackQueue queue = PushTrackQueue.getInstance();
                queue.enqueue(params);
            }
        } catch (Exception e) {
            // Any exception, including a JSON parse error, a null proxyAccount before setup, or an
            // opt-out or uninitialized exception from track, is printed and swallowed, so the push
            // methods do not throw it to their callers.
            e.printStackTrace();
        }
    }

    /**
     * yyyyMMddHHmmssSSS形式の現在時刻を返す
     *
     * @return トラック送信用の時刻
     */
    private static String getCurrentDateText() {
        // The pattern gives 17 digits (4+2+2+2+2+2+3) in the default locale and time zone; a new
        // formatter is made on each call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        return formatter.format(new Date());
    }

    /**
     * SiteHostnameを変更する
     *
     * @param hostname SiteHostnameとして使うドメイン名
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    public static void setSiteHostname(String hostname)
        throws RtoasterInvalidParameterException
    {
        // This is stored by RtoasterUrl, so it does not depend on setup having run.
        RtoasterUrl.setSiteHostname(hostname);
    }

    /**
     * リファラーを外部から設定する
     *
     * @param referrerUrl リファラー設定値
     * @throws RtoasterInvalidParameterException 引数が不正
     */
    @Deprecated
    public static void setReferrer(String referrerUrl)
        throws RtoasterInvalidParameterException
    {
        // Uses the taskManager assigned by setup.
        taskManager.setReferrer(referrerUrl);
    }

    /**
     * 何も行わない
     *
     * @param baseUrl String
     */
    @Deprecated
    public static void setApiBaseUrl(String baseUrl) { }

    /**
     * API Endpoint URLをカスタムする for Debug
     *
     * @param baseUrl String
     */
    private static void __setApiBaseUrl(final String baseUrl) {
        // A private debug hook that sends a custom endpoint to the task manager; it uses the
        // taskManager assigned by setup.
        taskManager.setApiBaseUrl(baseUrl);
    }

    /**
     * トークン送信時刻を初期化する for Debug
     *
     */
    private static void __resetDeviceTokenRegisteredTime() {
        // A private debug hook that clears the stored token send time in the task manager.
        taskManager.resetDeviceTokenRegisteredTime();
    }

    /**
     * オプトアウトする（会員ID・非会員IDを削除し、以降のトラックリクエストはエラーとなる）
     *
     * @throws RtoasterInvalidParameterException 引数が不正
     * @throws RtoasterInitializeStateException
     */
    public static void optOut()
        throws RtoasterInitializeStateException, RtoasterInvalidParameterException
    {
        // The opt-out track with _rt.of=0 is sent before the status becomes Denied, because track
        // throws once Denied is stored; if the user is already opted out, this throws and nothing
        // below runs.
        track(null, null, new HashMap<String, String>() {{ put("_rt.of", "0"); }});

        // Member, non-member and takeover ids are all cleared after the final track has been
        // handed to the task manager.
        proxyAccount.clearMemberId();
        proxyAccount.clearNonMemberId();
        proxyAccount.clearTakeoverMemberId();

        // Saved in preferences, so later track, event and recommend calls throw until optIn.
        RtoasterPreference.setAuthorizationStatus(application, AuthorizationStatus.Denied);
    }

    /**
     * オプトインする
     * @param userKey 行動ログと紐付けたい（アプリ独自の）ユーザーID
     *
     * @throws RtoasterInvalidParameterException 引数が不正
     * @throws RtoasterInitializeStateException
     */
    public static void optIn(String userKey)
        throws RtoasterInitializeStateException, RtoasterInvalidParameterException
    {
        // The status is set first so that the setMemberId and track calls below pass their opt-out
        // checks.
        RtoasterPreference.setAuthorizationStatus(application, AuthorizationStatus.Authorized);

        if (userKey != null) {
            // Uses the one-argument form, so no takeover id is recorded; a null userKey skips the
            // id change.
            Rtoaster.setMemberId(userKey);
        }

        // Sends the opt-in marker _rt.of=1; this throws if setup has not run.
        track(null, null, new HashMap<String, String>() {{ put("_rt.of", "1"); }});
    }

    private static void throwOptOutException()
        throws RtoasterInvalidParameterException
    {
        // Always throws, with the DENIED_AUTHORIZATION code; the callers rely on this to stop the
        // request.
        throw new RtoasterInvalidParameterException("Authorization status is denied.", RtoasterInvalidParameterErrorCode.DENIED_AUTHORIZATION);
    }

    /**
     * 最後に起きたエラーを取り出す
     */
    public static Exception getLastException() {
        // Removes the exception it returns, so calling again gives the next older one, or null
        // once none are left.
        return pollException();
    }

    /**
     * ログ取得カウント応じた elementId を生成する
     *
     * @param baseElementId 生成する元となる elementId
     * @param count ログ取得カウント
     * @return 生成された elementId
     */
    protected static String makeElementId(String baseElementId, int count) {
        // For example, ("rec", 0) gives "rec" and ("rec", 2) gives "rec_2"; zero or a negative
        // count leaves the base id unchanged.
        String elementId = baseElementId;
        if (count > 0) {
            elementId += "_" + Integer.toString(count);
        }
        return elementId;
    }

    /**
     * デバッグモード設定
     *
     * デバッグモードON の SDK は OFF の場合に比べて冗長なログ出力を行いますので、
     * 基本的にデバッグ・テスト用途のみで使用し、本番アプリでは false にしてください
     */
    public static void setDebugMode(boolean en) {
        // The flag can be set at any time; the confirmation log line is written only when turning
        // it on after setup.
        debugMode.set(en);
        if (en && Rtoaster.isInitialized()) AndroidLogger.d("Rtoaster SDK debug mode: true");
    }

    /**
     * デバッグモード取得
     */
    public static boolean getDebugMode() {
        // Read on every request to decide whether to write the verbose logs.
        return debugMode.get();
    }

    /**
     * FCM のプッシュメッセージ受信を処理する
     *
     * @param message 受信したメッセージ
     * @param mainIntent 通知から起動する Intent
     * @param mode モード
     */
    public static void onPushMessageReceived(RemoteMessage message, Intent mainIntent, int mode) {
        // Passes the Application stored by setup, which is null if setup has not run.
        FcmMessageNotifier.onPushMessageReceived(application, message, mainIntent, mode);
    }

    /**
     * プッシュのカスタムプロパティを読み取る
     *
     * @param bundle プッシュから抽出した内容
     * @param target 設定項目名
     *
     * @return 設定値
     */
    public static String readCustomProperty(Bundle bundle, String target) {
        // Delegates the Bundle form to CustomPropertyReader.
        return CustomPropertyReader.readCustomProperty(bundle, target);
    }

    /**
     * プッシュのカスタムプロパティを読み取る
     *
     * @param message プッシュから抽出した内容
     * @param target 設定項目名
     *
     * @return 設定値
     */
    public static String readCustomProperty(RemoteMessage message, String target) {
        // Delegates the FCM message form to CustomPropertyReader.
        return CustomPropertyReader.readCustomProperty(message, target);
    }

    /**
     * SDKのバージョン名を取得します
     *
     * @return バージョン名を文字列で返します
     */
    public static String getVersionName() {
        // Returns a fixed literal, so it changes only when this line is edited.
        return "4.4.0";
    }

    /**
     * トークン送信の間隔を設定する
     *
     * @param hours 設定値
     */
    private static void __setDeviceTokenUpdateInterval(int hours) throws RtoasterInitializeStateException {
        // A private hook that is guarded like the public calls, so it fails with UNINITIALIZED
        // before setup.
        if (!initialized.get()) {
            throw new RtoasterInitializeStateException("Rtoaster instance is not initialized", RtoasterInitializeStateErrorCode.UNINITIALIZED);
        }
        taskManager.setDeviceTokenUpdateInterval(hours);
    }

    /**
     * トークン送信の間隔を取得する
     *
     */
    public static int getDeviceTokenUpdateInterval() throws RtoasterInitializeStateException {
        // Throws before setup instead of returning a default, because taskManager is not yet
        // assigned.
        if (!initialized.get()) {
            throw new RtoasterInitializeStateException("Rtoaster instance is not initialized", RtoasterInitializeStateErrorCode.UNINITIALIZED);
        }
        return taskManager.getDeviceTokenUpdateInterval();
    }

    /**
     * `track` / `event` のイベントコールバック
     */
    public interface TrackListener {
        /**
         * リクエスト送信時にエラーが発生した場合に呼ばれる
         * 
         * @param error エラー
         */
        void onFinish(RtoasterInvalidParameterException error);
    }

    /**
     * `trackRecommend` のイベントコールバック
     */
    public interface RecommendListener {
        /**
         * レコメンド結果を受け取る
         *
         * @param data レコメンド配列
         */
        void onResult(List<HashMap<String, String>> data);

        /**
         * 何らかの例外が発生した場合
         *
         * @param error エラー
         */
        void onError(RtoasterInvalidParameterException error);
    }

    /**
     * レコメンドポップアップイベントに対するコールバック
     */
    public interface RtoasterPopupListener {
        /**
         * 画像がタップされた時
         *
         * @param elementId 要素ID
         * @param dest ページURL
         */
        void onRecommendPopupTapImage(String elementId, String dest);
        /**
         * 閉じるボタンをタップされた時
         *
         * @param elementId 要素ID
         */
        void onRecommendPopupTapCloseButton(String elementId);
        /**
         * レコメンドリクエストでエラーが発生した時
         *
         * @param elementId 要素ID
         * @param error エラー
         */
        void onRecommendPopupError(String elementId, RtoasterInvalidParameterException error);
    }

    /**
     * `class RtoasterPopupListener` の機能に加えてレコメンド結果が空だった場合のコールバックを追加したもの
     */
    public interface RtoasterPopupExtendedListener extends RtoasterPopupListener {
        /**
         * レコメンド結果が空でレコメンドポップアップが出現しなかった場合
         *
         * @param elementId 要素ID
         */
        void onRecommendPopupEmpty(String elementId);
    }

    /**
     * アンケートポップアップ関連のイベントコールバック
     */
    public interface RtoasterQuestionnairePopupListener {
        /**
         * 「答えない」ボタンをタップされた時
         *
         * @param elementId 要素ID
         */
        void onQuestionnairePopupNotAnswered(String elementId);
        /**
         * 「答える」ボタンをタップされた時
         *
         * @param elementId 要素ID
         */
        void onQuestionnairePopupAnswered(String elementId);
        /**
         * ポップアップがクローズされた時
         *
         * @param elementId 要素ID
         */
        void onQuestionnairePopupClosed(String elementId);
        /**
         * アンケートリクエストのエラーが発生した時
         *
         * @param elementId 要素ID
         * @param error エラー
         */
        void onQuestionnairePopupError(String elementId, Exception error);
        /**
         * 回答すべきアンケートが存在しない時
         *
         * @param elementId 要素ID
         */
        void onQuestionnairePopupEmpty(String elementId);
        /**
         * 特定の URL への遷移が要求された時に呼ばれる
         *
         * @param elementId 要素ID
         * @param url 遷移先 URL
         */
        void onQuestionnairePopupUrlLoadingRequested(String elementId, Uri url);
    }

}
