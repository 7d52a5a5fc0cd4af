/*
 * Runnable that, when run, closes the splash activity and starts the login activity; finishing
 * first keeps the splash screen out of the back stack.
 */
package app.lansatro.login;

import android.content.Intent;

import com.galsavio.lansatro.Activity.LoginActivity;
import com.galsavio.lansatro.Activity.SplashActivity;

public class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
