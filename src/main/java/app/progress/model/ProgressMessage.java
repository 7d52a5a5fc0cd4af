/*
 * Carries one progress sample, bytes done and total bytes, from the counting sink or source to the
 * progress handler.
 */
package app.progress.model;

import java.io.Serializable;

public class ProgressMessage implements Serializable {

    public long bytesDone;
    public long totalBytes;

    public ProgressMessage(long bytesDone, long totalBytes) {
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
    }
}
