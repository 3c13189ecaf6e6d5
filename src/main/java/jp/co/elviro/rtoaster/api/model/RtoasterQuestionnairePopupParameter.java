/*
 * Immutable set of inputs for showing questionnaire page popups, assembled through the nested
 * Builder. Only the Activity is required. Its absence is detected when build() runs, and every
 * other value is copied across unchanged, including null.
 */
package jp.co.elviro.rtoaster.api.model;

import android.app.Activity;

import java.util.HashMap;

import jp.co.elviro.rtoaster.api.Rtoaster;

/**
 * Condition parameters for displaying popups of each question page in
 * Questionnaire
 */
public class RtoasterQuestionnairePopupParameter {

	/**
	 * Not marked optional or required, and never checked, so build() succeeds without it.
	 */
	private final String elementId;

	// Optional
	private final String location;

	// Optional
	private final String referrer;

	// Optional
	private final HashMap<String, String> appKeys;

	// Optional
	private final HashMap<String, String> recommendAppKeys;

	// Required
	private final Activity activity;

	// Optional
	private final Rtoaster.RtoasterQuestionnairePopupListener listener;

	public String getElementId() {
		return elementId;
	}

	public String getLocation() {
		return location;
	}

	public String getReferrer() {
		return referrer;
	}

	/**
	 * Returns the same map object that was given to the builder, so changes the caller later makes
	 * to that map show through here.
	 */
	public HashMap<String, String> getAppKeys() {
		return appKeys;
	}

	public HashMap<String, String> getRecommendAppKeys() {
		return recommendAppKeys;
	}

	public Activity getActivity() {
		return activity;
	}
	
	public Rtoaster.RtoasterQuestionnairePopupListener getListener() {
		return listener;
	}

	/**
	 * Copies each builder field. Only activity is checked, so build() throws NullPointerException
	 * when activity() was never called with a non-null value.
	 */
	private RtoasterQuestionnairePopupParameter(Builder builder) {
		elementId = builder.elementId;
		location = builder.location;
		referrer = builder.referrer;
		appKeys = builder.appKeys;
		recommendAppKeys = builder.recommendAppKeys;
		if (builder.activity == null) {
			throw new NullPointerException("An activity must be non-null.");
		} else {
			activity = builder.activity;
		}
		listener = builder.listener;
	}

	/**
	 * Each setter returns this same builder so calls can chain. Calling a setter again replaces
	 * the earlier value. Values set after build() do not affect objects already built.
	 */
	public static final class Builder {

		private String elementId;
		private String location;
		private String referrer;
		private HashMap<String, String> appKeys;
		private HashMap<String, String> recommendAppKeys;
		private Activity activity;
		private Rtoaster.RtoasterQuestionnairePopupListener listener;

		public Builder() {

		}

		/**
		 * Set CSS selector string where popups will appear
		 */
		public Builder elementId(String elementId) {
			this.elementId = elementId;
			return this;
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
		 * An Activity that displays the popup (required)
		 */
		public Builder activity(Activity activity) {
			this.activity = activity;
			return this;
		}

		/**
		 * Listener for popup events.
		 */
		public Builder listener(Rtoaster.RtoasterQuestionnairePopupListener listener) {
			this.listener = listener;
			return this;
		}

		public RtoasterQuestionnairePopupParameter build() {
			return new RtoasterQuestionnairePopupParameter(this);
		}

	}
}
