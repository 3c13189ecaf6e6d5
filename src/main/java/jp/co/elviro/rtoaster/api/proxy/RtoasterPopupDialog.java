/*
 * A Dialog that only adds three string fields (element id, session id and location) behind plain
 * accessors; each constructor passes its arguments unchanged to the matching Dialog constructor.
 */
package jp.co.elviro.rtoaster.api.proxy;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class RtoasterPopupDialog extends Dialog {

    /**
     * None of these fields is read inside this class; each stays null until its setter is called.
     */
    private String mElementId;
    private String mSessionId;
    private String mLocation;

    public void setElementId(String elementId) {
        this.mElementId = elementId;
    }

    public String getElementId() {
        return mElementId;
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setLocation(String location) {
        this.mLocation = location;
    }

    public String getLocation() {
        return mLocation;
    }

    public RtoasterPopupDialog(Context context) {
        super(context);
    }

    public RtoasterPopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RtoasterPopupDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
