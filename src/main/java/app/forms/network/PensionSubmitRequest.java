/*
 * Sends a finished pension inspection to the server as form fields through Volley's StringRequest.
 * getParams copies the Pension activity's public answer fields into the body when Volley builds
 * it, so the values are those held at dispatch. The reply and any failure go to the listeners
 * passed to the constructor.
 */
package app.forms.network;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.Pension;

import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class PensionSubmitRequest extends StringRequest {

    public final Pension pension;

    // Values sent with the submit request
    @Override
    public Map<String, String> getParams() {
        // Insertion order is kept, so "submitPension" is encoded first and the answers follow in
        // the order listed.
        Map<String, String> params=new LinkedHashMap<>();

        params.put("submitPension","true");
        // The username is read from the stored preferences each time the body is built.
        params.put("username",pension.prefs.getValue("username"));
        params.put("mandal_id",pension.mandalId);
        params.put("village_id",pension.villageId);
        params.put("PensionDisbursed",pension.pensionDisbursedAnswer);
        params.put("PensionAmt",pension.pensionAmountAnswer);
        params.put("BioAuth",pension.bioAuthAnswer);
        params.put("SanctionProceedings",pension.sanctionAnswer);
        params.put("DisbursementStaffDemand",pension.staffDemandAnswer);
        params.put("MoneyDemandDetails",pension.details);
        params.put("image",pension.fileName);
        params.put("overall_gaps",pension.overallGaps);
        params.put("best_practices",pension.bestPractices);

        return params;
    }

    public PensionSubmitRequest(Pension pension, int method, String url, Response.Listener submitListener, Response.ErrorListener errorListener) {
        super(method, url, submitListener, errorListener);
        // Set after super() because Java requires the super call first; Volley reads getParams
        // only later, when it sends the request.
        this.pension=pension;
    }
}
