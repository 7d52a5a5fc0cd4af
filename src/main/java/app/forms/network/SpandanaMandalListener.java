/*
 * Fills the Spandana form's mandal spinner from a server reply. Each entry of the "data" array
 * adds a SpinnerItem with its "mandal" name to spandana.mandalItems, and maps that name to the
 * entry's "id" in spandana.mandalCodes, so the chosen name can later be turned into the id that is
 * sent. Both callbacks dismiss the AppUtils progress before anything else.
 */
package app.forms.network;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.Spandana;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpandanaMandalListener implements ResponseCallback {

    public final Spandana spandana;

    public SpandanaMandalListener(Spandana spandana) {

        this.spandana = spandana;
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        AppUtils.showToast(spandana.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // If "data" is empty, the mandals loaded earlier are kept rather than cleared.
            if(dataArray.length()>0){
                spandana.mandalItems.clear();
                spandana.mandalCodes.clear();
                for(int i=0;i<dataArray.length();i++){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    spandana.mandalItems.add(new SpinnerItem(dataObject.getString("mandal")));
                    // Duplicate names give two spinner items, but the map keeps only the id of the
                    // later one; {"mandal":"B","id":"12"} maps B→12.
                    spandana.mandalCodes.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            // A reply without "data", or an entry without "mandal" or "id", ends here, and any
            // entries already added remain.
            e.printStackTrace();
            Toast.makeText(spandana.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
