/*
 * Abstract wrapper for a list of strings. The constructor asks the subclass's validate first and
 * keeps its own copy only when validate returns true.
 */
package jp.co.elviro.rtoaster.api.model;

import java.util.ArrayList;
import java.util.List;

import jp.co.elviro.rtoaster.api.proxy.RtoasterInvalidParameterException;

/*
 * 文字列リストの値をラップするクラスです。
 */
public abstract class RtoasterArray {

    private List<String> list = null;

    public RtoasterArray(List<String> sourceList) throws RtoasterInvalidParameterException {
        if (validate(sourceList)) {
            // A null source becomes an empty list, and anything else is copied into a new
            // ArrayList, so later changes to the caller's list do not reach it. If validate
            // returns false without throwing, list stays null and get returns null.
            list = sourceList == null ? new ArrayList<String>() : new ArrayList<String>(sourceList);
        }
    }

    public List<String> get() {
        return list;
    }

    /**
     * Package-private and abstract, so a concrete subclass must live in this package.
     */
    abstract String getName();
    
    protected abstract boolean validate(List<String> sourceList) throws RtoasterInvalidParameterException;

}
