/*
 * Receives a transfer's running byte count and its total length.
 */
package app.network.core;

public interface ProgressReceiver {

    void update(long bytesDone, long totalBytes);
}
