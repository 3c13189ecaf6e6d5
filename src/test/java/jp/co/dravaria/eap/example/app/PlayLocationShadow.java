// Stands in for Google Play services' location service, which can't run under Robolectric: the fused
// provider hands on the fixes of Android's LocationManager (Robolectric's ShadowLocationManager,
// simulateLocation) and the settings check passes while location is on.
package jp.co.dravaria.eap.example.app;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric calls the static methods below instead of LocationServices' own, so every client the
 * app asks for is a proxy built in this class.
 */
@Implements(LocationServices.class)
public class PlayLocationShadow {
    /**
     * Maps each LocationCallback the app registered to the LocationManager listener that forwards
     * fixes to it. Every read and write holds the class lock, which both watching and the proxy
     * handler take.
     */
    private static final Map<LocationCallback, LocationListener> WATCHING = new HashMap<>();

    /** Whether a LocationCallback made in the given class waits for fixes. */
    public static synchronized boolean watching(Class<?> owner) {
        // Matches on the callback's enclosing class, so only callbacks declared as inner or
        // anonymous classes directly inside owner count; a top-level callback class never matches.
        for (LocationCallback c : WATCHING.keySet()) if (c.getClass().getEnclosingClass() == owner) return true;
        return false;
    }

    /**
     * Both overloads of each getter go to the same builder, so callers passing an activity and
     * callers passing a context get the same behaviour.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return fused(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return fused(context);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return settings(activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return settings(context);
    }

    /**
     * Builds a FusedLocationProviderClient as a dynamic proxy over the context's LocationManager.
     * The proxy's Object methods compare and hash by identity and give a fixed string.
     */
    private static FusedLocationProviderClient fused(Context context) {
        LocationManager lm = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(PlayLocationShadow.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, m, a) -> {
                    if (m.getDeclaringClass() == Object.class) {
                        return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocation";
                    }
                    synchronized (PlayLocationShadow.class) {
                        // Only the three-argument requestLocationUpdates with a LocationCallback
                        // second registers a listener; fixes arrive on the looper in the third
                        // argument, or on the main looper when that is null. Every other method
                        // only gets a return value.
                        if (m.getName().equals("requestLocationUpdates") && a.length == 3 && a[1] instanceof LocationCallback) {
                            LocationCallback callback = (LocationCallback) a[1];
                            // Each fix is wrapped in a one-element LocationResult.
                            LocationListener l = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                            WATCHING.put(callback, l);
                            // A minimum time of 0 and a distance of 0 pass on every fix simulated
                            // on GPS.
                            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, l, a[2] != null ? (Looper) a[2] : Looper.getMainLooper());
                        } else if (m.getName().equals("removeLocationUpdates") && a[0] instanceof LocationCallback) {
                            LocationListener l = WATCHING.remove(a[0]);
                            // Removing a callback that was never registered does nothing.
                            if (l != null) lm.removeUpdates(l);
                        }
                    }
                    // A method whose return type accepts a Task gets one that is already complete
                    // with a null result; void and other methods return null.
                    return m.getReturnType().isInstance(Tasks.forResult(null)) ? Tasks.forResult(null) : null;
                });
    }

    /**
     * Builds a SettingsClient proxy that reads the LocationManager on every non-Object call. It
     * answers with a completed task while location is on, and otherwise with a task failed with
     * SETTINGS_CHANGE_UNAVAILABLE.
     */
    private static SettingsClient settings(Context context) {
        LocationManager lm = context.getSystemService(LocationManager.class);
        return (SettingsClient) Proxy.newProxyInstance(PlayLocationShadow.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, m, a) -> {
                    if (m.getDeclaringClass() == Object.class) {
                        return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "LocationSettings";
                    }
                    return lm.isLocationEnabled() ? Tasks.forResult(null)
                            : Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
                });
    }
}
