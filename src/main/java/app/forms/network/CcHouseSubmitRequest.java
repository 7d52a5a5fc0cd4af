/*
 * Sends a finished CC house inspection as form fields through Volley's StringRequest. getParams
 * reads the CCHouse activity's public fields only when Volley asks for the body, so the values
 * sent are the ones held at dispatch, not at construction. The reply and any failure go to the two
 * listeners passed to the constructor.
 */
package app.forms.network;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.CCHouse;

import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class CcHouseSubmitRequest extends StringRequest {

    public final CCHouse cCHouse;

    // Values sent with the submit request
    @Override
    public Map<String, String> getParams() {
        // LinkedHashMap keeps insertion order, so the body is encoded in the order below, starting
        // with the "ccHouse" marker.
        Map<String, String> params=new LinkedHashMap<>();

        params.put("ccHouse","true");
        // The username comes from the stored preferences at send time, not from any form field.
        params.put("username",cCHouse.prefs.getValue("username"));
        params.put("mandal_id",cCHouse.selectedMandal);
        params.put("village_id",cCHouse.selectedVillage);
        params.put("VillageSachivalayam",cCHouse.sachivalayamFlag);
        params.put("CCDrain",cCHouse.ccDrainFlag);
        params.put("CCRoads",cCHouse.ccRoadsFlag);
        params.put("HouseLevel",cCHouse.houseLevelFlag);
        params.put("CompoundWalls",cCHouse.compoundWallsFlag);
        params.put("WorkSatisfactory",cCHouse.workSatisfactory);
        params.put("ProblemsIssues",cCHouse.problemsIssues);
        params.put("image",cCHouse.imageFileName);
        params.put("overall_gaps",cCHouse.overallGaps);
        params.put("best_practices",cCHouse.bestPractices);


        return params;
    }

    public CcHouseSubmitRequest(CCHouse cCHouse, int method, String url, Response.Listener submitListener, Response.ErrorListener errorListener) {
        super(method, url, submitListener, errorListener);

        // Set after super() because Java requires the super call first; Volley calls getParams
        // only later, when it builds the body, so the field is set by then.
        this.cCHouse = cCHouse;
    }
}
