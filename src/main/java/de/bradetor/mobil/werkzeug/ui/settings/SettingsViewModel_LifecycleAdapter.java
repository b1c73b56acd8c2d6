/*
 * Forwards lifecycle events to SettingsViewModel. On ON_RESUME it calls connectBlitzdings and then
 * registerNFCAdminObserver; on ON_PAUSE it calls disconnectBlitzdings and then
 * unregisterNFCAdminObserver. Every other event does nothing.
 */
package de.bradetor.mobil.werkzeug.ui.settings;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SettingsViewModel_LifecycleAdapter implements GeneratedAdapter {
  final SettingsViewModel mReceiver;

  SettingsViewModel_LifecycleAdapter(SettingsViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Nothing is bound to ON_ANY, so the pass made for any-event handlers returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is given, each method runs only if the logger approves the call. This keeps
      // one method from running twice for the same event.
      if (!hasLogger || logger.approveCall("connectBlitzdings", 1)) {
        mReceiver.connectBlitzdings();
      }
      if (!hasLogger || logger.approveCall("registerNFCAdminObserver", 1)) {
        mReceiver.registerNFCAdminObserver();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("disconnectBlitzdings", 1)) {
        mReceiver.disconnectBlitzdings();
      }
      if (!hasLogger || logger.approveCall("unregisterNFCAdminObserver", 1)) {
        mReceiver.unregisterNFCAdminObserver();
      }
      return;
    }
  }
}
