package app.forms.network;

import com.galsavio.lansatro.Forms.Pension;

import d.c.b.v.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class PensionSubmitRequest extends h_2 {

    public final Pension pension;

    // Values sent with the submit request
    @Override
    public Map<String, String> i() {
        Map<String, String> params=new LinkedHashMap<>();

        params.put("submitPension","true");
        params.put("username",pension.prefs.getString("username"));
        params.put("mandal_id",pension.mandalId);
        params.put("village_id",pension.villageId);
        params.put("PensionDisbursed",pension.pensionDisbursedAnswer);
        params.put("PensionAmt",pension.pensionAmountAnswer);
        params.put("BioAuth",pension.bioAuthAnswer);
        params.put("SanctionProceedings",pension.sanctionAnswer);
        params.put("DisbursementStaffDemand",pension.staffDemandAnswer);
        params.put("MoneyDemandDetails",pension.details);
        // The image entry carries only the stored file name, not the image data.
        params.put("image",pension.fileName);
        // Entries keep insertion order because the map is a LinkedHashMap; "submitPension" marks
        // which form the server should handle.
        params.put("overall_gaps",pension.overallGaps);
        params.put("best_practices",pension.bestPractices);

        return params;
    }

    public PensionSubmitRequest(Pension pension, int method, String url, d.c.b.p.b_2 submitListener, d.c.b.p.a_2 errorListener) {
        super(method, url, submitListener, errorListener);
        this.pension=pension;
    }
}
