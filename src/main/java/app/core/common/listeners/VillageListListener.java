package app.core.common.listeners;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.Pension;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the Pension village spinner items and the name-to-id lookup; names are read from the "mandal" key.
 */
public class VillageListListener implements ResponseCallback {

    public final Pension pension;

    public VillageListListener(Pension pension) {

        this.pension = pension;
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        error.getMessage();
        AppUtils.showToast(pension.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        response.toString();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // An empty "data" array keeps the previous village list.
            if(dataArray.length()>0){
                pension.villageItems.clear();
                pension.villageIdsByName.clear();
                for(int i=0;i<dataArray.length();i=i+1+0){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    pension.villageItems.add(new SpinnerItem(dataObject.getString("mandal")));
                    // A duplicate name overwrites the earlier id in the lookup.
                    pension.villageIdsByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(pension.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
