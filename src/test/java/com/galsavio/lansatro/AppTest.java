package com.galsavio.lansatro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;


import app.lansatro.util.AppUtils;
import app.stub.FieldVisitServer;
import app.stub.StubUrlHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.function.BooleanSupplier;

/**
 * Runs the app against the stand-in server, on a phone with the permissions granted, network on
 * and free storage.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected FieldVisitServer server;
    protected Application application;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the URL handler is then told which one.
        server = FieldVisitServer.start(0);
        StubUrlHandler.install(server.getPort());
        // AppUtils keeps the queue and the dialog in statics, so each test starts without the last
        // test's ones.
        AppUtils.requestQueue = null;
        AppUtils.progressDialog = null;
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        // Registers free space on external storage for the forms that check it before a photo.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
    }

    @After
    public void stopServer() {
        // Lets the main thread finish what a tap posted (ButterKnife re-enables clicks this way).
        shadowOf(Looper.getMainLooper()).idle();
        // Stops Volley's threads so they do not outlive this test's server.
        if (AppUtils.requestQueue != null) AppUtils.requestQueue.stop();
        server.stop();
    }

    /** Saves the session a login by this user leaves. */
    protected void loggedIn(String username, String districtId) {
        // The file name and keys must be the ones SessionManager reads.
        application.getSharedPreferences("com.galsavio.lansatro.SessionFile", Context.MODE_PRIVATE).edit()
                .putBoolean("IsLoggedIn", true).putString("username", username)
                .putString("district_id", districtId).putString("district_name", "Krishna").commit();
    }

    /** Runs the main looper until the condition holds, as the answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after ten seconds instead of hanging the run.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the other threads time to answer between turns of the main looper.
            Thread.sleep(10);
        }
    }
}
