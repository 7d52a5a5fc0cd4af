package app.forms.network;

import com.galsavio.lansatro.Forms.Spandana;

import d.c.b.v.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpandanaSubmitRequest extends h_2 {

    public final Spandana spandana;

    // Values sent with the submit request
    @Override
    public Map<String, String> i() {
        Map<String, String> params=new LinkedHashMap<>();

        // "submitSpandana" tells the server which form this is; username comes from the session
        // store.
        params.put("submitSpandana","true");
        params.put("username",spandana.session.getString("username"));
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
        // Only the image file name is sent.
        params.put("image",spandana.imageFileName);
        params.put("overall_gaps",spandana.overall);
        params.put("best_practices",spandana.bestPractices);

        return params;
    }

    public SpandanaSubmitRequest(Spandana spandana, int method, String url, d.c.b.p.b_2 submitListener, d.c.b.p.a_2 errorListener) {
        super(method, url, submitListener, errorListener);
        this.spandana =spandana;
    }
}
