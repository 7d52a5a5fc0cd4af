package app.progress;

import app.network.listeners.ProgressConfig;

import f.e0;
import f.u;

import g.o;

/**
 * Response body whose l() hands out one counting source. Progress is posted only when a config was
 * given.
 */
public class CountingResponseBody extends e0 {

    public final e0 delegate;
    public g.g_2 bufferedSource;
    public ResponseProgressHandler progressHandler;

    public CountingResponseBody(e0 delegate, ProgressConfig config) {
        this.delegate = delegate;
        if (config != null) {
            this.progressHandler = new ResponseProgressHandler(config);
        }
    }

    @Override
    public long a() {
        return delegate.a();
    }

    @Override
    public u k() {
        return delegate.k();
    }

    @Override
    public g.g_2 l() {
        // Built once, so every l() call shares one running bytesRead total.
        if (bufferedSource == null) {
            g.g_2 c=delegate.l();
            bufferedSource = o.a(new CountingSource(this, c));
        }

        return bufferedSource;
    }
}
