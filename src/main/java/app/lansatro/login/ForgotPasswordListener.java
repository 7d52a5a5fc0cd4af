/*
 * Handles a server reply on the login screen by closing the progress dialog and, for any result
 * other than "success", toasting the server's "reason" text. JSON errors and transport errors are
 * also shown as toasts.
 */
package app.lansatro.login;

import android.widget.Toast;

import com.galsavio.lansatro.Activity.LoginActivity;

import app.network.error.ApiException;
import app.network.listeners.ResponseCallback;

import app.lansatro.util.AppUtils;

import org.json.JSONObject;

public class ForgotPasswordListener implements ResponseCallback {

    public final LoginActivity activity;

    public ForgotPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject data) {
        AppUtils.dismissProgress();
        try {

            String result = data.getString("result");

            if (result.equalsIgnoreCase("success")) {


            } else {
                // Unlike the login reply, the failure text is read from "reason"; if that key is
                // absent, getString throws and the catch toasts the exception instead.
                String error = data.getString("reason");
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
        // The progress dialog is closed on this path too, just as in onResponse.
        AppUtils.dismissProgress();
        String err = error.toString();
        AppUtils.showToast(activity.getApplicationContext(), err);
    }
}
