/*
 * Carries the ordered intent stack that BaseInitActivity launches once startup routing has
 * finished.
 */
package de.bradetor.mobil.commons.ui.base;

import android.content.Intent;

import java.util.List;

public class AppInitializedEvent {
    public final List<Intent> intent;

    public AppInitializedEvent(final List<Intent> intent) {
        this.intent = intent;
    }
}
