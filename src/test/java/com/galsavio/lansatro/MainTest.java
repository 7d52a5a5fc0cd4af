package com.galsavio.lansatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;

import com.galsavio.lansatro.Activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    @Test
    public void logoutYesClearsTheSessionAndOpensLogin() throws Exception {
        loggedIn("fieldofficer", "5");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.BtnLogout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.BtnYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(application.getSharedPreferences("com.galsavio.lansatro.SessionFile", Context.MODE_PRIVATE)
                .getBoolean("IsLoggedIn", false));
    }

    @Test
    public void logoutNoOnlyClosesTheDialog() throws Exception {
        loggedIn("fieldofficer", "5");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.BtnLogout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.BtnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("fieldofficer", main.session.getValue("username"));
    }
}
