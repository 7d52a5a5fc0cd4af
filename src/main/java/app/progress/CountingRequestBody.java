package app.progress;

import app.network.listeners.ProgressListener;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;

/**
 * Request body whose writeTo(sink) writes through one CountingSink. Progress is posted only when a
 * listener was given.
 */
public class CountingRequestBody extends RequestBody {

    public final RequestBody delegate;
    public BufferedSink bufferedSink;
    public ProgressHandler progressHandler;

    public CountingRequestBody(RequestBody delegate, ProgressListener progressListener) {
        this.delegate = delegate;
        if (progressListener != null)
            this.progressHandler = new ProgressHandler(progressListener);
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new wrapper over the given sink on every call, so a repeated write (retry or
        // redirect) goes to its own sink and counts from zero.
        bufferedSink = Okio.buffer(new CountingSink(this, sink));

        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }
}
