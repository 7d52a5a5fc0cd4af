package app.forms.network;

import com.galsavio.lansatro.Forms.CCHouse;

import app.forms.core.util.AppUtils;

/**
 * Closes the progress dialog and logs a CC house submit failure; no message is shown.
 */
public class CcHouseErrorListener implements d.c.b.p.a_2 {
    public CcHouseErrorListener(CCHouse cCHouse) {
    }

    @Override
    public void a(d.c.b.t error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
