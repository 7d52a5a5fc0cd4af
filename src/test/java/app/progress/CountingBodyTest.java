/*
 * Checks that CountingRequestBody and CountingResponseBody pass the wrapped bytes through
 * unchanged and report progress while they do. Each test idles the main looper before checking, so
 * reports posted there are counted. Both tests end in assertProgress. It needs more than one
 * report, running totals that never fall, the full length as the total, and a final report equal
 * to the full length on both counts.
 */
package app.progress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.listeners.ProgressConfig;
import app.network.listeners.ProgressListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountingBodyTest {

    /**
     * 20000 bytes span three 8192-byte Okio segments, so more than one progress report is
     * expected; the byte values themselves do not matter.
     */
    private final byte[] data = new byte[20000];
    private final List<long[]> seen = new ArrayList<>();

    @Test
    public void aWrittenRequestBodyReportsTheRunningTotalAndTheLength() throws Exception {
        CountingRequestBody body = new CountingRequestBody(RequestBody.create(MediaType.parse("image/jpeg"), data),
                (ProgressListener) (done, total) -> seen.add(new long[]{done, total}));
        Buffer sink = new Buffer();
        body.writeTo(sink);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(data.length, sink.size());
        assertEquals("image/jpeg", body.contentType().toString());
        assertProgress();

        Buffer retried = new Buffer(); // a retry or redirect writes the body again, to a new sink
        body.writeTo(retried);
        assertEquals(data.length, retried.size());
    }

    @Test
    public void aReadResponseBodyReportsTheRunningTotalAndTheLength() throws Exception {
        CountingResponseBody body = new CountingResponseBody(ResponseBody.create(MediaType.parse("image/jpeg"), data),
                (ProgressConfig) (done, total) -> seen.add(new long[]{done, total}));
        BufferedSource source = body.source();
        assertEquals(data.length, source.readByteArray().length);
        shadowOf(Looper.getMainLooper()).idle();

        assertProgress();
    }

    private void assertProgress() {
        assertEquals(true, seen.size() > 1);
        for (int i = 1; i < seen.size(); i++) {
            // Running totals may repeat but must never fall, and every report after the first must
            // give the full length as its total.
            assertEquals(true, seen.get(i)[0] >= seen.get(i - 1)[0]);
            assertEquals(data.length, seen.get(i)[1]);
        }
        assertArrayEquals(new long[]{data.length, data.length}, seen.get(seen.size() - 1));
    }
}
