package com.galsavio.lansatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galsavio.lansatro.Activity.LoginActivity;

import app.lansatro.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void loginReachesTheMainScreenWithTheServersCounts() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.mobile.setText("fieldofficer");
        login.password.setText("visit123");
        login.findViewById(R.id.button_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> main.TvTotalCount.getText().length() > 0);
        assertEquals("0", main.TvTodayCount.getText().toString());
        assertEquals("Krishna", ((TextView) main.findViewById(R.id.TvDistrict)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.mobile.setText("fieldofficer");
        login.password.setText("nope123");
        login.findViewById(R.id.button_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortUsernameIsRefusedBeforeAnythingIsSent() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.mobile.setText(" ab ");
        login.password.setText("visit123");
        login.findViewById(R.id.button_login).performClick();
        assertEquals("please enter username", ShadowToast.getTextOfLatestToast());
        assertNull(AppUtils.requestQueue);
    }

    @Test
    public void anUnreachableServerIsReported() throws Exception {
        server.stop();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.mobile.setText("fieldofficer");
        login.password.setText("visit123");
        login.findViewById(R.id.button_login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("app.network.error.ApiException"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordAnswersOnlyForAValidRegisteredMobile() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.forgot_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView mobile = dialog.findViewById(R.id.TIEMobile);

        mobile.setText("1234567890");
        dialog.findViewById(R.id.BtnForgetPassword).performClick();
        assertEquals("Invalid Mobile number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        mobile.setText("9000000000");
        dialog.findViewById(R.id.BtnForgetPassword).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Mobile number not registered", ShadowToast.getTextOfLatestToast());
    }
}
