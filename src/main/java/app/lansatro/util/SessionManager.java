/*
 * Wraps the private "SessionFile" preference store. The constructor opens it and one shared
 * editor, getValue reads strings with "na" as the fallback, and saveLoginData copies the login
 * reply's user fields in and commits. Other classes reach the public prefs, editor and context
 * fields directly, as the logout handler does to clear the store.
 */
package app.lansatro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONObject;

public class SessionManager {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public Context context;
    public int count = 0;

    public SessionManager(Context context) {
        // context must be non-null: a null one is caught here and leaves prefs and editor null,
        // which later calls then dereference.
        try{
            this.context = context;
            prefs = context.getSharedPreferences("com.galsavio.lansatro.SessionFile", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    public String getValue(String key){
        // Returns "na", not null, for a missing key, so callers display "na" rather than crash.
        String value = prefs.getString(key, "na");
        return value;
    }
    public void saveLoginData(JSONObject response) {
        // Put before the field copies, so it is committed even if a reply key is missing.
        editor.putBoolean("IsLoggedIn", true);
        Log.d("CreateLogin", response.toString());
        try {
            editor.putString("username", response.getString("username"));
            editor.putString("name", response.getString("name"));
            editor.putString("userlevel", response.getString("userlevel"));
            editor.putString("designation", response.getString("designation"));
            // The reply's "district" and "panchayat_name" are stored as "district_id" and
            // "panchayatName"; readers must use the stored names.
            editor.putString("district_id", response.getString("district"));
            editor.putString("division", response.getString("division"));
            editor.putString("mandal", response.getString("mandal"));
            editor.putString("panchayat", response.getString("panchayat"));
            editor.putString("district_name", response.getString("district_name"));
            editor.putString("panchayatName", response.getString("panchayat_name"));
            editor.putString("forms", response.getString("forms"));

        } catch (Exception e) {
            // A missing key throws at that put and skips the rest; values already put are still
            // committed below.
            e.printStackTrace();
        }
        // commit() writes synchronously, so the data is stored before the caller finishes the
        // login screen.
        editor.commit();

    }
}
