/*
 * Holds the EULA page location and records the user's answer. accept and decline each store the
 * choice in InitSettings before posting OnEulaReadEvent, so the setting is saved before
 * EulaActivity reacts.
 */
package de.bradetor.mobil.commons.ui.eula;

import de.bradetor.mobil.commons.ui.base.BaseInitViewModel;
import de.bradetor.mobil.commons.utils.InitSettings;

import javax.inject.Inject;

import toothpick.Scope;

public class EulaViewModel extends BaseInitViewModel {

    /**
     * URL of eula.html inside the app's assets folder.
     */
    public final String assetPath = "file:///android_asset/eula.html";
    @Inject
    InitSettings settings;

    public EulaViewModel(Scope scope) {
        super(scope);
    }

    /**
     * It accepts the EULA, storing it in settings and posting an event.
     */
    public void accept() {
        settings.setEulaAccepted(true);
        postEvent(new OnEulaReadEvent(true));
    }

    @SuppressWarnings("unused")
    public void decline() {
        settings.setEulaAccepted(false);
        postEvent(new OnEulaReadEvent(false));
    }

}
