package de.velvorio.ms.util.trampolin.viewmodels;

import de.velvorio.ms.util.trampolin.alert.AlertDialogStorage;

/**
 * Hands the dialog storage of a view model to the cores and dialogs.
 */
public class AlertDialogStorageAccessor {

    public static AlertDialogStorage getFromViewModel(TrampolinViewModel viewModel) {
        return viewModel.alertDialogStorage;
    }
}
