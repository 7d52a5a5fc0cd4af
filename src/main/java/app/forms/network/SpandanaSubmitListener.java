/*
 * Handles the reply to a Spandana submission by parsing the body as JSON. A "result" equal to
 * success, in any letter case, shows a confirmation, finishes the form and opens MainActivity. Any
 * other result shows a failure toast, and unreadable JSON shows the exception text.
 */
package app.forms.network;

import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.Spandana;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class SpandanaSubmitListener implements Response.Listener {

    public final Spandana spandana;

    public SpandanaSubmitListener(Spandana spandana) {

        this.spandana = spandana;
    }

    @Override
    public void onResponse(Object response) {
        // The cast holds because a StringRequest delivers its body as a String.
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // A reply lacking "result" throws JSONException here, so it is shown through the catch
            // rather than as a plain failure.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showToast(spandana.getApplicationContext(),"record submitted successfully");

                // The toast above uses the application context, so it remains visible after the
                // form is finished here.
                spandana.finish();
                spandana.startActivity(new Intent(spandana,MainActivity.class));
            }
            else {
                AppUtils.showToast(spandana.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(spandana.getApplicationContext(),e.toString());
        }
    }
}
