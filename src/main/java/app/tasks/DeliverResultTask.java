/*
 * Runnable that hands one transfer result, with bytes done, total bytes, elapsed value and a
 * finished flag, to a callback when run, so it can be posted to another thread; a null callback
 * makes it do nothing.
 */
package app.tasks;

import app.network.listeners.ResultCallback;

public final class DeliverResultTask implements Runnable {

    public final ResultCallback callback;
    public final long bytesDone;
    public final long bytesTotal;
    public final long elapsed;
    public final boolean finished;

    public DeliverResultTask(
            ResultCallback callback,
            long bytesDone,
            long bytesTotal,
            long elapsed,
            boolean finished) {
        this.callback = callback;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
        this.elapsed = elapsed;
        this.finished = finished;
    }

    public void run() {
        if (callback != null)
            callback.onResult(bytesDone, bytesTotal, elapsed, finished);
    }
}
