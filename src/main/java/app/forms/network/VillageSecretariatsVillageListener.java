/*
 * Fills the village secretariat form's village spinner from the server's village reply. Each entry
 * of the "data" array adds a SpinnerItem to villageSecretariats.villageItems, and stores its name
 * with its "id" in villageSecretariats.villageIdsByName. Both callbacks dismiss the AppUtils
 * progress first, and an error response or an unreadable reply ends as a toast.
 */
package app.forms.network;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.VillageSecretariats;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class VillageSecretariatsVillageListener implements ResponseCallback {

    public final VillageSecretariats villageSecretariats;

    public VillageSecretariatsVillageListener(VillageSecretariats villageSecretariats) {
        this.villageSecretariats = villageSecretariats;
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        AppUtils.showToast(villageSecretariats.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // Villages of an earlier mandal are cleared first, even when "data" is empty.
            villageSecretariats.villageItems.clear();
            villageSecretariats.villageIdsByName.clear();
            for(int i=0;i<dataArray.length();i++){
                JSONObject dataObject=dataArray.getJSONObject(i);
                // Village names come from each entry's "mandal" key, the same key the mandal reply
                // uses; a repeated name adds two spinner items, and the map keeps the later id.
                villageSecretariats.villageItems.add(new SpinnerItem(dataObject.getString("mandal")));
                villageSecretariats.villageIdsByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
            }
        } catch (Exception e) {
            // Because the lists were cleared before the loop, an entry missing "mandal" or "id"
            // leaves them holding only the villages before it.
            e.printStackTrace();
            Toast.makeText(villageSecretariats.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
