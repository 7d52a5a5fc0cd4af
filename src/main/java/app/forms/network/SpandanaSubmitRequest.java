/*
 * Sends a finished Spandana grievance inspection as form fields through Volley's StringRequest.
 * getParams reads the Spandana activity's public fields when Volley builds the body, so it sends
 * whatever they hold at dispatch. The grievance counts are sent as the strings the activity
 * stores. The reply and any failure go to the listeners given to the constructor.
 */
package app.forms.network;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.Spandana;

import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpandanaSubmitRequest extends StringRequest {

    public final Spandana spandana;

    // Values sent with the submit request
    @Override
    public Map<String, String> getParams() {
        // Insertion order is kept, so "submitSpandana" is encoded first and the fields follow as
        // listed.
        Map<String, String> params=new LinkedHashMap<>();

        params.put("submitSpandana","true");
        // This form gets the username from its session object rather than from a prefs field.
        params.put("username",spandana.session.getValue("username"));
        params.put("mandal_id",spandana.mandalCode);
        params.put("village_id",spandana.villageCode);
        params.put("SpandanaGrevRedressedInTime",spandana.grevRedressedInTime);
        params.put("GrevWithinTime",spandana.grevWithinTime);
        params.put("SpandanaRegister",spandana.registerMaintained);
        params.put("NumGrevReceived",spandana.numGrevReceived);
        params.put("NumGrevRedressed",spandana.numGrevRedressed);
        params.put("NumGrevProcess",spandana.numGrevProcess);
        params.put("NumGrevRejected",spandana.numGrevRejected);
        params.put("NotWithinTime",spandana.notWithinTime);
        params.put("image",spandana.imageFileName);
        // "overall_gaps" is filled from the field named overall on this form.
        params.put("overall_gaps",spandana.overall);
        params.put("best_practices",spandana.bestPractices);

        return params;
    }

    public SpandanaSubmitRequest(Spandana spandana, int method, String url, Response.Listener submitListener, Response.ErrorListener errorListener) {
        super(method, url, submitListener, errorListener);
        // Set after super() because Java requires the super call first; this is enough because
        // Volley calls getParams only when it sends the request.
        this.spandana =spandana;
    }
}
