/*
 * Handles a failed Spandana request by dismissing the AppUtils progress and printing the stack
 * trace, showing the user no error message.
 */
package app.forms.network;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.galsavio.lansatro.Forms.Spandana;

import app.lansatro.util.AppUtils;

public class SpandanaErrorListener implements Response.ErrorListener {

    public SpandanaErrorListener(Spandana spandana) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
