/*
 * Fills the village secretariat form's mandal spinner from a server reply. Each entry of the
 * "data" array adds a SpinnerItem named by its "mandal" field to villageSecretariats.mandalItems,
 * and stores that name's "id" in villageSecretariats.mandalIdsByName, so the picked name can be
 * turned back into an id. Both callbacks dismiss the AppUtils progress first, and an error or an
 * unreadable reply ends as a toast.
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

public class VillageSecretariatsMandalListener implements ResponseCallback {

    public final VillageSecretariats villageSecretariats;

    public VillageSecretariatsMandalListener(VillageSecretariats villageSecretariats) {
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
            // An empty "data" array leaves the mandals loaded earlier untouched rather than
            // clearing them.
            if(dataArray.length()>0){
                villageSecretariats.mandalItems.clear();
                villageSecretariats.mandalIdsByName.clear();
                for(int i=0;i<dataArray.length();i++){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    villageSecretariats.mandalItems.add(new SpinnerItem(dataObject.getString("mandal")));
                    // A repeated name gives two spinner items, but the map keeps the later id;
                    // {"mandal":"D","id":"21"} stores D→21.
                    villageSecretariats.mandalIdsByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            // This catch runs when "data", "mandal" or "id" is missing, and entries added before
            // the failure stay in the lists.
            e.printStackTrace();
            Toast.makeText(villageSecretariats.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
