/*
 * Sets the QRReader field of an InitQrActivity from the given Toothpick scope. There is no parent
 * injector to run first.
 */
package de.bradetor.mobil.commons.ui.qr;

import de.bradetor.mobil.commons.utils.scanner.QRReader;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class InitQrActivity$$MemberInjector implements MemberInjector<InitQrActivity> {
  @Override public void inject(InitQrActivity target, Scope scope) {
    target.qrReader = scope.getInstance(QRReader.class);
  }
}
