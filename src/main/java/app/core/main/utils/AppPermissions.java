package app.core.main.utils;

import android.Manifest;

/**
 * The permissions that LoginActivity asks for before it sends a login; the forms use their own lists.
 */
public class AppPermissions {

    /**
     * AppTest grants exactly these seven, so a permission added here must be granted there too.
     */
    public static String[] PERMISSIONS = new String[]{Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
}
