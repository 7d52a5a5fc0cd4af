/*
 * Handles the login reply after closing the progress dialog. On a "success" result it stores the
 * user's fields through the activity's session, ends the login screen and opens the main screen;
 * otherwise it toasts the "error" text. JSON problems and transport errors are shown as toasts as
 * well.
 */
package app.lansatro.login;

import android.content.Intent;
import android.widget.Toast;

import com.galsavio.lansatro.Activity.LoginActivity;
import com.galsavio.lansatro.MainActivity;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class LoginListener implements ResponseCallback {

    public final LoginActivity activity;

    public LoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject data) {
        AppUtils.dismissProgress();
        try {

            String result = data.getString("result");

            if (result.equalsIgnoreCase("success")) {

                // Saved before the main screen starts, since that screen reads values such as
                // district_name back from the session.
                activity.session.saveLoginData(data);
                // finish() removes the login screen from the back stack, so Back from the main
                // screen does not return to it.
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));

            } else {
                String error = data.getString("error");
                AppUtils.showToast(activity.getApplicationContext(), error);
            }

        } catch (Exception e) {
            String text1 = "Exception occured" + e.toString();
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), text1, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(ApiException error) {
        AppUtils.dismissProgress();
        String err = error.toString();
        AppUtils.showToast(activity.getApplicationContext(), err);
    }
}
