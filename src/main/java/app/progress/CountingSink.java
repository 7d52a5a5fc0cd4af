package app.progress;

import android.os.Handler;

import app.progress.model.ProgressMessage;

import g.w;

/**
 * Adds each byteCount to a running total and posts it with the length from outer.a() as message 1.
 */
public class CountingSink extends g.i {

    public long bytesWritten = 0L;
    public long contentLength = 0L;
    public final CountingRequestBody outer;

    public CountingSink(CountingRequestBody outer, w delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public void a(g.e_2 source, long byteCount) {
        b.a(source, byteCount);
        // Zero means not yet read, so a zero length is asked for again on every write.
        if (contentLength == 0)
            contentLength = outer.a();

        bytesWritten += byteCount;
        Handler handler = outer.progressHandler;
        if (handler != null)
            handler.obtainMessage(1,
                new ProgressMessage(bytesWritten, contentLength))
                    .sendToTarget();
    }
}
