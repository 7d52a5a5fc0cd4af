/*
 * Turns a builder's URL, parameters, headers and priority into a Volley POST and hands the outcome
 * to a ResponseCallback. The overrides read the builder's maps and priority each time Volley asks
 * for them. A body that is not a JSON object and a network failure both reach onError, wrapped in
 * an ApiException; a parsed object goes to onResponse.
 */
package app.http;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.lansatro.util.AppUtils;
import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A POST to the field-visit service on the queue that AppUtils.prepareRequest made; the body is
 * answered as a JSON object.
 */
public class ApiRequest<T> {

    public static class Builder<T> {
        public final String url;
        public String responseKey;
        /**
         * Insertion order is kept, so parameters go out in the order addParam was called. A
         * repeated key keeps its first position but takes the last value.
         */
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public Request.Priority priority = Request.Priority.NORMAL;

        public Builder(String url) {
            this.url = url;
        }

        public Builder<T> setResponseKey(String responseKey) {
            this.responseKey = responseKey;
            return this;
        }

        public Builder<T> addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder<T> addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder<T> setPriority(Request.Priority priority) {
            this.priority = priority;
            return this;
        }
    }

    public final Builder<T> builder;

    public ApiRequest(Builder<T> builder) {
        this.builder = builder;
    }

    public void execute(ResponseCallback callback) {
        StringRequest request = new StringRequest(Request.Method.POST, builder.url, body -> {
            JSONObject response;
            try {
                response = new JSONObject(body);
            } catch (JSONException e) {
                callback.onError(new ApiException(e));
                return;
            }
            callback.onResponse(response);
        }, error -> callback.onError(new ApiException(error))) {
            @Override
            public Map<String, String> getParams() {
                return builder.params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return builder.headers;
            }

            @Override
            public Priority getPriority() {
                return builder.priority;
            }
        };
        // The tag is the response key, so the queue's cancelAll with that key cancels every
        // request sent with it; a builder with no key tags with null.
        request.setTag(builder.responseKey);
        AppUtils.requestQueue.add(request);
    }
}
