package app.core.common.listeners;

import com.galsavio.lansatro.Forms.Pension;

import app.forms.core.network.MandalResponseListener;

/**
 * Fills the Pension mandal spinner items and the name-to-id lookup.
 */
public class MandalListListener extends MandalResponseListener {

    /**
     * The lists are Pension's own, so each answer replaces what its mandal spinner shows.
     */
    public MandalListListener(Pension pension) {
        super(pension, pension.mandalItems, pension.mandalIdsByName);
    }
}
