/*
 * List of omitted item ids sent under app key "o". parameterize joins the non-empty entries with
 * tabs.
 */
package jp.co.elviro.rtoaster.api.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

public class RtoasterRecommendOmittedItemList extends RtoasterArray implements RtoasterAppKeyParameter{
	private static final String APP_KEY_NAME = "o";
	private static final String ENTRY_DELIMITER = "\t";
	@Override
	public String getName() {
		return "OmittedItemList";
	}

	@Override
	protected boolean validate(List<String> value) throws RtoasterInvalidParameterException {
		if (value == null)
			return true;
		for (String elem : value) {
			if (TextUtils.isEmpty(elem)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public Boolean isEmpty() {
		List<String> o = get();
		return o == null || o.isEmpty();
	}

	public RtoasterRecommendOmittedItemList(List<String> value) throws RtoasterInvalidParameterException {
		super(value);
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
		for (String elem : get()) {
			if (!TextUtils.isEmpty(elem)) {
				o.add(elem);
			}
		}
		return TextUtils.join(ENTRY_DELIMITER, o);
	}
}
