/*
 * Sends a finished SWPC inspection as form fields through Volley's StringRequest. getParams copies
 * the SWPC activity's public fields, such as the green ambassador answers, tricycle figures and
 * vermi details, when Volley builds the body. Values changed before dispatch are therefore the
 * ones sent. The reply and any failure go to the listeners passed to the constructor.
 */
package app.forms.network;

import com.android.volley.Response;
import com.galsavio.lansatro.Forms.SWPC;

import com.android.volley.toolbox.StringRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class SwpcSubmitRequest extends StringRequest {

    public final SWPC swpc;

    // Values sent with the submit request
    @Override
    public Map<String, String> getParams() {

        // Insertion order is kept, so "submitSWPC" is encoded first and the answers follow in the
        // order below.
        Map<String, String> params=new LinkedHashMap<>();

        params.put("submitSWPC","true");
        // The username is read from the stored preferences whenever the body is built.
        params.put("username",swpc.prefs.getValue("username"));
        params.put("mandal_id",swpc.mandalId);
        params.put("village_id",swpc.villageId);
        params.put("GreenAmbassadorEnrolled",swpc.greenAmbassadorsEnrolled);
        params.put("GreenAmbassadorFunctioning",swpc.greenAmbassadorsFunctioning);
        params.put("GreenAmbassadorSalarypaid",swpc.greenAmbassadorSalaryPaid);
        params.put("FunctioningSWPC",swpc.swpcFunctioning);
        params.put("TriCyclesProcured",swpc.triCyclesProcured);
        params.put("NumUsing",swpc.numberUsing);
        // The shed condition goes out under the lower-case key "swpc_condition", unlike the other
        // answer keys.
        params.put("swpc_condition",swpc.swpcShedCondition);
        params.put("VermiDisposed",swpc.vermiDisposed);
        params.put("StageofActivities",swpc.stageOfActivities);
        params.put("GPMaintenanceVermi",swpc.gpVermiMaintenance);
        params.put("GPFallenNGT",swpc.gpFallenUnderNgt);
        params.put("image",swpc.fileName);
        params.put("overall_gaps",swpc.overallGaps);
        params.put("best_practices",swpc.bestPractices);
        return params;
    }

    public SwpcSubmitRequest(SWPC swpc, int method, String url, Response.Listener submitListener, Response.ErrorListener errorListener) {
        super(method, url, submitListener, errorListener);

        // Set after super() because Java requires the super call first; Volley reads getParams
        // only later, when it sends the request.
        this.swpc=swpc;
    }
}
