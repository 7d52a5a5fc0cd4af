/*
 * Shows the main screen, asks the server for the user's visit counts and routes button taps.
 * onCreate wires all seven buttons to one click handler and prepares the shared request queue. It
 * then shows a progress dialog and posts the count request at high priority; MainResponseCallback
 * handles the answer. A form button finishes this screen and then starts that form. Logout only
 * opens a confirmation dialog, whose Yes and No buttons have their own listeners.
 */
package com.galsavio.lansatro;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.galsavio.lansatro.Forms.CCHouse;
import com.galsavio.lansatro.Forms.MGNREGS;
import com.galsavio.lansatro.Forms.Pension;
import com.galsavio.lansatro.Forms.SWPC;
import com.galsavio.lansatro.Forms.Spandana;
import com.galsavio.lansatro.Forms.VillageSecretariats;

import app.http.ApiRequest;
import app.lansatro.callbacks.DialogDismissListener;
import app.lansatro.callbacks.LogoutClickListener;
import app.lansatro.callbacks.MainResponseCallback;
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;

/**
 * Main screen: the user's visit counts, one button per form, and logout.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public SessionManager session;
    public TextView TvTodayCount, TvTotalCount, TvDistrict;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        session = new SessionManager(this);
        TvTodayCount = findViewById(R.id.TvTodayCount);
        TvTotalCount = findViewById(R.id.TvTotalCount);
        TvDistrict = findViewById(R.id.TvDistrict);
        // Every button shares this activity as its listener, so onClick tells them apart by view
        // id.
        for (int id : new int[]{R.id.BtnCCHouse, R.id.BtnMGNREGS, R.id.BtnPension, R.id.BtnSWPC,
                R.id.BtnSpandana, R.id.BtnVillageSecretariats, R.id.BtnLogout}) {
            findViewById(id).setOnClickListener(this);
        }

        // ApiRequest adds its request to AppUtils.requestQueue, the queue that prepareRequest
        // makes, so this call comes before execute.
        AppUtils.prepareRequest(getApplicationContext());
        AppUtils.showProgress(this);
        ApiRequest.Builder<Object> builder = new ApiRequest.Builder<>("https://portal.example/mobile/field_visit/mobile.php?");
        builder.setResponseKey("count");
        builder.addParam("getCount", "true");
        // The counts are asked for the username stored in the session.
        builder.addParam("username", session.getValue("username"));
        // The app version travels as a header named "ver", not as a form parameter.
        builder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
        builder.setPriority(Request.Priority.HIGH);
        new ApiRequest<>(builder).execute(new MainResponseCallback(this));
    }

    /**
     * A form's Back and submit start a new main screen, so this one finishes when it opens a form.
     */
    @Override
    public void onClick(View view) {
        // Stays null for logout, so the finish-and-start step below is skipped and this screen
        // stays open under the dialog.
        Class<?> form = null;
        switch (view.getId()) {
            case R.id.BtnCCHouse:
                form = CCHouse.class;
                break;
            case R.id.BtnMGNREGS:
                form = MGNREGS.class;
                break;
            case R.id.BtnPension:
                form = Pension.class;
                break;
            case R.id.BtnSWPC:
                form = SWPC.class;
                break;
            case R.id.BtnSpandana:
                form = Spandana.class;
                break;
            case R.id.BtnVillageSecretariats:
                form = VillageSecretariats.class;
                break;
            case R.id.BtnLogout:
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.logout_dialog);
                dialog.findViewById(R.id.BtnYes).setOnClickListener(new LogoutClickListener(this, dialog));
                dialog.findViewById(R.id.BtnNo).setOnClickListener(new DialogDismissListener(this, dialog));
                dialog.show();
                break;
        }
        // Example: BtnPension sets form to Pension.class, so this screen finishes and Pension
        // starts.
        if (form != null) {
            finish();
            startActivity(new Intent(this, form));
        }
    }
}
