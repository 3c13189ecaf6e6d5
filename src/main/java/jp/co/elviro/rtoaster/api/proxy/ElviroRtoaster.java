/*
 * Concrete proxy client that turns request beans into JSON POST requests and starts each bean's
 * AsyncHttpRequest. Account, member and location come from the shared RtoasterBasicData, while
 * referrer, app keys, device token, element ids and recommend keys come from the bean. Each URL is
 * apiBaseUrl plus a versioned path. setBasicAuth and setApiBaseUrl change the values used by
 * requests built after they are called.
 */
package jp.co.elviro.rtoaster.api.proxy;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import jp.co.elviro.rtoaster.api.AndroidLogger;
import jp.co.elviro.rtoaster.api.Rtoaster;
import jp.co.elviro.rtoaster.api.beans.AbstractRtoasterRequestData;
import jp.co.elviro.rtoaster.api.beans.RtoasterBasicData;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestData;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestRecommendData;
import jp.co.elviro.rtoaster.api.beans.RtoasterRequestTrackData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * プロキシと通信するためのクラス。
 * 
 * @see Rtoaster
 */
public class ElviroRtoaster extends AbstractRtoaster {

	private static final String RTOASTER_API_PROXY_URL = "https://px.rtoaster.jp/";
	
	/**
	 * Relative paths appended to apiBaseUrl, which ends with '/', so the paths start without one.
	 */
	private static final String URL_TRACK = "v4/track";
	private static final String URL_TRACK_RECOMMEND = "v4/track-recommend";
	
	private static final String JSON_ACCOUNTID = "accountId";
	private static final String JSON_MEMBER = "member";
	private static final String JSON_LOCATION = "location";
	private static final String JSON_REFERRER = "referrer";
	private static final String JSON_APPKEYS = "appKeys";
	private static final String JSON_ELEMENT_IDS = "elementIds";
	private static final String JSON_RECOMMEND_APP_KEYS = "recommendAppKeys";
	private static final String JSON_NOTRACK = "noTrack";
	private static final String JSON_DEVICETOKEN = "pDeviceToken";
	private static final String JSON_PLATFORM = "pPlatform";
	
	/**
	 * Both stay null until setBasicAuth is called.
	 */
	private String basicUsername = null;
	private String basicPassword = null;
	private String apiBaseUrl = RTOASTER_API_PROXY_URL;

	/**
	 * Instances come from AbstractRtoaster.createRtoaster via the package-private constructor.
	 */
	private ElviroRtoaster(){}

	/**
	 * コンストラクタ
	 * 
	 * @param rtoasterBasicData 送信基本データ。
	 */
	ElviroRtoaster(RtoasterBasicData rtoasterBasicData){
		super(rtoasterBasicData);
	}

	/* (非 Javadoc)
	 * @see jp.co.elviro.rtoaster.api.proxy.AbstractRtoaster#track
	 */
	@Override
	public RtoasterError track(RtoasterRequestTrackData rData) {
		// request is null when building failed, which is reported as CAN_NOT_CREATE_URL. Any
		// exception from building or execute is queued and returned as OTHER_ERROR, including the
		// one AsyncTask throws when the same task is executed twice.
		try {
			RtoasterRequest request = createTrackRequest(rData);
			rData.getAsyncTask().execute(request);
			return (request != null) ? RtoasterError.OK : RtoasterError.CAN_NOT_CREATE_URL;
		} catch (Exception e) {
			enqueueException(e);
			return RtoasterError.OTHER_ERROR;
		}
	}

	/* (非 Javadoc)
	 * @see jp.co.elviro.rtoaster.api.proxy.AbstractRtoaster#recommend
	 */
	@Override
	public RtoasterError recommend(RtoasterRequestRecommendData rData, boolean noTrack) {
		try {
			RtoasterRequest request = createRecommendRequest(rData, noTrack);
			rData.getAsyncTask().execute(request);
			return (request != null) ? RtoasterError.OK : RtoasterError.CAN_NOT_CREATE_URL;
		} catch (Exception e) {
			enqueueException(e);
			return RtoasterError.OTHER_ERROR;
		}
	}
	
	private interface CreateUrl{
		String createUrl(AbstractRtoasterRequestData rData, byte[] vector);
	}
	
	/**
	 * INITIAL_VECTOR_SIZEまでのランダムのbyte型の配列を生成する。
	 * 
	 * @return byte型の配列
	 */
	private byte[] getRandomByte16(){
		byte[] vector = new byte[INITIAL_VECTOR_SIZE];
		for (int i=0 ; i < INITIAL_VECTOR_SIZE ; ++i) {
			vector[i] = (byte) ((Math.random() * 1000) % 255);
		}
		return vector;
	}
	
	/**
	 * Shared body for both endpoints. getReferrer must not return null, because isEmpty is called
	 * on it. The referrer is left out when empty, and appKeys is left out when null or empty.
	 */
	private JSONObject createTrackJsonStructure(RtoasterRequestData data) throws JSONException {
		
		JSONObject result = new JSONObject();
		
		result.put(JSON_ACCOUNTID, rtoasterBasicData.getAccountId());
		result.put(JSON_MEMBER, rtoasterBasicData.getMember());
		
		// Location is taken from the basic data, not from the request bean.
		result.put(JSON_LOCATION, rtoasterBasicData.getLocation());
		
		String referrer = data.getReferrer();
		if (!referrer.isEmpty()) {
			result.put(JSON_REFERRER, referrer);
		}
		
		Map<String, String> appKeys = data.getAppKeys();
		if (appKeys != null && !appKeys.isEmpty()) {
			JSONObject keys = new JSONObject();
			Set<Entry<String, String>> entrySet = appKeys.entrySet();
			for (Iterator<Entry<String, String>> it = entrySet.iterator(); it.hasNext();) {
				Entry<String, String> entry = it.next();
				keys.put(entry.getKey(), entry.getValue());
			}
			result.put(JSON_APPKEYS, keys);
		}
		
		return result;
		
	}
	
	private RtoasterRequest createTrackRequest(RtoasterRequestTrackData rData) {
		
		RtoasterRequest request = null;
		
		try {
			JSONObject rootJson = createTrackJsonStructure(rData);
			
			String deviceToken = rData.getDeviceToken();
			// The token and the fixed "android" platform are added together, or neither is added.
			if(deviceToken != null) {
				rootJson.put(JSON_DEVICETOKEN, rData.getDeviceToken());
				rootJson.put(JSON_PLATFORM, "android");
			}
			
			final String jsonString = rootJson.toString();
			
			if(jsonString != null) {
				if(Rtoaster.getDebugMode()) {
					AndroidLogger.d("Request: " + jsonString);
				}
			}
			
			final String url = apiBaseUrl + URL_TRACK;
			
			request = new RtoasterRequest(new URL(url), jsonString, basicUsername, basicPassword);
			
		} catch (MalformedURLException | JSONException e) {
			enqueueException(e);
			e.printStackTrace();
		}

		return request;
		
	}
	
	private RtoasterRequest createRecommendRequest(RtoasterRequestRecommendData rData, boolean noTrack) {
		
		RtoasterRequest request = null;
		
		try {
			JSONObject rootJson = createTrackJsonStructure(rData);
			
			String deviceToken = rData.getDeviceToken();
			if(deviceToken != null) {
				rootJson.put(JSON_DEVICETOKEN, rData.getDeviceToken());
				rootJson.put(JSON_PLATFORM, "android");
			}
			
			JSONArray jsonArr = null;
			
			// jsonArr is created only on the first element. With no elements it stays null, and
			// JSONObject.put with a null value leaves elementIds out of the body.
			for(Iterator<String> it = rData.getElements().iterator(); it.hasNext();) {
				String elementId = it.next();
				if(jsonArr == null) {
					jsonArr = new JSONArray();
				}
				jsonArr.put(elementId);
			}
			rootJson.put(JSON_ELEMENT_IDS, jsonArr);
			
			Map<String, String> recommendAppKeys = rData.getRecommendAppKeys();
			if (recommendAppKeys != null && !recommendAppKeys.isEmpty()) {
				JSONObject keys = new JSONObject();
				Set<Entry<String, String>> entrySet = recommendAppKeys.entrySet();
				for (Iterator<Entry<String, String>> it = entrySet.iterator(); it.hasNext();) {
					Entry<String, String> entry = it.next();
					keys.put(entry.getKey(), entry.getValue());
				}
				rootJson.put(JSON_RECOMMEND_APP_KEYS, keys);
			}
			
			// noTrack is always written, as a JSON boolean.
			rootJson.put(JSON_NOTRACK, noTrack);
			
			final String jsonString = rootJson.toString();
			
			if(jsonString != null) {
				if(Rtoaster.getDebugMode()) {
					AndroidLogger.d("Request: " + jsonString);
				}
			}
			
			final String url = apiBaseUrl +  URL_TRACK_RECOMMEND;
			
			request = new RtoasterRequest(new URL(url), jsonString, basicUsername, basicPassword);
			
		} catch (MalformedURLException | JSONException e) {
			enqueueException(e);
			e.printStackTrace();
		}

		return request;
	}
	
	public void setBasicAuth(final String username, final String password) {
		this.basicUsername = username;
		this.basicPassword = password;
	}

	/**
	 * The value is concatenated directly with "v4/...", so it needs a trailing slash. It is only
	 * parsed as a URL when the next request is built.
	 */
	public void setApiBaseUrl(final String api_base_url) {
		this.apiBaseUrl = api_base_url;
	}
	
}
