/*
 * Handles a failed SWPC request by dismissing the AppUtils progress and printing the stack trace,
 * with no message to the user.
 */
package app.forms.network;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.galsavio.lansatro.Forms.SWPC;

import app.lansatro.util.AppUtils;

public class SwpcErrorListener implements Response.ErrorListener {
    public SwpcErrorListener(SWPC swpc) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
