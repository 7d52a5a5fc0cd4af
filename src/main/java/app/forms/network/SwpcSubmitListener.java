/*
 * Handles the reply to an SWPC submission by parsing the body as JSON. A "result" of success, with
 * case ignored, shows a confirmation, closes the form and opens MainActivity. Any other result
 * shows a failure toast, and a parse error shows the exception text.
 */
package app.forms.network;

import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.SWPC;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class SwpcSubmitListener implements Response.Listener {

    public final SWPC swpc;

    public SwpcSubmitListener(SWPC swpc) {
        this.swpc = swpc;
    }

    @Override
    public void onResponse(Object response) {
        // The cast holds because a StringRequest delivers its body as a String.
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // A missing "result" key throws JSONException and is shown through the catch.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showToast(swpc.getApplicationContext(),"record submitted successfully");

                // The confirmation toast uses the application context, so it survives this
                // finish().
                swpc.finish();
                swpc.startActivity(new Intent(swpc,MainActivity.class));
            }
            else {
                AppUtils.showToast(swpc.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(swpc.getApplicationContext(),e.toString());
        }
    }
}
