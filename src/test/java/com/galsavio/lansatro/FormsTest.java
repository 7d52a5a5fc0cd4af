/*
 * Drives each form end to end under Robolectric, starting from a logged-in main screen. The submit
 * helper takes one form through its checks in order: no mandal, no village after the mandal
 * changed, no photo, a camera that wrote nothing, an upload that cannot reach the server, and an
 * upload while offline. It ends with a good photo that is shrunk and uploaded, and a submit that
 * returns to a main screen showing the new count. The other tests each cover one behaviour: the CC
 * House works check, the Pension details box, a picker closed with no choice, a picker restored
 * after recreation, and a submit that cannot reach the server.
 */
package com.galsavio.lansatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavio.lansatro.Forms.CCHouse;
import com.galsavio.lansatro.Forms.MGNREGS;
import com.galsavio.lansatro.Forms.Pension;
import com.galsavio.lansatro.Forms.SWPC;
import com.galsavio.lansatro.Forms.Spandana;
import com.galsavio.lansatro.Forms.VillageSecretariats;
import com.google.android.material.textfield.TextInputEditText;

import app.lansatro.util.AppUtils;
import app.stub.StubUrlHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * Each form as an officer fills it: opened from the main screen, mandal and village picked from
 * the server's lists, every question answered, one photo taken and uploaded, then submitted.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormsTest extends AppTest {

    @Test
    public void ccHouse() throws Exception {
        submit(R.id.BtnCCHouse, CCHouse.class, "ccHouse");
    }

    @Test
    public void mgnregs() throws Exception {
        // The expected flag is the first parameter SubmitRequest sends for MGNREGS.
        submit(R.id.BtnMGNREGS, MGNREGS.class, "submitMGNREGS");
    }

    @Test
    public void pension() throws Exception {
        Map<String, String> record = submit(R.id.BtnPension, Pension.class, "submitPension");
        // answer ticks the first button of every group, so the staff-demand answer is "1", and the
        // details field gets the "3" typed into every text field.
        assertEquals("1", record.get("DisbursementStaffDemand"));
        assertEquals("3", record.get("MoneyDemandDetails"));
    }

    @Test
    public void swpc() throws Exception {
        submit(R.id.BtnSWPC, SWPC.class, "submitSWPC");
    }

    @Test
    public void spandana() throws Exception {
        submit(R.id.BtnSpandana, Spandana.class, "submitSpandana");
    }

    @Test
    public void villageSecretariats() throws Exception {
        submit(R.id.BtnVillageSecretariats, VillageSecretariats.class, "submitVillageSecretariats");
    }

    @Test
    public void ccHouseAsksForAtLeastOneWork() throws Exception {
        CCHouse form = open(R.id.BtnCCHouse, CCHouse.class);
        pick(form, R.id.TvSelectMandal, "Gannavaram");
        pick(form, R.id.TvSelectVillage, "Kesarapalli");
        // Mandal, village and the problems field are all filled, so the works check is the one
        // left to fail.
        form.TIProblemsIssues.setText("3");
        form.findViewById(R.id.BtnSubmit).performClick();
        assertEquals("Please select atleast one work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pensionsDetailsBoxFollowsTheStaffDemandAnswer() throws Exception {
        Pension form = open(R.id.BtnPension, Pension.class);
        // The details box starts hidden, before any answer is chosen.
        assertEquals(View.GONE, form.TILayout.getVisibility());
        form.RGDisbursementStaffDemand.check(R.id.RGDisbursementStaffDemandYes);
        assertEquals("1", form.staffDemandAnswer);
        assertEquals(View.VISIBLE, form.TILayout.getVisibility());
        form.RGDisbursementStaffDemand.check(R.id.RGDisbursementStaffDemandNo);
        assertEquals("0", form.staffDemandAnswer);
        assertEquals(View.GONE, form.TILayout.getVisibility());
    }

    @Test
    public void pickerClosedWithoutAChoiceLeavesTheFormAsItWas() throws Exception {
        SWPC form = open(R.id.BtnSWPC, SWPC.class);
        DialogFragment popup = openPicker(form, R.id.TvSelectMandal);
        popup.getView().findViewById(R.id.btnOK).performClick();
        // OK with no row selected still closes the picker, and the mandal label and id keep their
        // starting values.
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("spinnerDialog") == null);
        assertEquals("Select Mandal", form.TvSelectMandal.getText().toString());
        assertEquals("", form.mandalId);
    }

    @Test
    public void anOpenPickerComesBackWhenTheFormIsRecreated() throws Exception {
        // Logs in and prepares the queue directly, because this form is built without going
        // through the main screen.
        loggedIn("fieldofficer", "5");
        AppUtils.prepareRequest(application);
        ActivityController<SWPC> form = Robolectric.buildActivity(SWPC.class).setup();
        openPicker(form.get(), R.id.TvSelectMandal);
        // Recreating destroys and rebuilds the activity; the dialog must come back by its tag with
        // its title and its three rows.
        form.recreate();
        View popup = ((DialogFragment) form.get().getSupportFragmentManager().findFragmentByTag("spinnerDialog")).getView();
        assertEquals("Select Mandal", ((TextView) popup.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(3, ((RecyclerView) popup.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aSubmitThatCannotReachTheServerKeepsTheForm() throws Exception {
        Spandana form = open(R.id.BtnSpandana, Spandana.class);
        pick(form, R.id.TvSelectMandal, "Vijayawada Rural");
        pick(form, R.id.TvSelectVillage, "Enikepadu");
        answer(form.findViewById(android.R.id.content));
        takePhoto(form, true);
        // The photo upload has to finish before the server stops, so that only the submit fails.
        waitFor(() -> server.uploadsDir().toFile().list().length == 1);
        server.stop();
        form.findViewById(R.id.BtnSubmit).performClick();
        // The dialog is up right after the tap and must close on the error, while the form stays
        // open and starts nothing.
        assertNotNull(AppUtils.progressDialog);
        waitFor(() -> AppUtils.progressDialog == null);
        assertFalse(form.isFinishing());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    private <T extends FragmentActivity> T open(int button, Class<T> form) {
        loggedIn("fieldofficer", "5");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(button).performClick();
        // Builds the form from the intent the main screen started, so the form gets that intent
        // and its extras.
        return Robolectric.buildActivity(form, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private <T extends FragmentActivity> Map<String, String> submit(int button, Class<T> form, String flag) throws Exception {
        T activity = open(button, form);
        activity.findViewById(R.id.BtnSubmit).performClick();
        // An untouched form fails on the mandal check first.
        assertEquals("Please select mandal", ShadowToast.getTextOfLatestToast());

        // Picking a village and then a different mandal shows that changing the mandal drops the
        // chosen village, since the next submit asks for a village.
        pick(activity, R.id.TvSelectMandal, "Vijayawada Rural");
        pick(activity, R.id.TvSelectVillage, "Enikepadu");
        pick(activity, R.id.TvSelectMandal, "Gannavaram");
        activity.findViewById(R.id.BtnSubmit).performClick();
        assertEquals("Please select village", ShadowToast.getTextOfLatestToast());
        waitFor(() -> AppUtils.progressDialog == null); // Gannavaram's villages have come
        pick(activity, R.id.TvSelectVillage, "Kesarapalli");
        answer(activity.findViewById(android.R.id.content));
        activity.findViewById(R.id.BtnSubmit).performClick();
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());

        takePhoto(activity, false); // the camera wrote no file
        assertEquals("Image Capture failed, please capture image again", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.BtnSubmit).performClick();
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());
        System.clearProperty(StubUrlHandler.PORT_PROPERTY); // no network while the photo uploads
        takePhoto(activity, true);
        waitFor(() -> AppUtils.progressDialog == null);
        assertEquals("unable to upload image, please capture image again", ShadowToast.getTextOfLatestToast());
        StubUrlHandler.install(server.getPort());
        // Each failed photo attempt is followed by a submit, which shows that no photo was kept.
        activity.findViewById(R.id.BtnSubmit).performClick();
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());
        ConnectivityManager phone = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = phone.getActiveNetworkInfo();
        shadowOf(phone).setActiveNetworkInfo(null); // offline when the photo is taken
        takePhoto(activity, true);
        assertEquals("no internet unable to upload image, please try again after enabling internet", ShadowToast.getTextOfLatestToast());
        shadowOf(phone).setActiveNetworkInfo(online);
        activity.findViewById(R.id.BtnSubmit).performClick();
        assertEquals("Please capture image", ShadowToast.getTextOfLatestToast());

        // The 1920 by 1440 photo must appear on screen and on the server at 960 by 720, half of
        // each side.
        File original = takePhoto(activity, true);
        ImageView shown = activity.findViewById(R.id.ImgCamera);
        assertEquals(960, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        waitFor(() -> AppUtils.progressDialog == null && server.uploadsDir().toFile().list().length == 1);
        String photo = server.uploadsDir().toFile().list()[0];
        Bitmap uploaded = BitmapFactory.decodeFile(server.uploadsDir().resolve(photo).toString());
        assertEquals(960, uploaded.getWidth());
        assertEquals(720, uploaded.getHeight());
        // After a good upload, both the camera file and any copy under fv are gone, and nothing
        // has been submitted yet.
        assertFalse(original.exists());
        assertFalse(new File(Environment.getExternalStorageDirectory() + "/fv/" + photo).exists());
        assertTrue(server.records().isEmpty());

        activity.findViewById(R.id.BtnSubmit).performClick();
        // A successful submit finishes the form and starts a main screen; building that screen
        // fetches the counts, which now include the one record.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity counts = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        waitFor(() -> counts.TvTodayCount.getText().length() > 0);
        assertEquals("1", counts.TvTodayCount.getText().toString());

        assertEquals(1, server.records().size());
        Map<String, String> record = server.records().get(0);
        assertEquals(flag, record.get("form"));
        assertEquals("fieldofficer", record.get("username"));
        assertEquals("502", record.get("mandal_id"));
        assertEquals("50201", record.get("village_id"));
        assertEquals(photo, record.get("image"));
        // Every parameter the form sent must be non-empty, which answer's Yes choices, ticks and
        // "3"s are meant to ensure.
        for (Map.Entry<String, String> entry : record.entrySet()) {
            assertFalse(entry.getKey() + " was sent empty", entry.getValue().isEmpty());
        }
        return record;
    }

    /** Taps the picker again until its list has come and it opens, as an officer would. */
    private static DialogFragment openPicker(FragmentActivity activity, int picker) throws Exception {
        // Taps the picker while no dialog is there. A tap that reaches no click listener also ends
        // the wait, and the method then returns null.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("spinnerDialog") != null
                || !activity.findViewById(picker).performClick());
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("spinnerDialog");
    }

    /** Taps the picker, waits for its list, taps the named row and OK; the form shows the name. */
    private void pick(FragmentActivity activity, int picker, String name) throws Exception {
        DialogFragment popup = openPicker(activity, picker);
        RecyclerView list = popup.getView().findViewById(R.id.recyclerView);
        // More than one child row means the list has arrived from the server.
        waitFor(() -> list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.TxtName);
            // Every row whose name matches is tapped, not just the first one.
            if (row.getText().toString().equals(name)) list.getChildAt(i).performClick();
        }
        popup.getView().findViewById(R.id.btnOK).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("spinnerDialog") == null);
        assertEquals(name, ((TextView) activity.findViewById(picker)).getText().toString());
    }

    /** Yes on every question, every box ticked, "3" in every field. */
    private static void answer(View view) {
        // RadioGroup is tested before ViewGroup because a RadioGroup is itself a ViewGroup, and
        // its buttons must not be visited one by one.
        if (view instanceof RadioGroup) {
            ((RadioGroup) view).check(((RadioGroup) view).getChildAt(0).getId());
        } else if (view instanceof CheckBox) {
            ((CheckBox) view).setChecked(true);
        } else if (view instanceof TextInputEditText) {
            ((TextInputEditText) view).setText("3");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) answer(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Taps the camera box and plays the camera: a photo is written where the form asked, if written. */
    private static File takePhoto(Activity activity, boolean written) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        activity.findViewById(R.id.ImgCamera).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The photo path comes from the EXTRA_OUTPUT URI the form put on the capture intent.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        if (written) {
            // A solid 1920 by 1440 JPEG gives known sides for the size checks in submit.
            Bitmap bitmap = Bitmap.createBitmap(1920, 1440, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The OK result is delivered whether or not a file was written, so the form's message for
        // a missing file gets exercised.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // Idling runs what the result posted to the main thread before the caller reads the
        // toasts.
        shadowOf(Looper.getMainLooper()).idle();
        return photo;
    }
}
