/*
 * Handles a failed CC house request by dismissing the progress shown through AppUtils and printing
 * the error's stack trace, with no message shown to the user.
 */
package app.forms.network;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.galsavio.lansatro.Forms.CCHouse;

import app.lansatro.util.AppUtils;

public class CcHouseErrorListener implements Response.ErrorListener {
    public CcHouseErrorListener(CCHouse cCHouse) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
