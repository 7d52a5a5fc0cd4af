package app.network.error;

/**
 * A request that failed on the network or whose body was not a JSON object.
 */
public class ApiException extends Exception {

    /**
     * The cause is the Volley error or the JSONException from parsing.
     */
    public ApiException(Throwable cause) {
        super(cause);
    }
}
