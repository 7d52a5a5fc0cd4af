/*
 * Fills the SWPC form's mandal spinner from a server reply. Each entry of the "data" array adds a
 * SpinnerItem with its "mandal" name to swpc.mandalItems, and records the name's "id" in
 * swpc.mandalIdsByName. Both callbacks dismiss the AppUtils progress first, and an error or an
 * unreadable reply ends as a toast.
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

public class SwpcMandalListener implements ResponseCallback {

    public final SWPC swpc;

    public SwpcMandalListener(SWPC swpc) {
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
            // An empty array keeps the mandals already loaded instead of clearing them.
            if(dataArray.length()>0){
                swpc.mandalItems.clear();
                swpc.mandalIdsByName.clear();
                for(int i=0;i<dataArray.length();i++){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    swpc.mandalItems.add(new SpinnerItem(dataObject.getString("mandal")));
                    // A repeated name adds a second spinner item but keeps only the later id;
                    // {"mandal":"C","id":"3"} stores C→3.
                    swpc.mandalIdsByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            // A missing key throws here, and entries added before the failing one stay in the
            // lists.
            e.printStackTrace();
            Toast.makeText(swpc.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
