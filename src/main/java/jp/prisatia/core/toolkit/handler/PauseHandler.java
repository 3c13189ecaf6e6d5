package jp.prisatia.core.toolkit.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler on the main looper that, while paused, keeps the messages storeMessage accepts and
 * delivers them in order on resume.
 */
public abstract class PauseHandler extends Handler {

    private final List<Message> mBuffer = new ArrayList<>();
    private boolean mPaused;

    public PauseHandler() {
        super(Looper.getMainLooper());
    }

    public final void resume() {
        mPaused = false;
        while (!mBuffer.isEmpty()) {
            sendMessage(mBuffer.remove(0));
        }
    }

    public final void pause() {
        mPaused = true;
    }

    /**
     * Whether a message that arrives while paused is kept for resume.
     */
    protected abstract boolean storeMessage(Message message);

    protected abstract void processMessage(Message message);

    @Override
    public final void handleMessage(Message msg) {
        if (mPaused) {
            if (storeMessage(msg)) {
                Message copy = new Message();
                copy.copyFrom(msg);
                mBuffer.add(copy);
            }
        } else {
            processMessage(msg);
        }
    }
}
