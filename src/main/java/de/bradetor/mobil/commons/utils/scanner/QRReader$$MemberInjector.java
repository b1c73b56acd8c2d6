/*
 * Fills QRReader's injected field. inject takes the BlitzdingsConnector from the given scope and
 * stores it in connector, whose broadcastURI every QRReader builder method reads.
 */
package de.bradetor.mobil.commons.utils.scanner;

import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector for the class {@link QRReader}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QRReader$$MemberInjector implements MemberInjector<QRReader> {

  @Override
  public void inject(QRReader target, Scope scope) {
    target.connector = scope.getInstance(BlitzdingsConnector.class);
  }
}
