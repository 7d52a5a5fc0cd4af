/*
 * Static helpers shared across screens. They provide one lazily built Volley request queue, a
 * single progress dialog held in a static field, a network check, toasts and the app's version
 * name. showProgress opens the dialog and dismissProgress closes it, and callers pair them, as the
 * response callbacks do at the start of each reply. Because the dialog and the queue are static,
 * every caller in the process shares them.
 */
package app.lansatro.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.galsavio.lansatro.R;

public class AppUtils {

    /**
     * Holds the dialog from the latest showProgress; a second showProgress before a dismiss
     * replaces the reference, so only the newest dialog can be dismissed here.
     */
    public static Dialog progressDialog;

    /**
     * The one queue that every ApiRequest and form submit goes through, made by the first prepareRequest.
     */
    public static RequestQueue requestQueue;

    /**
     * Built from the application context rather than the passed one, so the queue does not hold an
     * activity; later calls return the same queue and ignore their context.
     */
    public static RequestQueue prepareRequest(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = packageInfo.versionName;
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns null when the package lookup fails, so callers must handle a null version.
            return null;
        }
    }

    public static void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Cleared after dismissing so a second call does nothing.
                progressDialog = null;
            }
        } catch (Exception e) {

            // If dismiss throws, the field is not cleared and the error is only logged.
            e.printStackTrace();

        }
    }

    public static void showToast(Context context, String txt) {
        Toast.makeText(context, txt, Toast.LENGTH_LONG).show();
    }

    public static boolean isNetworkAvailable(Context ctx) {
        if (ctx == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // On API 23 and up the active network's capabilities are checked; only cellular, Wi-Fi
            // or Ethernet transport count, so a network with another transport such as Bluetooth
            // reports false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                try {
                    // Older releases use NetworkInfo; any exception there is logged and the method
                    // falls through to false.
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        Log.i("update_statut", "Network is available : true");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        // Reached for a null manager, missing capabilities, an unlisted transport or a
        // disconnected network.
        Log.i("update_statut", "Network is unavailable : FALSE ");
        return false;

    }

    public static void showProgress(Context context) {
        try {
            // Built on the passed context, which needs a window, such as an activity; an exception
            // anywhere in this block is only logged.
            progressDialog = new Dialog(context, R.style.AppTheme1);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.progress_layout);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
