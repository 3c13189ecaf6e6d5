/*
 * Map of target items sent under app key "t". Each entry becomes "key value" and the entries are
 * joined with tabs, in the map's iteration order.
 */
package jp.co.elviro.rtoaster.api.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

public class RtoasterRecommendTargetItemMap extends RtoasterMap implements RtoasterAppKeyParameter {
	private static final String APP_KEY_NAME = "t";
	private static final String ENTRY_DELIMITER = "\t";

	@Override
	public String getName() {
		return "TargetItemsParameter";
	}

	@Override
	protected Boolean validate(Map<String, String> value) throws RtoasterInvalidParameterException {
		return true;
	}

	public RtoasterRecommendTargetItemMap(Map<String, String> value) throws RtoasterInvalidParameterException {
		super(value);
	}

	@Override
	public Boolean isEmpty() {
		Map<String, String> value = get();
		return value == null || value.isEmpty();
	}

	@Override
	public String getAppKeyName() {
		return APP_KEY_NAME;
	}

	@Override
	public String parameterize() {
		if (isEmpty())
			return "";
		List<String> o = new ArrayList<String>();
		Map<String, String> value = get();
		if (!isEmpty()) {
			for (Map.Entry<String, String> entry : value.entrySet()) {
				String k = entry.getKey();
				if (!TextUtils.isEmpty(k)) {
					String v = entry.getValue();
					if (v == null)
						v = "";
					o.add(String.format("%s %s", k, v));
				}
			}
		}
		return TextUtils.join(ENTRY_DELIMITER, o);
	}
}
