/*
 * Fills the SWPC form's village spinner from the server's village reply. Each entry of the "data"
 * array adds a SpinnerItem to swpc.villageItems, and its name is recorded with its "id" in
 * swpc.villageIdsByName. Both callbacks dismiss the AppUtils progress first. An error response or
 * a reply that cannot be read ends as a toast.
 */
package app.forms.network;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.SWPC;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwpcVillageListener implements ResponseCallback {

    public final SWPC swpc;

    public SwpcVillageListener(SWPC swpc) {

        this.swpc = swpc;
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        AppUtils.showToast(swpc.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // Villages of an earlier mandal are cleared first, even when "data" is empty.
            swpc.villageItems.clear();
            swpc.villageIdsByName.clear();
            for(int i=0;i<dataArray.length();i++){
                JSONObject dataObject=dataArray.getJSONObject(i);
                // The village name comes from each entry's "mandal" key; if two entries share a
                // name, the later id wins in the map.
                swpc.villageItems.add(new SpinnerItem(dataObject.getString("mandal")));
                swpc.villageIdsByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
            }
        } catch (Exception e) {
            // The lists were already cleared, so a bad entry leaves only the villages before it.
            e.printStackTrace();
            Toast.makeText(swpc.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
