package app.forms.network;

import android.content.Intent;

import com.galsavio.lansatro.Forms.VillageSecretariats;
import com.galsavio.lansatro.MainActivity;

import app.forms.core.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles the village secretariats submit reply, a JSON string that should contain "result".
 */
public class VillageSecretariatsSubmitListener implements d.c.b.p.b_2 {

    public final VillageSecretariats villageSecretariats;

    public VillageSecretariatsSubmitListener(VillageSecretariats villageSecretariats) {
        this.villageSecretariats = villageSecretariats;
    }

    @Override
    public void a(Object response) {
        String s=(String) response;
        AppUtils.dismissProgress();
        try {
            JSONObject result=new JSONObject(s);
            // A case-insensitive "success" closes the form and opens the main activity; anything
            // else reports a failure.
            if (result.getString("result").equalsIgnoreCase("success")){
                AppUtils.showMessage(villageSecretariats.getApplicationContext(),"record submitted successfully");

                villageSecretariats.finish();
                villageSecretariats.startActivity(new Intent(villageSecretariats, MainActivity.class));
            }
            else {
                AppUtils.showMessage(villageSecretariats.getApplicationContext(),"submiission failed");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showMessage(villageSecretariats.getApplicationContext(),e.toString());
        }
    }
}
