package jp.co.dravaria.eap.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cms.CmsServer;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/**
 * The host's part of a run under Robolectric: the stand-in CMS server on this machine, the
 * launcher intent, the passing of time on the main thread, and the activities that the app starts
 * (Robolectric records them; this starts them as Android would).
 */
public final class AppDriver {
    private static CmsServer server;
    private static final java.util.List<Activity> STARTED = new java.util.ArrayList<>();

    private AppDriver() {
    }

    public static synchronized CmsServer server() throws IOException {
        if (server == null) {
            server = CmsServer.start(18080);
        }
        return server;
    }

    /** Stores the token of a member who signed up earlier, as the walkthrough does. */
    public static void signIn(String token) {
        SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_USER_TOKEN, token, true);
    }

    /** Taps the launcher icon, or opens a link when data is given. */
    public static Activity launch(Intent intent) throws IOException {
        server();
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        intent.setClassName("jp.co.dravaria.eap.example", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash waits up to 3 s for a location fix, in real time.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, 15000);
        return follow(splash, 1000);
    }

    /** The last activity of the given class that was started, or null. */
    public static <T extends Activity> T started(Class<T> cls) {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            if (cls.isInstance(STARTED.get(i))) {
                return cls.cast(STARTED.get(i));
            }
        }
        return null;
    }

    /** Lets time pass on the main thread until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Starts each activity that the given one starts, in turn; returns the last one started. */
    public static Activity follow(Activity from, long millis) {
        Activity current = from;
        Intent next;
        while (true) {
            final Activity a = current;
            waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, millis);
            next = shadowOf(a).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return current;
            }
            current = start(next);
        }
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            STARTED.add(c.get());
            waitFor(() -> false, 300);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a user sees on the screen, in the order of the view tree. */
    public static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
