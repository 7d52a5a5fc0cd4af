package app.forms.core.network;

import android.app.Activity;
import android.widget.Toast;

import com.galsavio.lansatro.Forms.MGNREGS;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;
import app.spinner.SpinnerItem;
import app.lansatro.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills a form's spinner items and name-to-id lookup from the "data" array, whose names stand under
 * the "mandal" key for villages too. Serves the MGNREGS mandals here, and the MGNREGS villages and
 * the Pension lists through its subclasses.
 */
public class MandalResponseListener implements ResponseCallback {

    public final Activity form;
    public final ArrayList<SpinnerItem> items;
    public final HashMap<String, String> idsByName;

    public MandalResponseListener(MGNREGS mgnregs) {
        this(mgnregs, mgnregs.mandals, mgnregs.mandalIdByName);
    }

    /**
     * The form's own list and lookup are filled in place, so whatever already holds them sees the
     * new entries.
     */
    protected MandalResponseListener(Activity form, ArrayList<SpinnerItem> items, HashMap<String, String> idsByName) {
        this.form = form;
        this.items = items;
        this.idsByName = idsByName;
    }

    @Override
    public void onError(ApiException error) {
        // An error only closes the dialog and shows a toast; the list and lookup keep their
        // earlier entries.
        AppUtils.dismissProgress();
        AppUtils.showToast(form.getApplicationContext(),error.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog closes before parsing, so a malformed answer still leaves it closed.
        AppUtils.dismissProgress();
        try {
            // A missing "data" key throws before the clear, so the earlier list survives; a bad
            // row keeps the rows read before it.
            JSONArray dataArray=response.getJSONArray("data");
            // The earlier list and lookup are cleared first, even when "data" is empty.
            items.clear();
            idsByName.clear();
            for(int i=0;i<dataArray.length();i++){
                JSONObject dataObject=dataArray.getJSONObject(i);
                items.add(new SpinnerItem(dataObject.getString("mandal")));
                // Keyed by name, so a repeated name keeps only the last id while the spinner
                // still shows both entries.
                idsByName.put(dataObject.getString("mandal"),dataObject.getString("id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(form.getApplicationContext(), "Exception occured" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
