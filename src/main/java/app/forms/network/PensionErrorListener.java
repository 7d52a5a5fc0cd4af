package app.forms.network;

import com.galsavio.lansatro.Forms.Pension;

import app.forms.core.util.AppUtils;

/**
 * Error handler for the pension submit request; it only closes the progress dialog and logs, so
 * the user sees no message on failure.
 */
public class PensionErrorListener implements d.c.b.p.a_2 {

    public PensionErrorListener(Pension pension) {
    }

    @Override
    public void a(d.c.b.t error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
