/*
 * Fills the four @Inject fields of a SOAPConnectorBase from a Toothpick scope, fetching the
 * application, settings, crash manager and hostname verifier by class. SOAPConnectorBase's
 * constructor triggers this before it reads those fields.
 */
package de.bradetor.mobil.commons.sync;

import android.app.Application;

import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PDSCrashManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SOAPConnectorBase$$MemberInjector implements MemberInjector<de.bradetor.mobil.commons.sync.SOAPConnectorBase> {
  @Override public void inject(de.bradetor.mobil.commons.sync.SOAPConnectorBase target, Scope scope) {
    target.context = scope.getInstance(Application.class);
    target.settings = scope.getInstance(InitSettings.class);
    target.crashManager = scope.getInstance(PDSCrashManager.class);
    target.pdsHostnameVerifier = scope.getInstance(PdsHostnameVerifier.class);
  }
}
