/*
 * Sends a finished village secretariat inspection as form fields through Volley's StringRequest.
 * getParams reads the VillageSecretariats activity's public fields, including the counts, status
 * answers, image name and free-text notes, when Volley builds the body. The values sent are the
 * ones held at dispatch, not at construction. The reply and any failure go to the listeners passed
 * to the constructor.
 */
package app.forms.network;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.VillageSecretariats;

import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class VillageSecretariatsSubmitRequest extends StringRequest {

    public final VillageSecretariats villageSecretariats;

    // Values sent with the submit request
    @Override
    public Map<String, String> getParams() {

        // Insertion order is kept, so "submitVillageSecretariats" is encoded first and the answers
        // follow in the order below.
        Map<String, String> params=new LinkedHashMap<>();

        params.put("submitVillageSecretariats","true");
        // The username comes from the session manager each time the body is built, not from a form
        // field.
        params.put("username",villageSecretariats.sessionManager.getValue("username"));
        params.put("mandal_id",villageSecretariats.selectedMandalId);
        params.put("village_id",villageSecretariats.selectedVillageId);
        params.put("NoVillageSecretariats",villageSecretariats.VillageSecretariatsCount);
        params.put("NoSecretariatFunctionaries",villageSecretariats.SecretariatFunctionariesCount);
        params.put("Status",villageSecretariats.StatusOfFuctioning);
        params.put("StaffAttended",villageSecretariats.StaffAttended);
        params.put("Noticeboard",villageSecretariats.NoticeboardDisplayed);
        params.put("BenificiarylistSchemewise",villageSecretariats.BeneficiarylistSchemewise);
        // The key "SalariesVVVS" carries the value of SalariesPaidPromptly.
        params.put("SalariesVVVS",villageSecretariats.SalariesPaidPromptly);
        params.put("Computers",villageSecretariats.ComputersSufficient);
        params.put("Register",villageSecretariats.RegistersMaintained);
        params.put("image",villageSecretariats.imgname);
        // "Regular_supply" is placed after "image" in the body, so it is encoded after the image
        // name.
        params.put("Regular_supply",villageSecretariats.RegularSupplyEnsured);
        params.put("overall_gaps",villageSecretariats.OverallGaps);
        params.put("best_practices",villageSecretariats.BestPractices);

        return params;
    }

    public VillageSecretariatsSubmitRequest(VillageSecretariats villageSecretariats, int method, String url, Response.Listener submitListener, Response.ErrorListener errorListener) {
        super(method, url, submitListener, errorListener);
        // Set after super() because Java requires the super call first; this is enough because
        // Volley calls getParams only when it sends the request.
        this.villageSecretariats=villageSecretariats;
    }
}
