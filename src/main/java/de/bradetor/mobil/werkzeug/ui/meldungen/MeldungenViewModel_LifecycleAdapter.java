/*
 * Passes lifecycle events from an owner to a MeldungenViewModel. ON_START calls onStart, ON_RESUME
 * calls connectBlitzdings, and ON_PAUSE calls disconnectBlitzdings and then onPause. Other events
 * and the any-event pass do nothing.
 */
package de.bradetor.mobil.werkzeug.ui.meldungen;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MeldungenViewModel_LifecycleAdapter implements GeneratedAdapter {
    final MeldungenViewModel mReceiver;

    MeldungenViewModel_LifecycleAdapter(MeldungenViewModel receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("connectBlitzdings", 1)) {
                this.mReceiver.connectBlitzdings();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            // On pause the disconnect runs before onPause, and each call is approved on its own,
            // so a logger can let one through while skipping the other.
            if (!hasLogger || logger.approveCall("disconnectBlitzdings", 1)) {
                this.mReceiver.disconnectBlitzdings();
            }
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
            }
        } else if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
            this.mReceiver.onStart();
        }
    }
}
