/*
 * Handles the reply to a CC house submission by parsing the body as JSON. A "result" of success
 * shows a confirmation, closes the form and opens MainActivity. Any other result shows a failure
 * toast, and a parse error shows the exception text.
 */
package app.forms.network;

import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.CCHouse;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class CcHouseSubmitListener implements Response.Listener {

    public final CCHouse cCHouse;

    public CcHouseSubmitListener(CCHouse cCHouse) {
        this.cCHouse = cCHouse;
    }

    @Override
    public void onResponse(Object response) {
        // StringRequest delivers the body as a String, so this cast relies on the listener being
        // given to a StringRequest.
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // The comparison ignores case, so "Success" passes; a reply without "result" throws
            // JSONException into the catch.
            if (result.getString("result").equalsIgnoreCase("success")){
                // The toast uses the application context, so it outlives the form closed just
                // below.
                AppUtils.showToast(cCHouse.getApplicationContext(),"record submitted successfully");

                cCHouse.finish();
                cCHouse.startActivity(new Intent(cCHouse,MainActivity.class));
            }
            else {
                AppUtils.showToast(cCHouse.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(cCHouse.getApplicationContext(),e.toString());
        }
    }
}
