/*
 * Shows the login screen and handles its two actions. A login tap checks runtime permissions, then
 * the trimmed username and password, then the network, and sends a high-priority ApiRequest whose
 * outcome goes to LoginListener. A forgot-password tap opens a dialog that asks for a mobile
 * number. When that number passes its checks, the dialog closes and requestPasswordReset sends a
 * similar request, handled by ForgotPasswordListener. ButterKnife fills the mobile and password
 * fields in onCreate, so they are null until then. Permission results are passed on to MediaUtils.
 */
package com.galsavio.lansatro.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsavio.lansatro.R;
import com.google.android.material.textfield.TextInputEditText;

import app.lansatro.login.ForgotPasswordListener;
import app.lansatro.login.LoginListener;
import app.core.main.utils.AppPermissions;
import app.lansatro.util.AppUtils;
import app.lansatro.util.SessionManager;
import app.http.ApiRequest;
import com.android.volley.Request.Priority;
import app.media.MediaUtils;

public class LoginActivity extends AppCompatActivity {
    public SessionManager session;
    @BindView(R.id.mobile)
    public EditText mobile;
    @BindView(R.id.password)
    public EditText password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come after setContentView, because the binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        session = new SessionManager(LoginActivity.this);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event finishes the activity; repeats from a held key are ignored.
        // Returning false for every key marks the event as not consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)  && event.getRepeatCount() == 0) {
            finish();
        }
        return false;
    }
    @OnClick({R.id.button_login, R.id.forgot_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                // If any permission in AppPermissions.PERMISSIONS is missing, no login is
                // attempted. Request code 111 comes back through onRequestPermissionsResult, and
                // the user must tap login again after granting.
                if (!MediaUtils.hasPermissions(getApplicationContext(), AppPermissions.PERMISSIONS)) {
                    Log.d("TAG", "Requesting permissions");
                    MediaUtils.requestPermissions(this, "Need these permissions",
                            111, AppPermissions.PERMISSIONS);
                    Toast.makeText(this, "Please Grant required app permissions!!", Toast.LENGTH_SHORT).show();
                } else {
                    String username = mobile.getText().toString().trim();
                    String mypassword = password.getText().toString().trim();
                    // Both values are trimmed before the length check. For example, "  ab "
                    // becomes "ab", which has 2 characters and gets the username toast.
                    if (!username.isEmpty() && username.length() >= 3) {
                        if (!mypassword.isEmpty() && mypassword.length() >= 3) {
                            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                                // Called before building each request, both here and in
                                // requestPasswordReset.
                                AppUtils.prepareRequest(getApplicationContext());

                                ApiRequest.Builder builder = new ApiRequest.Builder<>
                                        ("https://service.example/mobile/field_visit/mobile.php?");
                                builder.setResponseKey("login");
                                // The login flag, username and password are all set through addParam(),
                                // and the app version through addHeader().
                                builder.addParam("login", "true");
                                builder.addParam("username", username);
                                builder.addParam("password", mypassword);
                                builder.addHeader("ver", AppUtils.getAppVersion(getApplicationContext()));
                                builder.setPriority(Priority.HIGH);
                                ApiRequest request = new ApiRequest<>(builder);

                                // The outcome is handed to LoginListener, which receives this
                                // activity. Nothing after this call depends on the response.
                                request.execute(new LoginListener(this));

                            } else {
                                AppUtils.showToast(getApplicationContext(), "internet connection is needed");
                            }

                        } else {
                            AppUtils.showToast(this.getApplicationContext(), "please enter password");
                        }

                    } else {
                        AppUtils.showToast(this.getApplicationContext(), "please enter username");
                    }
                }
                break;

            case R.id.forgot_password:
                // A new dialog is built on every tap. Because it is not cancelable, back and
                // outside touches leave it open, and the shown code closes it only after a valid
                // submission.
                Dialog dialog = new Dialog(LoginActivity.this, R.style.SuccessFailureDialogTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.forgetpassword);

                dialog.show();
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                // Declared final so the anonymous click listener below can capture it, as it also
                // captures dialog.
                final TextInputEditText mobilesms = dialog.findViewById(R.id.TIEMobile);
                Button forgetpassword = dialog.findViewById(R.id.BtnForgetPassword);

                forgetpassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String mob = mobilesms.getText().toString();
                        // A whitespace-only entry counts as empty. The pattern check below uses
                        // the untrimmed text, so " 9876543210" is rejected as invalid.
                        if (mob.trim().length() == 0) {
                            AppUtils.showToast(getApplicationContext(), "mobile number cannot be empty");
                        } else if (mob.matches("^([5-6-7-8-9]{1}[0-9]{9})+$") && mob.length() == 10) {
                            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                                // The dialog closes only when a request is actually sent. Without
                                // a network it stays open so the user can retry.
                                dialog.dismiss();
                                requestPasswordReset(LoginActivity.this,mob);
                            } else {
                                AppUtils.showToast(getApplicationContext(), "internet connection is needed");
                            }
                        } else {
                            AppUtils.showToast(getApplicationContext(), "Invalid Mobile number");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Static, so it takes the activity explicitly. It uses the same endpoint, version header and
     * priority as login, but sends the forgotPassword flag and the mobile number, and
     * ForgotPasswordListener receives the activity.
     */
    public static void requestPasswordReset(LoginActivity loginActivity, String mob) {
        AppUtils.prepareRequest(loginActivity.getApplicationContext());
        ApiRequest.Builder builder = new ApiRequest.Builder<>
                ("https://service.example/mobile/field_visit/mobile.php?");
        builder.setResponseKey("forger password");
        builder.addParam("forgotPassword", "true");
        builder.addParam("mobile", mob);
        builder.addHeader("ver", AppUtils.getAppVersion(loginActivity.getApplicationContext()));
        builder.setPriority(Priority.HIGH);
        ApiRequest request = new ApiRequest<>(builder);
        request.execute(new ForgotPasswordListener(loginActivity));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result, including request 111 from the login tap, is passed to MediaUtils with
        // this activity.
        MediaUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, LoginActivity.this);
    }

}
