/*
 * Queues Messages on a handler and hands each one back to the subclass's processMessage, with the
 * handler paused in onPause and resumed in onResume. sendMessage builds the Message, and
 * ConcreteHandler forwards it to the fragment it was last given through setFragment.
 */
package jp.co.dravaria.eap.example.store.ui.map.handler;

import android.os.Bundle;
import android.os.Message;

import jp.prisatia.core.toolkit.handler.PauseHandler;
import jp.prisatia.core.ui.base.EAPBaseFragment;

/**
 * onPause/onResumeに合わせてMessageの処理を一時停止・再開し、
 * sendMessage/processMessageで処理を行うためのFragmentクラス
 */
public abstract class BaseHandlerFragment extends EAPBaseFragment {

    /**
     * One handler per fragment instance; it learns which fragment to call only through setFragment
     * in onResume, not at construction.
     */
    public ConcreteHandler handler = new ConcreteHandler();

    /**
     * Messageをキューに追加
     */
    public void sendMessage(int messageId) {
        sendMessage(messageId, null);
    }

    /**
     * Messageをキューに追加
     */
    public void sendMessage(int messageId, Bundle data) {
        // obtainMessage ties the Message to this handler; the Bundle is attached only when one is
        // given, so sendMessage(id) sends a Message with no data set.
        Message message = handler.obtainMessage(messageId);
        if (data != null) {
            message.setData(data);
        }
        handler.sendMessage(message);
    }

    /**
     * キューにあるMessageを処理
     */
    public abstract void processMessage(Message message);

    @Override
    public void onPause() {
        super.onPause();
        handler.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before resume so that any message processed once the handler resumes finds a
        // receiver; it is set again on every resume.
        handler.setFragment(this);
        handler.resume();
    }

    /**
     * Static nested, so it keeps no implicit reference to an outer fragment; its only link is the
     * field set by setFragment.
     */
    static class ConcreteHandler extends PauseHandler {

        protected BaseHandlerFragment fragment;

        final void setFragment(BaseHandlerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected final boolean storeMessage(Message message) {
            // Answers true for every message, whatever its what or data.
            return true;
        }

        @Override
        protected final void processMessage(Message message) {
            // Read into a local before the null check; until the first onResume the field is null
            // and the message is dropped.
            BaseHandlerFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.processMessage(message);
            }
        }
    }
}
