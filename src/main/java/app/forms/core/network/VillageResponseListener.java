package app.forms.core.network;

import android.widget.Toast;

import com.galsavio.lansatro.Forms.MGNREGS;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the MGNREGS village spinner items and the name-to-id lookup; names are read from the "mandal" key.
 */
public class VillageResponseListener implements ResponseCallback {

    public final MGNREGS mgnregs;

    public VillageResponseListener(MGNREGS mgnregs) {

        this.mgnregs = mgnregs;
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        error.getMessage();
        AppUtils.showToast(mgnregs.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        response.toString();
        try {
            JSONArray dataArray=response.getJSONArray("data");
            // An empty "data" array keeps the previous village list.
            if(dataArray.length()>0){
                mgnregs.villages.clear();
                mgnregs.villageIdByName.clear();
                for(int i=0;i<dataArray.length();i=i+1+0){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    mgnregs.villages.add(new SpinnerItem(dataObject.getString("mandal")));
                    // A duplicate name overwrites the earlier id in the lookup.
                    mgnregs.villageIdByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mgnregs.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
