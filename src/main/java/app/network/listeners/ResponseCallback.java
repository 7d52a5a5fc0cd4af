package app.network.listeners;

import app.network.error.ApiException;

import org.json.JSONObject;

/**
 * Answer of an ApiRequest, delivered on the main thread.
 */
public interface ResponseCallback {

    void onResponse(JSONObject response);

    /**
     * For each request exactly one of the two is called.
     */
    void onError(ApiException error);
}
