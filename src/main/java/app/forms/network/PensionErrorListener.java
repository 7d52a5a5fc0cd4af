/*
 * Handles a failed pension request by dismissing the progress shown through AppUtils and printing
 * the stack trace; the user sees no error message.
 */
package app.forms.network;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.galsavio.lansatro.Forms.Pension;

import app.lansatro.util.AppUtils;

public class PensionErrorListener implements Response.ErrorListener {

    public PensionErrorListener(Pension pension) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
