/*
 * Handles a reply that fills the main screen's counters, closing the progress dialog first. On a
 * "success" result it shows the today and overall counts from the JSON and the district name
 * stored in the session in three text views; otherwise the server's "error" text is toasted.
 * Transport failures reaching onError are toasted as the exception text.
 */
package app.lansatro.callbacks;

import android.widget.Toast;

import com.galsavio.lansatro.MainActivity;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class MainResponseCallback implements ResponseCallback {

    public final MainActivity activity;

    public MainResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        AppUtils.dismissProgress();
        try {

            // The match ignores case, so "SUCCESS" also counts; a missing "result" key throws and
            // lands in the catch.
            if (response.getString("result").equalsIgnoreCase("success")) {

                String today = response.getString("form1_today_count");
                String total = response.getString("form1_overall_count");
                // Read from the session store, not the reply, so it shows "na" if no district name
                // was saved at login.
                String districtName = activity.session.getValue("district_name");
                activity.TvTodayCount.setText(today);
                activity.TvTotalCount.setText(total);
                activity.TvDistrict.setText(districtName);

            } else {
                String reason = response.getString("error");
                AppUtils.showToast(activity.getApplicationContext(), reason);
            }

        } catch (Exception e) {
            // Any exception here, such as a missing count or error key, ends up as a short toast
            // with the exception text.
            e.printStackTrace();
            String text = "Exception occured" + e.toString();
            Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(ApiException exception) {
        AppUtils.dismissProgress();
        String err = exception.toString();
        AppUtils.showToast(activity.getApplicationContext(), err);
    }
}
