package app.forms.network;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.Spandana;

import d.d.c.a_2;
import d.d.e.f_2;
import app.spinner.j;
import app.forms.core.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the Spandana village spinner; village names are read from the "mandal" key.
 */
public class SpandanaVillageListener implements f_2 {

    public final Spandana spandana;

    public SpandanaVillageListener(Spandana spandana) {

        this.spandana = spandana;
    }

    @Override
    public void a(a_2 error) {
        AppUtils.dismissProgress();
        error.getMessage();
        AppUtils.showMessage(spandana.getApplicationContext(),error.toString());
    }

    @Override
    public void a(JSONObject response) {
        AppUtils.dismissProgress();
        response.toString();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // No clearing on an empty array, so stale villages from an earlier mandal stay listed.
            if(dataArray.length()>0){
                spandana.villageItems.clear();
                spandana.villageCodes.clear();
                for(int i=0;i<dataArray.length();i=i+1+0){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    spandana.villageItems.add(new j(dataObject.getString("mandal")));
                    // A repeated village name overwrites its earlier code.
                    spandana.villageCodes.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(spandana.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
