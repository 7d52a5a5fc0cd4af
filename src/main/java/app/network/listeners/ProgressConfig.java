package app.network.listeners;

import app.network.core.ProgressReceiver;

/**
 * Told of the bytes of a response body read so far.
 */
public interface ProgressConfig extends ProgressReceiver {
}
