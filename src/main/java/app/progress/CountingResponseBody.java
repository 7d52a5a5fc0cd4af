package app.progress;

import app.network.listeners.ProgressConfig;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.BufferedSource;
import okio.Okio;

/**
 * Response body whose source() hands out one counting source. Progress is posted only when a config was
 * given.
 */
public class CountingResponseBody extends ResponseBody {

    public final ResponseBody delegate;
    public BufferedSource bufferedSource;
    public ResponseProgressHandler progressHandler;

    public CountingResponseBody(ResponseBody delegate, ProgressConfig config) {
        this.delegate = delegate;
        if (config != null) {
            this.progressHandler = new ResponseProgressHandler(config);
        }
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once, so every source() call shares one running bytesRead total.
        if (bufferedSource == null) {
            BufferedSource c=delegate.source();
            bufferedSource = Okio.buffer(new CountingSource(this, c));
        }

        return bufferedSource;
    }
}
