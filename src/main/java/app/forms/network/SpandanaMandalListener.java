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
 * Fills the Spandana mandal spinner and the name-to-code lookup from the "data" array of the
 * response.
 */
public class SpandanaMandalListener implements f_2 {

    public final Spandana spandana;

    public SpandanaMandalListener(Spandana spandana) {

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
            // An empty array leaves the previous items and codes in place.
            if(dataArray.length()>0){
                spandana.mandalItems.clear();
                spandana.mandalCodes.clear();
                for(int i=0;i<dataArray.length();i=i+1+0){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    spandana.mandalItems.add(new j(dataObject.getString("mandal")));
                    // Keyed by name, so a duplicate mandal name keeps only its last id.
                    spandana.mandalCodes.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(spandana.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
