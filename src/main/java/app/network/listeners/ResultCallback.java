/*
 * Receives bytes done, total, elapsed time and whether the transfer finished.
 */
package app.network.listeners;

public interface ResultCallback {

    void onResult(long bytesDone, long bytesTotal, long elapsed, boolean finished);
}
