/*
 * A process-wide singleton that shows one Snackbar at a time and queues the others requested
 * meanwhile. Each show overload builds a SnackbarPart and passes it to showImpl, which either
 * displays it and sets isShown or queues it; the dismissal callback clears isShown and drains the
 * queue until one part actually shows. A registered base message is shown as a long Snackbar only
 * when nothing is showing or queued, and is retried after each regular Snackbar is dismissed.
 * Views and click listeners are held through weak references, so collected ones are skipped rather
 * than kept alive.
 */
package jp.prisatia.core.ui.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Snackbar管理クラス.<br>
 * Snackbarを表示する際は、原則 {@link #show(android.view.View, int, int, jp.prisatia.core.ui.snackbar.SnackbarManager.Action)} メソッドを使ってください。<br>
 * ベースのスナックバーを表示したい場合は、 {@link #registerBaseMessage(android.view.View, java.lang.String)} メソッドを使ってください。<br>
 * ベースのスナックバーは他のスナックバーが表示されている場合は表示されず、全てのスナックバーが表示されなくなった場合に表示されるようになります。 <br>
 *
 */
public class SnackbarManager implements ISnackbarManager {

    /**
     * Set when a regular Snackbar is shown and cleared in its dismissal callback; the base
     * Snackbar never sets it, so a regular show goes ahead while the base one is on screen.
     */
    private boolean isShown;
    private static SnackbarManager INSTANCE;

    /**
     * Created lazily on first call; with the constructor private, this is the only way to obtain
     * an instance.
     */
    public static SnackbarManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SnackbarManager();
        }
        return INSTANCE;
    }

    private WeakReference<View> mBaseSnackbarParentView;
    private String mBaseSnackbarMessage;
    /**
     * Parts requested while isShown is true wait here and are shown in arrival order.
     */
    private Queue<SnackbarPart> mSnackbarPartQueue = new ArrayDeque<>();
    // BaseSnackbar
    private WeakReference<Snackbar> mBaseSnackbar;

    private SnackbarManager() {
    }

    @Override
    public void registerBaseMessage(View parentView, String message) {
        // Replaces any earlier registration. It shows at once only if nothing is showing or
        // queued and no base snackbar is tracked.
        mBaseSnackbarParentView = new WeakReference<>(parentView);
        mBaseSnackbarMessage = message;
        showBaseSnackbar();
    }

    @Override
    public void unregisterBaseMessage() {
        clearBaseSnackbar();
    }

    @Override
    public void show(View parentView, String string, int duration) {
        SnackbarPart part = new SnackbarPart(parentView, string, duration, null);
        showImpl(part);
    }

    @Override
    public void show(View parentView, int stringRes, int duration) {
        // The string is resolved at call time from parentView's context, so parentView must be
        // non-null here, whereas the String overloads drop a null view silently in showImpl.
        SnackbarPart part = new SnackbarPart(parentView, parentView.getContext().getString(stringRes), duration, null);
        showImpl(part);
    }

    @Override
    public void show(View parentView, String string, int duration, Action action) {
        SnackbarPart part = new SnackbarPart(parentView, string, duration, action);
        showImpl(part);
    }

    @Override
    public void show(View parentView, int stringRes, int duration, Action action) {
        SnackbarPart part = new SnackbarPart(parentView, parentView.getContext().getString(stringRes), duration, action);
        showImpl(part);
    }

    private void showImpl(SnackbarPart part) {
        // A null or since-collected view drops the part without showing or queuing it.
        View parent = part.weakView.get();
        if (parent == null) {
            return;
        }

        if (isShown) {
            // 表示中はQueueに追加するのみ
            mSnackbarPartQueue.add(part);
            return;
        }

        Snackbar snackbar = Snackbar.make(parent, part.message, part.length);
        // The action button is added only when a label is set and its listener is still reachable;
        // otherwise the Snackbar shows without one.
        if (part.action != null && part.action.actionLabel != null) {
            if (part.action.weakOnClickListener.get() != null) {
                snackbar.setAction(part.action.actionLabel, part.action.weakOnClickListener.get());
            }
        }
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                isShown = false;
                // Loops because showImpl may return without showing when a queued part's view has
                // been collected; it stops once a part shows and isShown turns true again.
                while (!isShown && mSnackbarPartQueue.size() > 0) {
                    // Queue内にスナックバーのデータがあれば表示を継続
                    SnackbarPart part = mSnackbarPartQueue.poll();
                    showImpl(part);
                }
                // Queue内にスナックバーのデータがなくなった場合、ベースのスナックバーを表示
                showBaseSnackbar();
            }
        });
        // isShown is set before show() so every show call from here on is queued behind this
        // Snackbar.
        isShown = true;
        snackbar.show();
    }

    private void showBaseSnackbar() {
        if (isShown) {
            return; // 他のスナックバーが表示中の場合は表示しない
        }
        if (mSnackbarPartQueue.size() > 0) {
            return; // すでにQueueにスナックバーがある場合は表示しない
        }
        if (mBaseSnackbar != null) {
            return; // 二重で表示しない
        }
        if (mBaseSnackbarParentView == null || mBaseSnackbarParentView.get() == null) {
            return; // 登録されていない場合は表示しない
        }
        if (mBaseSnackbarMessage == null) {
            return; // 登録されていない場合は表示しない
        }

        // The base message always uses LENGTH_LONG; mBaseSnackbar marks it as on screen until its
        // dismissal callback clears it.
        Snackbar snackbar = Snackbar.make(mBaseSnackbarParentView.get(), mBaseSnackbarMessage, Snackbar.LENGTH_LONG);
        mBaseSnackbar = new WeakReference<>(snackbar);
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Clearing the tracking reference lets a later showBaseSnackbar display the
                // message again, for example after the next regular Snackbar is dismissed.
                hideBaseSnackbar();
            }
        });
        snackbar.show();
    }

    private void hideBaseSnackbar() {
        if (mBaseSnackbar != null && mBaseSnackbar.get() != null) {
            // Reached from unregisterBaseMessage, where it removes a visible Snackbar, and from
            // the base callback after dismissal; either way the reference is then cleared and
            // nulled.
            mBaseSnackbar.get().dismiss();
            mBaseSnackbar.clear();
            mBaseSnackbar = null;
        }
    }

    /**
     * ベースのスナックバーをクリアする.<br>
     * スナックバーの登録を破棄するのでこのメソッドを呼んだ後はベースのスナックバーは表示されなくなります。<br>
     * 他のActivityなどでスナックバーを登録している場合は予期せぬタイミングで削除されてしまうので注意が必要。<br>
     */
    private void clearBaseSnackbar() {
        hideBaseSnackbar();
        // The message is cleared together with the view reference, so showBaseSnackbar finds
        // nothing registered until registerBaseMessage runs again.
        if (mBaseSnackbarParentView != null) {
            mBaseSnackbarParentView.clear();
            mBaseSnackbarParentView = null;
            mBaseSnackbarMessage = null;
        }
    }

    /**
     * Queueに追加して処理を待つ一時的なスナックバーのデータ保持用クラス
     */
    private static class SnackbarPart {
        private WeakReference<View> weakView;
        private String message;
        private int length;
        private Action action;

        /**
         * コンストラクタ
         *
         * @param view    親となるView(RootとなるViewにCoordinatorLayoutを指定すること)
         * @param message スナックバーに表示する文字
         * @param length  スナックバーの表示期間(Snackbar.LENGTH_INDEFINITELENGTH_SHORTなど)
         * @param action    スナックバーに設定するアクションボタン
         */
        SnackbarPart(View view, String message, int length, Action action) {
            // Only the view is held weakly; message, length and action stay strongly referenced
            // while the part waits in the queue.
            this.weakView = new WeakReference<>(view);
            this.message = message;
            this.length = length;
            this.action = action;
        }
    }

    /**
     * SnackbarのActionを設定するためのクラス.<br>
     * Builderパターンで生成を行う.
     */
    public static class Action {
        private String actionLabel;
        /**
         * Held weakly, so the caller must keep its own reference to the listener or the button may
         * be left off when the Snackbar is built.
         */
        private WeakReference<View.OnClickListener> weakOnClickListener;

        private Action(Builder builder) {
            actionLabel = builder.actionLabel;
            weakOnClickListener = builder.weakOnClickListener;
        }

        public static final class Builder {
            private String actionLabel;
            private WeakReference<View.OnClickListener> weakOnClickListener;

            public Builder() {
            }

            public Builder actionLabel(String val) {
                actionLabel = val;
                return this;
            }

            public Builder onClickListener(View.OnClickListener val) {
                // The Builder and the Action built from it share this same WeakReference.
                weakOnClickListener = new WeakReference<>(val);
                return this;
            }

            public Action build() {
                return new Action(this);
            }
        }
    }

}
