/*
 * Logs the user out on click. It closes the given dialog, empties the session store held by the
 * activity's session object and two named preference files, then ends the current activity and
 * opens the login screen.
 */
package app.lansatro.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galsavio.lansatro.Activity.LoginActivity;
import com.galsavio.lansatro.MainActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;

    public LogoutClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before finish() so the dialog is gone before its activity ends.
        dialog.dismiss();
        ///to clear the session
        activity.session.editor.clear();
        // commit() writes synchronously, so each cleared store is empty before the login screen
        // starts.
        activity.session.editor.commit();
        ///removes the preferences
        SharedPreferences pref = activity.session.context.getSharedPreferences("com.galsavio.lansatro.routines", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
        SharedPreferences sessionPrefs = activity.session.context.getSharedPreferences("com.galsavio.lansatro.SessionFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor sessionEditor = sessionPrefs.edit();
        sessionEditor.clear();
        sessionEditor.commit();
        // Finishing first still lets startActivity launch the login screen, and Back will not
        // return to this activity.
        activity.finish();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
