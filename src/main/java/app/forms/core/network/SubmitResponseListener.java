package app.forms.core.network;

import android.content.Intent;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.MGNREGS;
import com.galsavio.lansatro.MainActivity;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles the MGNREGS submit reply, a JSON string with a "result" field.
 */
public class SubmitResponseListener implements Response.Listener {

    public final MGNREGS mgnregs;

    public SubmitResponseListener(MGNREGS mgnregs) {
        this.mgnregs = mgnregs;
    }

    @Override
    public void onResponse(Object response) {
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // Only a result of "success", in any case, closes the form and opens the main screen.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showToast(mgnregs.getApplicationContext(),"record submitted successfully");

                mgnregs.finish();
                mgnregs.startActivity(new Intent(mgnregs,MainActivity.class));
            }
            else {
                AppUtils.showToast(mgnregs.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(mgnregs.getApplicationContext(),e.toString());
        }
    }
}
