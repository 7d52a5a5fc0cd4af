/*
 * Handles a failed village secretariat request by dismissing the progress shown through AppUtils
 * and printing the stack trace; no error message reaches the user.
 */
package app.forms.network;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.galsavio.lansatro.Forms.VillageSecretariats;

import app.lansatro.util.AppUtils;

public class VillageSecretariatsErrorListener implements Response.ErrorListener {
    public VillageSecretariatsErrorListener(VillageSecretariats villageSecretariats) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
