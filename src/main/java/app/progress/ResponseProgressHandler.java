package app.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.progress.model.ProgressMessage;

import app.network.listeners.ProgressConfig;

/**
 * Runs on the main looper, so config updates happen on the UI thread whatever thread sent
 * message 1.
 */
public class ResponseProgressHandler extends Handler {

    public ResponseProgressHandler(ProgressConfig config) {
        super(Looper.getMainLooper());
        this.config = config;
    }

    public final ProgressConfig config;

    @Override
    public void handleMessage(Message msg) {
        // Other codes, and any message while config is null, go to Handler's default, which does
        // nothing. For code 1, msg.obj must be a ProgressMessage.
        if (msg.what == 1 && config != null) {
            config.update(((ProgressMessage) msg.obj).bytesDone, ((ProgressMessage) msg.obj).totalBytes);
        } else {
            super.handleMessage(msg);
        }
    }
}
