/*
 * Forwards response-body reads and reports download progress. Each read adds the bytes returned to
 * a running total and, when the owning body has a progress handler, posts that total with the
 * body's length.
 */
package app.progress;

import android.os.Handler;

import app.progress.model.ProgressMessage;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

/**
 * Counts the bytes returned by each read call and posts the running total.
 */
public class CountingSource extends ForwardingSource {

    public final CountingResponseBody outer;
    public long bytesRead;

    public CountingSource(CountingResponseBody outer, Source source) {
        super(source);
        this.outer = outer;

    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // The local shadows the field: it holds this call's count, and -1 marks the end of the
        // stream.
        long bytesRead = super.read(sink, byteCount);
        // At end of stream the total is left unchanged; reads of 4096, 1000 and -1 post 4096, 5096
        // and 5096, so the final post repeats the full total.
        this.bytesRead = bytesRead == -1L
                 ? this.bytesRead : this.bytesRead+ bytesRead;
        Handler handler = outer.progressHandler;
        if (handler != null)
            handler.obtainMessage(1,
                new ProgressMessage(this.bytesRead,
                    outer.delegate.contentLength()))
                    .sendToTarget();

        // Returns this call's count, not the running total, as the Source contract expects.
        return bytesRead;
    }
}
