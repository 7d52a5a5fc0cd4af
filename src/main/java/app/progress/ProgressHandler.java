/*
 * Handler on the main looper that turns what=1 messages carrying a ProgressMessage into
 * listener.update calls, so progress posted from the network thread reaches the listener on the UI
 * thread; other codes go to the base Handler.
 */
package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.progress.model.ProgressMessage;

import app.network.listeners.ProgressListener;

public class ProgressHandler extends Handler {

    public ProgressHandler(ProgressListener listener) {
        // The main looper makes update run on the UI thread, whichever thread built the handler.
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public final ProgressListener listener;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default: {
                super.handleMessage(msg);
                break;
            }
            case 1: {
                // msg.obj must be a ProgressMessage, or the casts throw.
                if (listener != null) {
                    listener.update(((ProgressMessage)msg.obj).bytesDone, ((ProgressMessage)msg.obj).totalBytes);
                }
            }
        }
    }
}
