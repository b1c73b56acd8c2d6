/*
 * Chooses the minimum splash time in milliseconds: 500 when InitSettings reports initialization,
 * otherwise 2000.
 */
package de.bradetor.mobil.commons.ui.splash;

import de.bradetor.mobil.commons.utils.InitSettings;

import javax.inject.Inject;

public class DelayProvider {
    private InitSettings settings;

    @Inject
    public DelayProvider(InitSettings settings) {
        this.settings = settings;
    }

    public int getDelay() {
        return settings.isInitialized() ? 500 : 2000;
    }
}
