package com.galsavio.lansatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galsavio.lansatro.Activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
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
}
