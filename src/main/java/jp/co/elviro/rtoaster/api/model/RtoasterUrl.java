/*
 * Holds one validated URL string and keeps a process-wide site hostname. Any URL without a scheme
 * separator gets that hostname prefixed. The constructor turns a relative path into an absolute
 * app URL, limits its length and checks its shape against SITE_PAGE. setSiteHostname changes the
 * static prefix used by every later construction.
 */
package jp.co.elviro.rtoaster.api.model;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

public class RtoasterUrl {

	private static final String DEFAULT_SITE_HOSTNAME = "app://rtoaster.jp/";
	private static final Pattern SITE_PAGE;
	private static String siteHostname;
	/**
	 * Marker referrer value used for event tracking instead of a page URL.
	 */
	private static final String EVENT_TRACKING_REFERRER = "!";
	
	private String url = "";
	
	static {
		// Matches "://", then an optional userinfo ending in "@", a host of 1 to 253 characters
		// with no ':' or '/', an optional port, and then either '/' or the end of the string.
		// find() lets the match start anywhere in the URL.
		SITE_PAGE = Pattern.compile("://(?:[^/]*?@)?[^:/]{1,253}(?::\\d+)?(?:/.*|$)");
		
		siteHostname = DEFAULT_SITE_HOSTNAME;
	}
	
	public RtoasterUrl() {
		this.url = "";
	}
	
	public RtoasterUrl(String url) throws RtoasterInvalidParameterException {
		
		// A null or empty input leaves url as "" without validation or an exception.
		if(url == null || url.length() == 0) {
			return;
		}
		
		if (!url.contains("://")) {
			if (siteHostname == null) {
				siteHostname = DEFAULT_SITE_HOSTNAME;
			}
			if (url.length() > 0 && url.startsWith("/")) {
				url = url.substring(1);
			}
			url = siteHostname + url;
		}
		// Length is counted in chars after any hostname prefix is added.
		if(url.length() > 8192) {
			throw new RtoasterInvalidParameterException("An url must be less than or equal to 8192 bytes", RtoasterInvalidParameterErrorCode.URL_LENGTH_EXCEEDED_MAXIMUM);
		}
		if(isMalformedUrl(url)) {
			throw new RtoasterInvalidParameterException("Malformed url", RtoasterInvalidParameterErrorCode.MALFORMED_URL_ERROR);
		}
		this.url = url;
	}
	
	public static String getEventTrackingReferrer() {
		return EVENT_TRACKING_REFERRER;
	}
	
	/**
	 * Bypasses the constructor's validation, since "!" would not match SITE_PAGE.
	 */
	public static RtoasterUrl createEventTrackingReferrer(){
		RtoasterUrl rtoasterUrl = new RtoasterUrl();
		rtoasterUrl.url = getEventTrackingReferrer();
		return rtoasterUrl;
	}
	
	/**
	 * A null referrer falls back to the page's own location object.
	 */
	public static RtoasterUrl createPageTrackingReferrer(String referrer, RtoasterUrl location) throws RtoasterInvalidParameterException{
		return referrer != null ? new RtoasterUrl(referrer) : location; 
	}
	
	private boolean isMalformedUrl(String url) {
		Matcher matcher = SITE_PAGE.matcher(url);
		if (matcher.find()) {
			return false;
		} else {
			return true;
		}
	}
	
	public String get() {
		return url;
	}
	
	public static String getSiteHostname() {
		return siteHostname;
	}
	
	public static void setSiteHostname(String siteHostname) throws RtoasterInvalidParameterException {
		
		if(TextUtils.isEmpty(siteHostname)) {
			throw new RtoasterInvalidParameterException("An host name must not be empty", RtoasterInvalidParameterErrorCode.EMPTY_HOSTNAME);
		}
		if (!siteHostname.contains("://")) {
			siteHostname = "app://" + siteHostname;
		}
		if (!siteHostname.endsWith("/")) {
			siteHostname += "/";
		}
		if(siteHostname.length() > 253) {
			throw new RtoasterInvalidParameterException("An host name must be less than or equal to 253 bytes", RtoasterInvalidParameterErrorCode.HOSTNAME_LENGTH_EXCEEDED_MAXIMUM);
		}
		RtoasterUrl.siteHostname = siteHostname;
	}
	
}
