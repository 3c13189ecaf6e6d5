/*
 * Requests recommendations for a set of element ids and delivers the parsed result to a
 * caller-supplied Listener. The constructor packs location, referrer, app keys, element ids and
 * recommend app keys into one request bean, together with an AsyncHttpRequest whose callback
 * parses the response. trackRecommend hands that bean to an ElviroRtoaster, which builds the JSON
 * body and starts the task. When the task finishes, postExecute calls either onResult or onError
 * for each outcome it handles. Errors are also offered to Rtoaster's exception store.
 */
package jp.co.elviro.rtoaster.api.model;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestRecommendData;
import jp.co.elviro.rtoaster.api.proxy.AsyncHttpRequest;
import jp.co.elviro.rtoaster.api.proxy.AsyncTaskCallback;
import jp.co.elviro.rtoaster.api.proxy.ElviroRtoaster;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;
import jp.co.elviro.rtoaster.api.proxy.RtoasterResult;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtoasterTrackRecommend extends AbstractRtoasterTrack {

	/**
	 * Timeout in milliseconds passed to AsyncHttpRequest, where it is used as the connect timeout.
	 */
	private static final long TIMEOUT = 60000L;
	
	/**
	 * Built once in the constructor and reused by every trackRecommend call.
	 */
	private RtoasterRequestRecommendData recommendData = null;
	
	/**
	 * Callbacks run from the task's postExecute and cancel handlers. The result list may be empty,
	 * and on cancel rtoasterResult is null.
	 */
	public interface Listener {
		public void onResult(RtoasterTrackRecommend rtoasterTrackRecommend, ArrayList<HashMap<String, String>> result, RtoasterResult rtoasterResult);
		public void onError(RtoasterTrackRecommend rtoasterTrackRecommend, RtoasterInvalidParameterException e);
	}
	
	public RtoasterTrackRecommend(
			RtoasterUrl location,
			String referrer,
			RtoasterAppKeys appKeys,
			RtoasterElementIds elementIds,
			RtoasterRecommendAppKeys recommendAppKeys,
			final Listener listener) throws RtoasterInvalidParameterException {
		
		// Each wrapper's get() is read here, so the values are fixed at construction time.
		this.recommendData = new RtoasterRequestRecommendData(
			appKeys.get(),
			location.get(),
			referrer,
			elementIds.get(),
			recommendAppKeys.get(),
			new AsyncHttpRequest(new AsyncTaskCallback() {
				
				@Override
				public void preExecute() {}
				
				@Override
				public void progressUpdate(Integer... args) {}
				
				@Override
				public void postExecute(RtoasterResult result) {
					// Starts empty so that a response with an empty list still reaches onResult
					// with zero entries.
					ArrayList<HashMap<String, String>> recommends = new ArrayList<HashMap<String, String>>();
					
					try {
						Exception exception = result.getException();
						String response = result.getRtoasterResponse();
						
						if(Rtoaster.getDebugMode()) {
							AndroidLogger.d("StatusCode: " + result.getHttpStatusCode());
						}
						
						// AsyncHttpRequest sets a body only on HTTP 200 with no exception. A
						// non-200 status therefore arrives here with a null response and a null
						// exception, and goes to the else branch.
						if(response != null && exception == null) {
							if(Rtoaster.getDebugMode()) {
								AndroidLogger.d("Response: " + response);
							}
							
							JSONObject rootJson = new JSONObject(response);
							// getJSONArray throws when the key is missing, and that exception is
							// turned into RECOMMEND_RESPONSE_PARSE_ERROR by the catch below.
							JSONArray recoArray = rootJson.getJSONArray("recommendResponseList");
							String errMessage = null;
							if(rootJson.has("errorMessage")) {
								errMessage = rootJson.getString("errorMessage");
							}
							if(recoArray.length() > 0) {
								for(int i = 0; i < recoArray.length(); i++) {
									JSONObject recoObj = recoArray.getJSONObject(i);
									HashMap<String, String> recoHash = new HashMap<String, String>();
									
									// Flattens each recommendation object into a string map, one
									// entry per JSON key, so callers get plain strings.
									for(Iterator<String> it = recoObj.keys(); it.hasNext();) {
										String key = it.next();
										recoHash.put(key, recoObj.getString(key));
									}
									
									recommends.add(recoHash);
								}
							} else {
								// The server's errorMessage is only offered when the list is
								// empty, and the literal text "null" counts as no message.
								// onResult is still called afterward.
								if(errMessage != null && !errMessage.equals("null")) {
									Rtoaster.offerException(new Exception(errMessage));
								}
							}
							
							listener.onResult(RtoasterTrackRecommend.this, recommends, result);
						} else {
							RtoasterInvalidParameterException rtoasterException = null;
							
							if(exception != null) {
								Rtoaster.offerException(exception);
								
								AndroidLogger.e(exception);
								
								// Picks the error code by exception type. MalformedURLException
								// and any non-IO exception keep the malformed-URL code, while
								// other IOExceptions, such as a socket timeout, become
								// RECOMMEND_IO_ERROR.
								RtoasterInvalidParameterErrorCode errCode = RtoasterInvalidParameterErrorCode.RECOMMEND_MALFORMED_URL_ERROR;
								if(exception instanceof IOException && !(exception instanceof MalformedURLException)) {
									errCode = RtoasterInvalidParameterErrorCode.RECOMMEND_IO_ERROR;
								}
								
								rtoasterException = new RtoasterInvalidParameterException(exception.getMessage(), errCode);
							} else {
								// Reached when there is no body and no exception, for example on a
								// 404 status.
								String errMsg = result.getConnectionResult().toString();
								
								RtoasterInvalidParameterErrorCode errCode = RtoasterInvalidParameterErrorCode.RECOMMEND_HTTP_REQUEST_ERROR;
								
								rtoasterException = new RtoasterInvalidParameterException(errMsg, errCode);
								Rtoaster.offerException(rtoasterException);
								
								AndroidLogger.e(errMsg);
							}
							
							listener.onError(RtoasterTrackRecommend.this, rtoasterException);
						}
					} catch(Exception e) {
						// Any failure while parsing or reading the result ends here and is
						// reported as a parse error.
						Rtoaster.offerException(e);
						
						AndroidLogger.e(e);
						
						RtoasterInvalidParameterException exception = new RtoasterInvalidParameterException(
								e.getMessage(),
								RtoasterInvalidParameterErrorCode.RECOMMEND_RESPONSE_PARSE_ERROR
						);
						
						listener.onError(RtoasterTrackRecommend.this, exception);
					}
				}
				
				@Override
				public void cancel() {
					Rtoaster.offerException(new Exception("Rtoaster track-recommend cancelled"));
					
					// A cancelled task reports an empty list with a null RtoasterResult instead of
					// calling onError.
					listener.onResult(RtoasterTrackRecommend.this, new ArrayList<HashMap<String, String>>(), null);
				}
			}, TIMEOUT));
		
	}
	
	/**
	 * Sends the prepared bean through the given proxy. The return value of recommend is not passed
	 * back, and noTrack is written into the request body.
	 */
	public void trackRecommend(ElviroRtoaster rtoaster, boolean noTrack) {
		rtoaster.recommend(recommendData, noTrack);
	}

}
