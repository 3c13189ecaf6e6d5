package jp.co.dravaria.eap.example.search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import jp.co.dravaria.eap.example.AppDriver;

/** What a finger does on the snap and search screens: tap a shown text, follow the screen it opens, hand a result back. */
public final class Taps {
    private Taps() {
    }

    /** Scrolls each shown list a step down; always false, so a wait goes on looking. */
    private static boolean scroll(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown() && v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(50, v.getHeight() / 3));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    /** Waits for the exact text on screen and taps it (or the nearest parent that takes taps). */
    public static void tap(Activity a, String text) {
        if (!AppDriver.waitFor(() -> AppDriver.find(a.getWindow().getDecorView(), text) != null || scroll(a.getWindow().getDecorView()), 8000)) {
            throw new AssertionError("No '" + text + "' on " + a + ":\n" + AppDriver.screenText(a));
        }
        View v = AppDriver.find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.waitFor(() -> false, 300);
    }

    public static boolean waitText(Activity a, String text) {
        return AppDriver.waitFor(() -> AppDriver.screenText(a).contains(text), 8000);
    }

    /** Starts the screen that the given one opened, as Android does. */
    public static Activity next(Activity from) {
        AppDriver.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) throw new AssertionError("Nothing started from " + from);
        android.os.Parcel p = android.os.Parcel.obtain();   // extras cross to the new screen as a copy
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Activity a = AppDriver.start(Intent.CREATOR.createFromParcel(p));
        p.recycle();
        AppDriver.waitFor(() -> false, 700);
        return a;
    }

    /**
     * Hands a finished screen's result to the fragment of the screen that started it with the
     * given request code, as Android does. (Robolectric's own hand-back loses the fragment's request
     * when the starting screen was itself started for a result.)
     */
    public static void back(Activity parent, Activity child, int requestCode) {
        if (!AppDriver.waitFor(child::isFinishing, 5000)) throw new AssertionError(child + " did not finish");
        Fragment f = ((FragmentActivity) parent).getSupportFragmentManager().getFragments().get(0);
        f.onActivityResult(requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppDriver.waitFor(() -> false, 500);
    }

    /** The first fragment of the class, searched through nested fragment managers. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T in = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }
}
