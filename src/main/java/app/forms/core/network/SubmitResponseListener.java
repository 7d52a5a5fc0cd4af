/*
 * Parses the submit reply. A "success" result, in any letter case, shows a toast, finishes the
 * form and opens a fresh main screen. Any other result shows a failure toast and leaves the form
 * open.
 */
package app.forms.core.network;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles a form's submit reply, a JSON string with a "result" field. Serves MGNREGS and Pension.
 */
public class SubmitResponseListener implements Response.Listener {

    public final Activity form;

    public SubmitResponseListener(Activity form) {
        this.form = form;
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the request delivering a String, as a StringRequest does. Unparsable
        // text or a missing "result" key throws a JSONException, which the catch shows as a toast.
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showToast(form.getApplicationContext(),"record submitted successfully");

                form.finish();
                form.startActivity(new Intent(form,MainActivity.class));
            }
            else {
                AppUtils.showToast(form.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(form.getApplicationContext(),e.toString());
        }
    }
}
