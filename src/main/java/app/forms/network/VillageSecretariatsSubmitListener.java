/*
 * Handles the reply to a village secretariat submission by parsing the body as JSON. A "result" of
 * success, in any letter case, shows a confirmation, finishes the form and opens MainActivity. Any
 * other result shows a failure toast, and a body that is not valid JSON shows the exception text.
 */
package app.forms.network;

import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.VillageSecretariats;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class VillageSecretariatsSubmitListener implements Response.Listener {

    public final VillageSecretariats villageSecretariats;

    public VillageSecretariatsSubmitListener(VillageSecretariats villageSecretariats) {
        this.villageSecretariats = villageSecretariats;
    }

    @Override
    public void onResponse(Object response) {
        // StringRequest delivers its body as a String, so this cast relies on the listener being
        // given to a StringRequest.
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // If "result" is missing, JSONException is thrown and shown through the catch, not as
            // the failure toast.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showToast(villageSecretariats.getApplicationContext(),"record submitted successfully");

                // The confirmation uses the application context, so it stays on screen after the
                // form is finished here.
                villageSecretariats.finish();
                villageSecretariats.startActivity(new Intent(villageSecretariats, MainActivity.class));
            }
            else {
                AppUtils.showToast(villageSecretariats.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(villageSecretariats.getApplicationContext(),e.toString());
        }
    }
}
