package app.forms.network;

import com.galsavio.lansatro.Forms.VillageSecretariats;

import app.forms.core.util.AppUtils;

/**
 * Closes the progress dialog and logs a village secretariats submit failure; the user gets no
 * message.
 */
public class VillageSecretariatsErrorListener implements d.c.b.p.a_2 {
    public VillageSecretariatsErrorListener(VillageSecretariats villageSecretariats) {
    }

    @Override
    public void a(d.c.b.t error) {
        AppUtils.dismissProgress();
        error.printStackTrace();
    }
}
