package jp.co.dravaria.eap.example.item;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import jp.co.dravaria.eap.example.AppDriver;
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager;

/** What a user's finger and eyes do on the item screens: find shown texts and tap them. */
final class Ui {
    private Ui() {
    }

    static boolean waitText(Activity a, String text) {
        if (AppDriver.waitFor(() -> AppDriver.screenText(a).contains(text) || scrollTo(a.getWindow().getDecorView(), text), 8000)) {
            return true;
        }
        System.out.println("---- no '" + text + "' on " + a + " ----\n" + AppDriver.screenText(a) + dialogText());
        return false;
    }

    static List<View> withText(View root, String text) {
        List<View> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    private static void collect(View v, String text, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Scrolls each list on screen down, a step at a time, until the text shows. */
    static boolean scrollTo(View root, String text) {
        List<View> lists = new ArrayList<>();
        collectLists(root, lists);
        for (View v : lists) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) v;
            rv.scrollToPosition(0);
            for (int i = 0; i < 30; i++) {
                AppDriver.waitFor(() -> false, 30);
                if (!withText(root, text).isEmpty()) {
                    return true;
                }
                if (!rv.canScrollVertically(1)) {
                    break;
                }
                rv.scrollBy(0, Math.max(50, rv.getHeight() / 3));
            }
        }
        return false;
    }

    private static void collectLists(View v, List<View> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectLists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the button text in the row (the nearest parent) that shows the row text. */
    static void tapInRow(Activity a, String rowText, String buttonText) {
        View root = a.getWindow().getDecorView();
        if (withText(root, rowText).isEmpty() && !scrollTo(root, rowText)) {
            throw new AssertionError("No '" + rowText + "' on screen");
        }
        View row = withText(root, rowText).get(0);
        while (row.getParent() instanceof ViewGroup && withText(row, buttonText).isEmpty()) {
            row = (View) row.getParent();
        }
        tap(row, buttonText, 0);
    }

    /** Taps the n-th shown text containing the given words, or the nearest tappable parent. */
    static void tap(View root, String text, int n) {
        List<View> views = withText(root, text);
        if (views.size() <= n) {
            throw new AssertionError("No '" + text + "' #" + n + " on screen");
        }
        View v = views.get(n);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppDriver.waitFor(() -> false, 300);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text, 0);
    }

    /** Signs in as AppDriver does, after dropping the token the app caches from an earlier sign-in. */
    static void signIn(String token) {
        SharedPreferencesManager.getInstance().resetAfterRestore();
        AppDriver.signIn(token);
    }

    /** Stores the web-store login as the member page's sws/login/done callback does. */
    static void ecSignIn(String id, String password) {
        SharedPreferencesManager.getInstance().put("webstore_login_id", id, true);
        SharedPreferencesManager.getInstance().put("webstore_login_password", password, true);
    }

    static String dialogText() {
        StringBuilder out = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                for (View v : withText(d.getWindow().getDecorView(), "")) {
                    out.append(((TextView) v).getText()).append('\n');
                }
            }
        }
        return out.toString();
    }

    static boolean waitDialog(String text) {
        return AppDriver.waitFor(() -> dialogText().contains(text), 8000);
    }

    static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        AppDriver.waitFor(() -> false, 200);
    }

    /**
     * Hands a finished screen's result back to the screen that started it, as Android does: through a
     * parcel, so the caller gets a copy and not the very objects the finished screen still holds.
     */
    static void returnResult(Activity parent, Activity child) {
        AppDriver.waitFor(child::isFinishing, 5000);
        org.robolectric.shadows.ShadowActivity sc = org.robolectric.Shadows.shadowOf(child);
        Intent data = sc.getResultIntent();
        if (data != null) {
            Parcel p = Parcel.obtain();
            data.writeToParcel(p, 0);
            p.setDataPosition(0);
            data = Intent.CREATOR.createFromParcel(p);
            data.setExtrasClassLoader(parent.getClassLoader());
            p.recycle();
        }
        org.robolectric.Shadows.shadowOf(parent).receiveResult(child.getIntent(), sc.getResultCode(), data);
        AppDriver.waitFor(() -> false, 500);
    }

    /** From the app's start, signed in as the demo member: they open their own post (post 1) and tap its edit button. */
    static Activity openPostEditor() throws Exception {
        Activity main = AppDriver.launch(null);
        main.startActivity(jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity.Companion.createIntent(main, 1));
        Activity detail = AppDriver.follow(main, 2000);
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) detail)
                .getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field field = f.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        View edit = ((jp.co.dravaria.eap.example.databinding.FragmentPostDetailBinding) field.get(f)).postEditButton;
        AppDriver.waitFor(edit::isShown, 8000);
        edit.performClick();
        Activity editor = AppDriver.follow(detail, 2000);
        if (!(editor instanceof jp.co.dravaria.eap.example.post.ui.input.PostInputActivity)) {
            throw new AssertionError("No post editor: " + editor);
        }
        return editor;
    }
}
