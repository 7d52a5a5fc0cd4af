package app.core.common.listeners;

import com.galsavio.lansatro.Forms.Pension;

import app.forms.core.network.MandalResponseListener;

/**
 * Fills the Pension village spinner items and the name-to-id lookup.
 */
public class VillageListListener extends MandalResponseListener {

    /**
     * Village names also come under the "mandal" key, which the parent reads.
     */
    public VillageListListener(Pension pension) {
        super(pension, pension.villageItems, pension.villageIdsByName);
    }
}
