/*
 * Passes lifecycle events from an owner to a BaseViewModel. ON_RESUME calls connectBlitzdings,
 * ON_PAUSE calls disconnectBlitzdings, and every other event does nothing.
 */
package de.bradetor.mobil.werkzeug.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {
    final BaseViewModel mReceiver;

    BaseViewModel_LifecycleAdapter(BaseViewModel receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing runs on the any-event pass, so each handler runs only for its own event and
        // never twice.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall can skip a method already run for this event; with no
            // logger the call always goes ahead.
            if (!hasLogger || logger.approveCall("connectBlitzdings", 1)) {
                this.mReceiver.connectBlitzdings();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("disconnectBlitzdings", 1))) {
            this.mReceiver.disconnectBlitzdings();
        }
    }
}
