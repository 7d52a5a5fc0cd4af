/*
 * Fills the Spandana form's village spinner from the server's village reply. Each entry of the
 * "data" array adds a SpinnerItem to spandana.villageItems, and its name is mapped to its "id" in
 * spandana.villageCodes. Both callbacks dismiss the AppUtils progress first. An error response or
 * a reply that cannot be read ends as a toast.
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

public class SpandanaVillageListener implements ResponseCallback {

    public final Spandana spandana;

    public SpandanaVillageListener(Spandana spandana) {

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
            // Villages of an earlier mandal are cleared first, even when "data" is empty.
            spandana.villageItems.clear();
            spandana.villageCodes.clear();
            for(int i=0;i<dataArray.length();i++){
                JSONObject dataObject=dataArray.getJSONObject(i);
                // The village name is taken from each entry's "mandal" key; if two entries share a
                // name, the map keeps the later id.
                spandana.villageItems.add(new SpinnerItem(dataObject.getString("mandal")));
                spandana.villageCodes.put(dataObject.getString("mandal"),dataObject.getString("id"));
            }
        } catch (Exception e) {
            // The lists were cleared before the loop, so after a bad entry they hold only the
            // entries that came before it.
            e.printStackTrace();
            Toast.makeText(spandana.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
