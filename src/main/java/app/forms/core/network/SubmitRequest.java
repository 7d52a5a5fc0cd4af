/*
 * Builds the MGNREGS submit as a Volley string request. Its form parameters are read from the
 * MGNREGS activity's fields when Volley builds the body, not when the request is made. The caller
 * supplies the method, the URL and both listeners.
 */
package app.forms.core.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galsavio.lansatro.Forms.MGNREGS;

import java.util.LinkedHashMap;
import java.util.Map;

public class SubmitRequest extends StringRequest {

    /**
     * Held so that getParams sees the answers as they stand when the body is built, after every
     * earlier edit on the form.
     */
    public final MGNREGS mgnregs;

    // Values sent with the submit request
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();

        // "submitMGNREGS" names the form for the server; the map keeps this insertion order.
        params.put("submitMGNREGS", "true");
        // The username comes from the form's stored preferences, not from anything on screen.
        params.put("username", mgnregs.prefs.getValue("username"));
        params.put("mandal_id", mgnregs.mandalId);
        params.put("village_id", mgnregs.villageId);
        params.put("NREGSWorks", mgnregs.nregsWorks);
        params.put("Suffwork", mgnregs.sufficientWork);
        params.put("WorkNorms", mgnregs.worksAsPerNorms);
        params.put("Shades", mgnregs.shadesAvailable);
        params.put("FirstAID", mgnregs.firstAidAvailable);
        params.put("Musters", mgnregs.mustersAvailable);
        params.put("Attendance", mgnregs.attendanceFirstHour);
        params.put("Awareness", mgnregs.summerAllowanceAwareness);
        params.put("AwarenessMGNREGSWorks", mgnregs.mgnregsMeasurementAwareness);
        params.put("RojarDiwas", mgnregs.rojgarDiwasAwareness);
        params.put("JobCard", mgnregs.jobCardAwareness);
        params.put("AwaressPaySlip", mgnregs.paySlipAwareness);
        params.put("AwaressWages", mgnregs.wagesAwareness);
        // Only the file name held by the form goes here, as a string; no image bytes are part of
        // this request.
        params.put("image", mgnregs.fileName);
        params.put("overall_gaps", mgnregs.overallGaps);
        params.put("best_practices", mgnregs.bestPractices);
        return params;
    }

    public SubmitRequest(MGNREGS mgnregs, int method, String url, Response.Listener submitListener, Response.ErrorListener errorListener) {
        super(method, url, submitListener, errorListener);
        this.mgnregs = mgnregs;
    }
}
