/*
 * Forwards request-body bytes to the real sink and reports upload progress. Each write adds its
 * byte count to a running total and, when the owning body has a progress handler, posts that total
 * with the body length to it.
 */
package app.progress;

import android.os.Handler;

import app.progress.model.ProgressMessage;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

/**
 * Adds each byteCount to a running total and posts it with the length from outer.contentLength() as message 1.
 */
public class CountingSink extends ForwardingSink {

    public long bytesWritten = 0L;
    public long contentLength = 0L;
    public final CountingRequestBody outer;

    public CountingSink(CountingRequestBody outer, Sink delegate) {
        super(delegate);
        this.outer = outer;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Forwarded first, so a failed write throws before the total grows or progress is posted.
        super.write(source, byteCount);
        // Looked up on the first write and again while it stays 0; a body reporting -1 for an
        // unknown length is fetched once and posted as -1.
        if (contentLength == 0)
            contentLength = outer.contentLength();

        bytesWritten += byteCount;
        Handler handler = outer.progressHandler;
        if (handler != null)
            handler.obtainMessage(1,
                new ProgressMessage(bytesWritten, contentLength))
                    .sendToTarget();
    }
}
