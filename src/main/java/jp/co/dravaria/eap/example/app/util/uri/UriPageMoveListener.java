/*
 * Callbacks through which UriPageMoveManager.openUri reaches an activity, reports the parsed URI,
 * and asks for a page or tab move.
 */
package jp.co.dravaria.eap.example.app.util.uri;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface UriPageMoveListener {
    Activity getActivity();
    void startActivity(Intent intent);
    void setUri(Uri uri);
    void moveUriEvent(String name, String id, Integer selectTabId);
}
