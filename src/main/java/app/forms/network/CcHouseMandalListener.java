/*
 * Fills the CC house form's mandal spinner from a server reply. Each entry of the reply's "data"
 * array adds a SpinnerItem named by its "mandal" field to cCHouse.mandals, and maps that name to
 * its "id" in cCHouse.mandalCodes, so a picked name can be turned back into an id. Both callbacks
 * dismiss the AppUtils progress first, and an error or bad reply ends as a toast.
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

public class CcHouseMandalListener implements ResponseCallback {
    public final CCHouse cCHouse;

    public CcHouseMandalListener(CCHouse cCHouse) {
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
            // An empty "data" array leaves the earlier mandal list and codes in place instead of
            // clearing them.
            if(dataArray.length()>0){
                cCHouse.mandals.clear();
                cCHouse.mandalCodes.clear();
                for(int i=0;i<dataArray.length();i++){
                JSONObject dataObject=dataArray.getJSONObject(i);
                    cCHouse.mandals.add(new SpinnerItem(dataObject.getString("mandal")));
                    // A repeated name adds a second spinner item but overwrites the map entry, so
                    // that name resolves to the later id; {"mandal":"A","id":"7"} gives item A and
                    // A→7.
                    cCHouse.mandalCodes.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            // A missing "data" array or field lands here, and entries added before the bad one
            // stay in the lists.
            e.printStackTrace();
            Toast.makeText(cCHouse.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
