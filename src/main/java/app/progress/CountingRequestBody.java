package app.progress;

import app.network.listeners.ProgressListener;

import f.b0;
import f.u;

import g.o;

/**
 * Request body whose a(sink) writes through one CountingSink. Progress is posted only when a
 * listener was given.
 */
public class CountingRequestBody extends b0 {

    public final b0 delegate;
    public g.f_2 bufferedSink;
    public ProgressHandler progressHandler;

    public CountingRequestBody(b0 delegate, ProgressListener progressListener) {
        this.delegate = delegate;
        if (progressListener != null)
            this.progressHandler = new ProgressHandler(progressListener);
    }

    @Override
    public long a() {
        return delegate.a();
    }

    @Override
    public u b() {
        return delegate.b();
    }

    @Override
    public void a(g.f_2 sink) {
        // The wrapper is built once and reused, so bytesWritten keeps counting across repeated
        // a(sink) calls.
        if (bufferedSink == null)
            bufferedSink = o.a(new CountingSink(this, sink));

        delegate.a(bufferedSink);
        bufferedSink.flush();
    }
}
