package de.velvorio.ms.util.trampolin.alert;

/**
 * Runs when a dialog button is pressed.
 */
@FunctionalInterface
public interface AlertDialogActionCallback {

    void invoke();
}
