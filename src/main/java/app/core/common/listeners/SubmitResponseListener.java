package app.core.common.listeners;

import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.Pension;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles the Pension submit reply, a JSON string with a "result" field.
 */
public class SubmitResponseListener implements Response.Listener {

    public final Pension pension;

    public SubmitResponseListener(Pension pension) {
        this.pension = pension;
    }

    @Override
    public void onResponse(Object response) {
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // Only a result of "success", in any case, closes the form and opens the main screen.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showToast(pension.getApplicationContext(),"record submitted successfully");

                pension.finish();
                pension.startActivity(new Intent(pension,MainActivity.class));
            }
            else {
                AppUtils.showToast(pension.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(pension.getApplicationContext(),e.toString());
        }
    }
}
