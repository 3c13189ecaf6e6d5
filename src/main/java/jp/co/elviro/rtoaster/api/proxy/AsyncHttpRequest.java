/*
 * Background HTTP POST used for both track and recommend calls. doInBackground sends the first
 * request's JSON body with SDK, platform, OS and device headers plus Basic auth, and reads the
 * body only on status 200. The resulting RtoasterResult then goes to the AsyncTaskCallback on the
 * UI thread through onPostExecute, or cancel() runs instead if the task was cancelled. The
 * callback and timeout are validated once in the constructor.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * プロキシにデータを送信するためのAsyncTaskの実装。
 */
public final class AsyncHttpRequest extends AsyncTask<RtoasterRequest, Integer, RtoasterResult> {
	/**
	 * 内部タイムアウト時間。
	 */
	private long timeout;
	
	/**
	 * Never null after construction, but each hook still checks it before calling.
	 */
	private AsyncTaskCallback asyncTaskCallback;

	/**
	 * Custom headers identifying SDK version, platform, OS version and device model on every
	 * request.
	 */
	private static final String	HTTP_REQ_HEADER_VERSION = "Rt-Sdk-Version";
	private static final String HTTP_REQ_HEADER_PLATFORM = "Rt-Platform";
	private static final String HTTP_REQ_HEADER_OS_VERSION = "Rt-Os-Version";
	private static final String HTTP_REQ_HEADER_DEVICE_NAME = "Rt-Device-Name";
	private static final String HTTP_REQ_HEADER_CONTENT_LENGTH = "Content-Length";
	
	/**
	 * 処理の前段階実行
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (asyncTaskCallback != null) {
			asyncTaskCallback.preExecute();
		}
	}

	/**
	 * Posts the request's JSON data; the response body is read only on HTTP 200.
	 */
	@Override
	protected RtoasterResult doInBackground(RtoasterRequest... rtoasterRequests) {
		
		String rtoasterResponse = null;
		int code = 0;
		String serverTime = null;
		
		HttpURLConnection con = null;
		try {
			// Only the first request passed to execute is sent, and any others are ignored.
			URL url = rtoasterRequests[0].getURL();
			con = (HttpURLConnection)url.openConnection();

			// Applied only as the connect timeout. A value of 0, which the constructor allows,
			// means no connect timeout in HttpURLConnection.
			con.setConnectTimeout(Long.valueOf(timeout).intValue());
			con.setRequestMethod("POST");
			// Redirects are not followed, so a 3xx status is returned as the code with no body.
			con.setInstanceFollowRedirects(false);
			
			con.setRequestProperty(HTTP_REQ_HEADER_VERSION, "Android 4.4.0");
			con.setRequestProperty(HTTP_REQ_HEADER_PLATFORM, "Android");
			con.setRequestProperty(HTTP_REQ_HEADER_OS_VERSION, Build.VERSION.RELEASE);
			con.setRequestProperty(HTTP_REQ_HEADER_DEVICE_NAME, Build.MODEL);
			con.setRequestProperty("Content-Type","application/json");
			// Credentials are sent as "username:password" encoded with NO_WRAP so the header value
			// has no line breaks.
			String basicAuthString = "Basic " + Base64.encodeToString((rtoasterRequests[0].basicUsername + ":" + rtoasterRequests[0].basicPassword).getBytes(), Base64.NO_WRAP);
			con.setRequestProperty("Authorization", basicAuthString);
			
			// The fixed length must equal the number of bytes written below, so both use the UTF-8
			// encoding of the same data.
			con.setFixedLengthStreamingMode(rtoasterRequests[0].getData().getBytes("UTF-8").length);
			
			con.setDoInput(true);
			con.setDoOutput(true);
			con.connect();
			
			DataOutputStream dataOutputStream = new DataOutputStream(con.getOutputStream());

			try {
				dataOutputStream.write(rtoasterRequests[0].getData().getBytes("UTF-8"));
				dataOutputStream.flush();
			} finally {
			    dataOutputStream.close();
			}
			
			code = con.getResponseCode();
			serverTime = con.getHeaderField("Date");
			// Any status other than 200 leaves rtoasterResponse null. The result is still marked
			// OK with that status code and no exception.
			if (code == HttpURLConnection.HTTP_OK) {
				InputStream is = con.getInputStream();
	            ByteArrayOutputStream baos = new ByteArrayOutputStream();
	             try{
	                int cnt;
	                // Reads one byte at a time until -1. baos.toString then decodes with the
	                // platform default charset.
	                while ((cnt = is.read()) >= 0) {
	                    baos.write(cnt);
	                }
	                rtoasterResponse = baos.toString();
	             }
	             finally{
	            	 is.close();
	            	 baos.close();
	             }
			}
		    // The finally block disconnects again, which also covers the exception paths.
		    con.disconnect();
		} catch (MalformedURLException e) {
			// code is still 0 if the failure happened before a response arrived, and serverTime is
			// null in that case too.
			return new RtoasterResult(RtoasterError.CONNECTION_ERROR, code, null, serverTime, e);
		} catch (IOException e1) {
			return new RtoasterResult(RtoasterError.CONNECTION_ERROR, code, null, serverTime, e1);
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}

		return new RtoasterResult(RtoasterError.OK, code, rtoasterResponse, serverTime, null);
	}
	
	/**
	 * AsyncTask calls this instead of onPostExecute after cancel, so the callback gets exactly one
	 * of cancel or postExecute.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (asyncTaskCallback != null) {
			asyncTaskCallback.cancel();
		}
	}
	
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate();
		if (asyncTaskCallback != null) {
			asyncTaskCallback.progressUpdate(values);
		}
	}
	
	@Override
	protected void onPostExecute(RtoasterResult result) {
		super.onPostExecute(result);
		// A null result is not passed to the callback.
		if (asyncTaskCallback != null && result != null) {
			asyncTaskCallback.postExecute(result);
		}
	}
	
	/**
	 * A null callback or a negative timeout is rejected, while zero is accepted.
	 */
	public AsyncHttpRequest(AsyncTaskCallback callback, long timeout) throws RtoasterInvalidParameterException {
		if(callback == null) {
			throw new RtoasterInvalidParameterException(RtoasterErrorMessage.getErrorMessage(RtoasterErrorMessage.MessageID.IS_NULL, "An asynchronous task's callback"), RtoasterInvalidParameterErrorCode.EMPTY_HTTP_TASK_CALLBACK);
		}
		if(timeout < 0) {
			throw new RtoasterInvalidParameterException(RtoasterErrorMessage.getErrorMessage(RtoasterErrorMessage.MessageID.TIMEOUT_LESS_0), RtoasterInvalidParameterErrorCode.INVALID_HTTP_TASK_TIMEOUT);
		}
		this.asyncTaskCallback = callback;
		this.timeout = timeout;
	}
}
