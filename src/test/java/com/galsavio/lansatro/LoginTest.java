package com.galsavio.lansatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.galsavio.lansatro.Activity.LoginActivity;

import app.lansatro.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginTest extends AppTest {

    @Test
    public void loginReachesTheMainScreenWithTheServersCounts() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        loginAs(login, "fieldofficer", "visit123");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.session.prefs.getBoolean("IsLoggedIn", false));
        assertEquals("fieldofficer", login.session.getValue("username"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> main.TvTotalCount.getText().length() > 0);
        assertEquals("0", main.TvTodayCount.getText().toString());
        assertEquals("Krishna", ((TextView) main.findViewById(R.id.TvDistrict)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        loginAs(login, "fieldofficer", "nope123");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRefusalStopsWithItsMessageBeforeAnythingIsSent() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        assertEquals("please enter username", loginAs(login, " ab ", "visit123"));
        assertEquals("please enter password", loginAs(login, "fieldofficer", " 12 "));

        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("internet connection is needed", loginAs(login, "fieldofficer", "visit123"));

        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        assertEquals("Please Grant required app permissions!!", loginAs(login, "fieldofficer", "visit123"));
        assertNull(AppUtils.requestQueue);
    }

    @Test
    public void anUnreachableServerIsReported() throws Exception {
        server.stop();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        loginAs(login, "fieldofficer", "visit123");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("app.network.error.ApiException"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsOnlyAValidMobileAndShowsTheServersReason() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Dialog dialog = forgotPassword(login, " ");
        assertEquals("mobile number cannot be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        forgotPassword(dialog, "1234567890");
        assertEquals("Invalid Mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        List<Request<?>> finished = new CopyOnWriteArrayList<>();
        forgotPassword(dialog, "9876543210");
        assertFalse(dialog.isShowing());
        AppUtils.requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished.add(request);
        });
        waitFor(() -> finished.size() == 1);
        assertEquals(2, ShadowToast.shownToastCount());

        forgotPassword(login, "9000000000");
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Mobile number not registered", ShadowToast.getTextOfLatestToast());
    }

    /** Types the username and password and taps login; returns the latest toast. */
    private static String loginAs(LoginActivity login, String username, String password) {
        login.mobile.setText(username);
        login.password.setText(password);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        login.findViewById(R.id.button_login).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the forgot-password dialog and sends the number from it. */
    private static Dialog forgotPassword(LoginActivity login, String mobile) {
        login.findViewById(R.id.forgot_password).performClick();
        return forgotPassword(ShadowDialog.getLatestDialog(), mobile);
    }

    private static Dialog forgotPassword(Dialog dialog, String mobile) {
        ((TextView) dialog.findViewById(R.id.TIEMobile)).setText(mobile);
        dialog.findViewById(R.id.BtnForgetPassword).performClick();
        return dialog;
    }
}
