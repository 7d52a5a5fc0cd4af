package app.forms.network;

import com.galsavio.lansatro.Forms.SWPC;

import app.forms.core.util.AppUtils;

/**
 * Closes the progress dialog and logs on SWPC submit failure; no message is shown.
 */
public class SwpcErrorListener implements d.c.b.p.a_2 {
    public SwpcErrorListener(SWPC swpc) {
    }

    @Override
    public void a(d.c.b.t error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
