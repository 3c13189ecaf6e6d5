/*
 * App key map used for recommendation requests. The second constructor merges serialized
 * recommendation parameters into the map from the base class, each under its own app key name. It
 * then runs the base validation again. The overrides supply the base class with this type's name
 * and its RECOMMEND error codes.
 */
package jp.co.elviro.rtoaster.api.model;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

public class RtoasterRecommendAppKeys extends RtoasterAppKeys {

	public RtoasterRecommendAppKeys(Map<String, String> extraAppKeys) throws RtoasterInvalidParameterException {
		super(extraAppKeys);
	}

	/**
	 * Null or empty parameters are skipped, and so are parameters whose parameterize() gives empty
	 * text.
	 */
	public RtoasterRecommendAppKeys(Map<String, String> extraAppKeys, RtoasterAppKeyParameter... parameters) throws RtoasterInvalidParameterException {
		this(extraAppKeys);
		Map<String, String> o = get();
		int count = 0;
		for (RtoasterAppKeyParameter elem : parameters) {
			if (elem != null && !elem.isEmpty()) {
				String elemText = elem.parameterize();
				if (!TextUtils.isEmpty(elemText)) {
					// put replaces an existing entry, so a parameter whose key name is already
					// present overrides it.
					o.put(elem.getAppKeyName(), elemText);
					count++;
				}
			}
		}
		// Validation runs only when at least one parameter was added; otherwise the map is exactly
		// as the single-argument constructor left it.
		if (count > 0) {
			validate(o);
		}
	}

    @Override
	public String getName() {
		return "RecommendAppKeys";
	}
	@Override
	protected RtoasterInvalidParameterErrorCode getLengthErrorCode() {
		return RtoasterInvalidParameterErrorCode.RECOMMEND_APP_KEYS_LENGTH_EXCEEDED_MAXIMUM;
	}

	@Override
	protected RtoasterInvalidParameterErrorCode getInvalidErrorCode() {
		return RtoasterInvalidParameterErrorCode.INVALID_RECOMMEND_APP_KEYS;
	}

	@Override
	protected Set<String> getInternalAppKeys() {
		return null;
	}
}
