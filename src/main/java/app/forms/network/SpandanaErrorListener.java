package app.forms.network;

import com.galsavio.lansatro.Forms.Spandana;

import app.forms.core.util.AppUtils;

/**
 * Closes the progress dialog and logs a Spandana submit failure without telling the user.
 */
public class SpandanaErrorListener implements d.c.b.p.a_2 {

    public SpandanaErrorListener(Spandana spandana) {
    }

    @Override
    public void a(d.c.b.t error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
