package de.velvorio.ms.util.trampolin.alert;

/**
 * Runs when a dialog list item is chosen.
 */
@FunctionalInterface
public interface AlertDialogActionItemsCallback {

    void invoke(int index);
}
