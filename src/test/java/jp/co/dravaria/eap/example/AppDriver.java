package jp.co.dravaria.eap.example;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import cms.CmsServer;
import jp.co.dravaria.eap.example.app.ui.description.DescriptionActivity;
import jp.co.dravaria.eap.example.app.ui.splash.SplashActivity;
import jp.co.dravaria.eap.example.databinding.FragmentPostDetailBinding;
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity;
import jp.co.dravaria.eap.example.post.ui.input.PostInputActivity;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/**
 * The host's part of a run under Robolectric: the stand-in CMS server on this machine, the
 * launcher intent, the passing of time on the main thread, and the activities that the app starts
 * (Robolectric records them; this starts them as Android would).
 */
public final class AppDriver {
    private static CmsServer server;
    private static final List<Activity> STARTED = new ArrayList<>();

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

    /** Stores the web-store login as the member page's sws/login/done callback does. */
    public static void ecSignIn(String id, String password) {
        SharedPreferencesManager.getInstance().put("webstore_login_id", id, true);
        SharedPreferencesManager.getInstance().put("webstore_login_password", password, true);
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

    /** The values of the list under key in the stored user of this token, as strings; empty when there is none. */
    public static List<String> userList(String token, String key) {
        List<String> out = new ArrayList<>();
        JsonObject u;
        try {
            u = server().store().userByToken(token);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (u.has(key)) {
            u.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        }
        return out;
    }

    /** Pulls to refresh as the member's finger would: calls the layout's refresh listener. */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /** Lets time pass on the main thread until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        return waitFor(condition, millis, 0);
    }

    /** As waitFor, and each round also moves Android's clock on by clockStepMillis (when not 0). */
    public static boolean waitFor(BooleanSupplier condition, long millis, long clockStepMillis) {
        long end = System.currentTimeMillis() + millis;
        do {
            if (clockStepMillis == 0) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMillis));
            }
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

    /** Starts the screen that the given one opened, as Android does: its extras cross as a copy. */
    public static Activity next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) {
            throw new AssertionError("Nothing started from " + from);
        }
        Parcel p = Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Activity a = start(Intent.CREATOR.createFromParcel(p));
        p.recycle();
        waitFor(() -> false, 700);
        return a;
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

    /**
     * As at a process start and on a device: the snackbar managers (the app's and Material's) forget
     * an earlier test method's snackbar, whose time-out went with that method's messages, and from now
     * on each screen that comes to the top pauses the others, those an earlier test method left open
     * included, as only the screen on top takes messages.
     */
    public static void freshMessages() throws Exception {
        for (String name : new String[] {"jp.prisatia.core.ui.snackbar.SnackbarManager", "com.google.android.material.snackbar.SnackbarManager"}) {
            Class<?> c = Class.forName(name);
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        pauseAllBut(null);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity top) {
                pauseAllBut(top);
            }

            public void onActivityCreated(Activity a, Bundle state) { }

            public void onActivityStarted(Activity a) { }

            public void onActivityPaused(Activity a) { }

            public void onActivityStopped(Activity a) { }

            public void onActivitySaveInstanceState(Activity a, Bundle state) { }

            public void onActivityDestroyed(Activity a) { }
        });
    }

    private static void pauseAllBut(Activity top) {
        for (Activity a : STARTED) {
            if (a != top && ((LifecycleOwner) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
            }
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

    /** The first shown text view that shows exactly this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first view of the class in the tree, or null. */
    public static <T extends View> T find(View v, Class<T> cls) {
        return find(v, cls, false);
    }

    /** The first view of the class in the tree (with shown, the first one shown), or null. */
    public static <T extends View> T find(View v, Class<T> cls, boolean shown) {
        if (cls.isInstance(v) && (!shown || v.isShown())) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls, shown);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits (up to 8 s, scrolling the lists) for the text on the screen. */
    public static boolean waitText(Activity a, String text) {
        if (waitShown(a.getWindow().getDecorView(), () -> screenText(a).contains(text))) {
            return true;
        }
        System.out.println("---- no '" + text + "' on " + a + " ----\n" + screenText(a) + dialogText());
        return false;
    }

    /** Lets time pass until shown holds, meanwhile scrolling each shown list down from its top, a step at a time. */
    private static boolean waitShown(View root, BooleanSupplier shown) {
        return waitFor(() -> {
            if (shown.getAsBoolean()) {
                return true;
            }
            List<RecyclerView> lists = new ArrayList<>();
            collectLists(root, lists);
            for (RecyclerView rv : lists) {
                rv.scrollToPosition(0);
                for (int i = 0; i < 30; i++) {
                    waitFor(() -> false, 30);
                    if (shown.getAsBoolean()) {
                        return true;
                    }
                    if (!rv.canScrollVertically(1)) {
                        break;
                    }
                    rv.scrollBy(0, Math.max(50, rv.getHeight() / 3));
                }
            }
            return false;
        }, 8000);
    }

    private static void collectLists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView && v.isShown()) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits (up to 8 s, scrolling the lists) for the row or button that shows the text, taps it, and lets half a second pass. */
    public static void tap(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        assertTrue("No '" + text + "' on " + a + ":\n" + screenText(a), waitShown(root, () -> find(root, text) != null));
        tap(root, text, 500);
    }

    /** Taps the shown text under root, or its nearest parent that takes taps; then lets millis pass. */
    public static void tap(View root, String text, long millis) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull(text, v);
        v.performClick();
        waitFor(() -> false, millis);
    }

    /** The texts of the dialogs that show, or "" when none shows. */
    public static String dialogText() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                collectAll(d.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    /** Waits (up to 8 s) for the text in a dialog that shows. */
    public static boolean waitDialog(String text) {
        return waitFor(() -> dialogText().contains(text), 8000);
    }

    /** Closes every dialog that shows. */
    public static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        waitFor(() -> false, 200);
    }

    private static void collectAll(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectAll(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The text a QR reader gets from the QR image (R.id.qrImage) shown, or null. */
    public static String qrText(Activity a) {
        View v = a.findViewById(R.id.qrImage);
        if (!(v instanceof ImageView) || !(((ImageView) v).getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    /** The page asks to go to url, as the WebView asks its client; Android's clock moves on meanwhile. */
    public static boolean navigate(WebView web, String url) {
        boolean handled = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        });
        waitFor(() -> false, 300, 50);
        return handled;
    }

    /**
     * The next activity started in the app of the given class (any class when null), skipping
     * "what's new"; Android's clock moves on while it waits.
     */
    public static Intent nextStarted(Class<? extends Activity> cls, long millis) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                String name = next.getComponent() == null ? null : next.getComponent().getClassName();
                if (DescriptionActivity.class.getName().equals(name)) {
                    continue;
                }
                if (cls == null || cls.getName().equals(name)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, millis, 50);
        assertNotNull(cls == null ? "an activity" : cls.getSimpleName(), found[0]);
        return found[0];
    }

    /** The next activity the given one started, skipping the "what's new" screen. */
    public static Intent nextStarted(Activity from, long millis) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, millis);
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals(DescriptionActivity.class.getName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Hands a finished screen's result back to the screen that started it, as Android does: through a
     * parcel, so the caller gets a copy and not the very objects the finished screen still holds.
     */
    public static void returnResult(Activity parent, Activity child) {
        waitFor(child::isFinishing, 5000);
        Intent data = shadowOf(child).getResultIntent();
        if (data != null) {
            Parcel p = Parcel.obtain();
            data.writeToParcel(p, 0);
            p.setDataPosition(0);
            data = Intent.CREATOR.createFromParcel(p);
            data.setExtrasClassLoader(parent.getClassLoader());
            p.recycle();
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), data);
        waitFor(() -> false, 500);
    }

    /**
     * Hands a finished screen's result to the fragment of the screen that started it with the
     * given request code, as Android does. (Robolectric's own hand-back, as in returnResult, loses the
     * fragment's request when the starting screen was itself started for a result.)
     */
    public static void back(Activity parent, Activity child, int requestCode) {
        if (!waitFor(child::isFinishing, 5000)) {
            throw new AssertionError(child + " did not finish");
        }
        Fragment f = ((FragmentActivity) parent).getSupportFragmentManager().getFragments().get(0);
        f.onActivityResult(requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitFor(() -> false, 500);
    }

    /** The first fragment of the class, searched through nested fragment managers. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T in = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    /** From the app's start, signed in: the member opens their own post (post 1) and taps its edit button. */
    public static Activity openPostEditor() throws Exception {
        Activity main = launch(null);
        main.startActivity(PostDetailActivity.Companion.createIntent(main, 1));
        Activity detail = follow(main, 2000);
        Fragment f = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field field = f.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        View edit = ((FragmentPostDetailBinding) field.get(f)).postEditButton;
        waitFor(edit::isShown, 8000);
        edit.performClick();
        Activity editor = follow(detail, 2000);
        if (!(editor instanceof PostInputActivity)) {
            throw new AssertionError("No post editor: " + editor);
        }
        return editor;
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
