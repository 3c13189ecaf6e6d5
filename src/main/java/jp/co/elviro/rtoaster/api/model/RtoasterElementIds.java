/*
 * Checks a list of element ids in the constructor and keeps it only if every rule passes. The list
 * must be non-null and non-empty with at most 15 entries, and each entry must be non-empty and at
 * most 50 characters long. Each rule throws with its own error code, so callers can tell the
 * failures apart.
 */
package jp.co.elviro.rtoaster.api.model;

import android.text.TextUtils;

import java.util.List;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterErrorCode;
import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

public class RtoasterElementIds {

	private List<String> elementIds = null;

	public RtoasterElementIds(List<String> srcElementIds) throws RtoasterInvalidParameterException {

		// A null or empty list is rejected with EMPTY_ELEMENT_IDS.
		if (srcElementIds == null || srcElementIds.isEmpty()) {
			throw new RtoasterInvalidParameterException("An element id must not be empty",
                                                        RtoasterInvalidParameterErrorCode.EMPTY_ELEMENT_IDS);
		}

		// check count
		if (srcElementIds.size() > 15) {
			throw new RtoasterInvalidParameterException("The size of element ids must be less than or equal to 15",
                                                        RtoasterInvalidParameterErrorCode.ELEMENT_IDS_COUNT_EXCEEDED_MAXIMUM);
		}
		for (int i = 0; i < srcElementIds.size(); i++) {
			String elementId = srcElementIds.get(i);
			// check element id is empty
			if (TextUtils.isEmpty(elementId)) {
				throw new RtoasterInvalidParameterException("An element id must not be empty",
                                                            RtoasterInvalidParameterErrorCode.EMPTY_ELEMENT_ID);
			}
			// check element id length
			if (elementId.length() > 50) {
				throw new RtoasterInvalidParameterException("An element id must be less than or equal to 50 bytes",
                                                            RtoasterInvalidParameterErrorCode.ELEMENT_ID_LENGTH_EXCEEDED_MAXIMUM);
			}
		}
		// The caller's list itself is kept, not a copy, so entries changed after construction are
		// not checked again.
		this.elementIds = srcElementIds;
	}

	public List<String> get() {
		return elementIds;

	}

}
