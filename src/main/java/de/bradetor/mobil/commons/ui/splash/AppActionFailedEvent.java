/*
 * Carries the error from failed app action parsing to SplashActivity's error dialog.
 */
package de.bradetor.mobil.commons.ui.splash;

class AppActionFailedEvent {
    final Throwable error;

    AppActionFailedEvent(Throwable error) {
        this.error = error;
    }

}
