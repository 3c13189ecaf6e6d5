package jp.prisatia.core.toolkit.customtabsclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The share button of a Custom Tab: shares the URL of the page shown, which the browser puts in
 * the intent's data.
 */
public class ChromeCustomTabsBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getDataString() == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, intent.getDataString());
        Intent chooser = Intent.createChooser(share, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
