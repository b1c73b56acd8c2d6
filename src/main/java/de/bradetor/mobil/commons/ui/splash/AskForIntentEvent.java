/*
 * Empty sticky event that prompts SplashActivity to hand over its Intent.
 */
package de.bradetor.mobil.commons.ui.splash;

public class AskForIntentEvent {
}
