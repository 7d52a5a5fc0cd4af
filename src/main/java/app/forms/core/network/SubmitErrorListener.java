package app.forms.core.network;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.galsavio.lansatro.Forms.MGNREGS;

import app.lansatro.util.AppUtils;

/**
 * Closes the progress dialog and logs on MGNREGS submit failure.
 */
public class SubmitErrorListener implements Response.ErrorListener {
    public SubmitErrorListener(MGNREGS mgnregs) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the dialog closes; the form stays open with its answers, so the officer can submit
        // again.
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
