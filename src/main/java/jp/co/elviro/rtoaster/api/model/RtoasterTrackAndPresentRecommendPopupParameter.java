/*
 * Optional inputs for tracking and showing a recommendation popup, assembled through the nested
 * Builder. No value is required or checked, so every field may be null.
 */
package jp.co.elviro.rtoaster.api.model;

import android.view.View;

import java.util.HashMap;

import jp.co.elviro.rtoaster.api.Rtoaster;

/**
 * Condition parameters for displaying/tracking popup banner.
 */
public class RtoasterTrackAndPresentRecommendPopupParameter {

	// Optional
	private String location;
	
	// Optional
	private String referrer;

	// Optional
	private String elementId;
	
	// Optional
	private HashMap<String, String> appKeys;
	
	// Optional
	private HashMap<String, String> recommendAppKeys;
	
	// Optional
	private View parentView;

	// Optional
	private Rtoaster.RtoasterPopupListener listener;
	
	
	public String getLocation() {
		return location;
	}

	public String getReferrer() {
		return referrer;
	}

	public String getElementId() {
		return elementId;
	}

	/**
	 * Returns the caller's own map object, so later changes to it show through here.
	 */
	public HashMap<String, String> getAppKeys() {
		return appKeys;
	}

	public HashMap<String, String> getRecommendAppKeys() {
		return recommendAppKeys;
	}

	/**
	 * Null when parentView() was never set.
	 */
	public View getParentView() {
		return parentView;
	}
	
	public Rtoaster.RtoasterPopupListener getListener() {
		return listener;
	}

	/**
	 * Copies every builder field unchanged, including nulls.
	 */
	private RtoasterTrackAndPresentRecommendPopupParameter(Builder builder) {
		location = builder.location;
		referrer = builder.referrer;
		elementId = builder.elementId;
		appKeys = builder.appKeys;
		recommendAppKeys = builder.recommendAppKeys;
		parentView = builder.parentView;
		listener = builder.listener;
	}

	/**
	 * Setters return this builder so calls chain, and repeating a setter replaces the earlier
	 * value.
	 */
	public static final class Builder {

		private String location;
		private String referrer;
		private String elementId;
		private HashMap<String, String> appKeys;
		private HashMap<String, String> recommendAppKeys;
		private View parentView;
		private Rtoaster.RtoasterPopupListener listener;

		public Builder() {

		}

		/**
		 * Set URL string
		 */
		public Builder location(String location) {
			this.location = location;
			return this;
		}

		/**
		 * Set URL string
		 */
		public Builder referrer(String referrer) {
			this.referrer = referrer;
			return this;
		}

		/**
		 * Set CSS selector string where popups will appear
		 */
		public Builder elementId(String elementId) {
			this.elementId = elementId;
			return this;
		}

		/**
		 * Set app Keys for displaying popups
		 */
		public Builder appKeys(HashMap<String, String> appKeys) {
			this.appKeys = appKeys;
			return this;
		}

		/**
		 * Set app keys specific for recommendations
		 */
		public Builder recommendAppKeys(HashMap<String, String> recommendAppKeys) {
			this.recommendAppKeys = recommendAppKeys;
			return this;
		}
		
		/**
		 * Set the parent view of the popup.
		 */
		public Builder parentView(View parentView) {
			this.parentView = parentView;
			return this;
		}

		/**
		 * Listener for popup events.
		 */
		public Builder listener(Rtoaster.RtoasterPopupListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Never throws, since nothing is validated. An empty builder gives an object whose getters
		 * all return null.
		 */
		public RtoasterTrackAndPresentRecommendPopupParameter build() {
			return new RtoasterTrackAndPresentRecommendPopupParameter(this);
		}

	}
}
