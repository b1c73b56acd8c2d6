/*
 * Sticky event carrying the intent BaseInitActivity starts for initial sync.
 */
package de.bradetor.mobil.commons.ui.base;

import android.content.Intent;

public class GoToInitSyncEvent {
    public Intent intent;
    public GoToInitSyncEvent(final Intent intent) {
        this.intent = intent;
    }
}
