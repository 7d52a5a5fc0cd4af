package app.forms.network;

import android.content.Intent;

import com.galsavio.lansatro.Forms.CCHouse;
import com.galsavio.lansatro.MainActivity;

import app.forms.core.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles the CC house submit reply, expected as JSON with a "result" field.
 */
public class CcHouseSubmitListener implements d.c.b.p.b_2 {

    public final CCHouse cCHouse;

    public CcHouseSubmitListener(CCHouse cCHouse) {
        this.cCHouse = cCHouse;
    }

    @Override
    public void a(Object response) {
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // Only "success", ignoring case, closes the form and returns to the main activity.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showMessage(cCHouse.getApplicationContext(),"record submitted successfully");

                cCHouse.finish();
                cCHouse.startActivity(new Intent(cCHouse,MainActivity.class));
            }
            else {
                AppUtils.showMessage(cCHouse.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(cCHouse.getApplicationContext(),e.toString());
        }
    }
}
