package app.progress;

import android.os.Handler;

import app.progress.model.ProgressMessage;

import g.j;
import g.x;

/**
 * Counts the bytes returned by each b call and posts the running total.
 */
public class CountingSource extends j {

    public final CountingResponseBody delegate;
    public long bytesRead;

    public CountingSource(CountingResponseBody delegate, x source) {
        super(source);
        this.delegate = delegate;

    }

    @Override
    public long b(g.e_2 sink, long byteCount) {
        long bytesRead = b.b(sink, byteCount);
        // A -1 result is not added to the total, but it is still posted and returned unchanged.
        this.bytesRead = bytesRead == -1L
                 ? this.bytesRead : this.bytesRead+ bytesRead;
        Handler handler = delegate.progressHandler;
        if (handler != null)
            handler.obtainMessage(1,
                new ProgressMessage(this.bytesRead,
                    delegate.delegate.a()))
                    .sendToTarget();

        return bytesRead;
    }
}
