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
 * Fills the MGNREGS mandal spinner items and the name-to-id lookup from the "data" array.
 */
public class MandalResponseListener implements ResponseCallback {

    public final MGNREGS mgnregs;

    public MandalResponseListener(MGNREGS mgnregs) {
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
            // An empty "data" array leaves the earlier list and lookup untouched instead of
            // clearing them.
            if(dataArray.length()>0){
                mgnregs.mandals.clear();
                mgnregs.mandalIdByName.clear();
                for(int i=0;i<dataArray.length();i=i+1+0){
                    JSONObject dataObject=dataArray.getJSONObject(i);
                    mgnregs.mandals.add(new SpinnerItem(dataObject.getString("mandal")));
                    // Keyed by mandal name, so a repeated name keeps only the last id while the
                    // spinner still shows both entries.
                    mgnregs.mandalIdByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mgnregs.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
