package app.forms.core.network;

import com.galsavio.lansatro.Forms.MGNREGS;

/**
 * Fills the MGNREGS village spinner items and the name-to-id lookup.
 */
public class VillageResponseListener extends MandalResponseListener {

    /**
     * Same parser as for mandals; village names also sit under "mandal".
     */
    public VillageResponseListener(MGNREGS mgnregs) {
        super(mgnregs, mgnregs.villages, mgnregs.villageIdByName);
    }
}
