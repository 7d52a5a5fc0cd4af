package app.forms.network;

import com.galsavio.lansatro.Forms.VillageSecretariats;

import d.c.b.v.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class VillageSecretariatsSubmitRequest extends h_2 {

    public final VillageSecretariats villageSecretariats;

    // Values sent with the submit request
    @Override
    public Map<String, String> i() {

        Map<String, String> params=new LinkedHashMap<>();

        // "submitVillageSecretariats" names the form for the server; username is read from the
        // session manager.
        params.put("submitVillageSecretariats","true");
        params.put("username",villageSecretariats.sessionManager.getString("username"));
        params.put("mandal_id",villageSecretariats.selectedMandalId);
        params.put("village_id",villageSecretariats.selectedVillageId);
        params.put("NoVillageSecretariats",villageSecretariats.villageSecretariatsCount);
        params.put("NoSecretariatFunctionaries",villageSecretariats.functionariesCount);
        params.put("Status",villageSecretariats.statusOfFunctioning);
        params.put("StaffAttended",villageSecretariats.staffAttended);
        params.put("Noticeboard",villageSecretariats.noticeboardDisplayed);
        params.put("BenificiarylistSchemewise",villageSecretariats.beneficiaryListSchemewise);
        params.put("SalariesVVVS",villageSecretariats.salariesPaidPromptly);
        params.put("Computers",villageSecretariats.computersSufficient);
        params.put("Register",villageSecretariats.registersMaintained);
        // Only the file name is sent; the image entry is placed before "Regular_supply" in the
        // ordered map.
        params.put("image",villageSecretariats.imageFileName);
        params.put("Regular_supply",villageSecretariats.regularSupplyEnsured);
        params.put("overall_gaps",villageSecretariats.overallGaps);
        params.put("best_practices",villageSecretariats.bestPractices);

        return params;
    }

    public VillageSecretariatsSubmitRequest(VillageSecretariats villageSecretariats, int method, String url, d.c.b.p.b_2 submitListener, d.c.b.p.a_2 errorListener) {
        super(method, url, submitListener, errorListener);
        this.villageSecretariats=villageSecretariats;
    }
}
