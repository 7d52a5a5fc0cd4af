/*
 * Fills the CC house form's village spinner from the server's village reply. Each entry of the
 * "data" array adds a SpinnerItem to cCHouse.villages, and its name is mapped to its "id" in
 * cCHouse.villageCodes. Both callbacks dismiss the AppUtils progress first. An error response or a
 * reply that cannot be read ends as a toast.
 */
package app.forms.network;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.CCHouse;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CcHouseVillageListener implements ResponseCallback {

    public final CCHouse cCHouse;

    public CcHouseVillageListener(CCHouse cCHouse) {
        this.cCHouse = cCHouse;
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        AppUtils.showToast(cCHouse.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // Villages of an earlier mandal are cleared first, even when "data" is empty.
            cCHouse.villages.clear();
            cCHouse.villageCodes.clear();
            for(int i=0;i<dataArray.length();i++){
                JSONObject dataObject=dataArray.getJSONObject(i);
                // Village names are read from each entry's "mandal" field, the same key the mandal
                // reply uses; a repeated name keeps the later id in the map.
                cCHouse.villages.add(new SpinnerItem(dataObject.getString("mandal")));
                cCHouse.villageCodes.put(dataObject.getString("mandal"),dataObject.getString("id"));
            }
        } catch (Exception e) {
            // Because the lists were cleared before the loop, a bad entry leaves them holding only
            // the entries that came before it.
            e.printStackTrace();
            Toast.makeText(cCHouse.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
