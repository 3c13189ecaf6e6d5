// Android's part of PendingIntent.getActivity: the system keeps a copy of the intent as it was
// when the PendingIntent was made (Robolectric keeps the caller's object, which it may change later).
package jp.co.dravaria.eap.example.app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

@Implements(PendingIntent.class)
public class PendingIntentShadow extends ShadowPendingIntent {
    @Implementation
    protected static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return ShadowPendingIntent.getActivity(context, requestCode, new Intent(intent), flags);
    }
}
