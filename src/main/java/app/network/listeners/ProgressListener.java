package app.network.listeners;

import app.network.core.ProgressReceiver;

/**
 * Told of the bytes of a request body written so far.
 */
public interface ProgressListener extends ProgressReceiver {
}
