/*
 * Checks that running a DeliverResultTask passes its four constructor values to the callback in
 * order; finished true is recorded as 1.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class DeliverResultTaskTest {

    @Test
    public void runHandsItsValuesToTheCallback() {
        long[] seen = new long[4];
        new DeliverResultTask((done, total, elapsed, finished) -> {
            seen[0] = done;
            seen[1] = total;
            seen[2] = elapsed;
            seen[3] = finished ? 1 : 0;
        }, 5, 10, 300, true).run();
        assertArrayEquals(new long[]{5, 10, 300, 1}, seen);
    }
}
