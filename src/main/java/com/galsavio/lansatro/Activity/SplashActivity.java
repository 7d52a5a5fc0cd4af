/*
 * Picks the first screen from the saved "IsLoggedIn" flag. A logged-in user is sent straight to
 * MainActivity. Otherwise a SplashNavigator is posted to run after 2000 ms, and onDestroy clears
 * it if the splash closes first.
 */
package com.galsavio.lansatro.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galsavio.lansatro.MainActivity;
import com.galsavio.lansatro.R;

import app.lansatro.login.SplashNavigator;
import app.lansatro.util.SessionManager;

public class SplashActivity extends AppCompatActivity {
    // Session Manager Class
    public SessionManager session;
    /**
     * Created when the activity is constructed, so posted work runs on the main thread. It is kept
     * in a field so onDestroy can remove the work.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        session = new SessionManager(this);

        // A missing key defaults to false, so a first launch always goes through the delay.
        if (session.prefs.getBoolean("IsLoggedIn",false)) {
            // Finishing here takes the splash off the back stack, so pressing back in MainActivity
            // does not return to it.
            SplashActivity.this.finish();
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);

        }else {
            handler.postDelayed(new SplashNavigator(SplashActivity.this),2000);
        }
    }

    /** Leaving the splash before the 2000 ms are up cancels the hand-over. */
    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // navigator.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
