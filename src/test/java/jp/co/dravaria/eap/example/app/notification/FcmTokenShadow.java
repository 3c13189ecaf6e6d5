// Stands in for Firebase Cloud Messaging's token issue, a Google service that can't be reached here:
// the app's FirebaseMessaging.getToken() gets a token of this device at once.
package jp.co.dravaria.eap.example.app.notification;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseMessaging.class)
public class FcmTokenShadow {
    public static final String TOKEN = "fcm-robolectric-device";

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
