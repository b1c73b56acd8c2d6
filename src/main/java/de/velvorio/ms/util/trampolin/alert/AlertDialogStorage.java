package de.velvorio.ms.util.trampolin.alert;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialogs a view model asked for, by id, until their result arrives. Ids are unique across
 * all storages, so among the screens that receive a ShowAlertDialogRequestedEvent only the one
 * of the asking view model shows it.
 */
public class AlertDialogStorage {

    private static int nextId = 1;

    private final Map<Integer, InternalAlertDialogBuilder> dialogs = new LinkedHashMap<>();

    public synchronized int add(InternalAlertDialogBuilder builder) {
        int id;
        synchronized (AlertDialogStorage.class) {
            id = nextId++;
        }
        dialogs.put(id, builder);
        return id;
    }

    /**
     * True once for a stored dialog that is not shown yet; it then counts as shown.
     */
    public synchronized boolean hasDialogToBeShown(int id) {
        InternalAlertDialogBuilder builder = dialogs.get(id);
        if (builder == null || builder.getShown()) {
            return false;
        }
        builder.setShown(true);
        return true;
    }

    public synchronized List<String> getShownDialogTags() {
        List<String> tags = new ArrayList<>();
        for (Map.Entry<Integer, InternalAlertDialogBuilder> entry : dialogs.entrySet()) {
            if (entry.getValue().getShown()) {
                tags.add(InternalAlertDialogBuilder.TRAMPOLIN_ALERT_DIALOG_TAG + entry.getKey());
            }
        }
        return tags;
    }

    public synchronized void reset() {
        dialogs.clear();
    }

    /**
     * Runs the callback that belongs to the result of dialog requestCode and forgets the dialog.
     */
    public void onDialogResult(int requestCode, int result) {
        InternalAlertDialogBuilder builder;
        synchronized (this) {
            builder = dialogs.remove(requestCode);
        }
        if (builder == null) {
            return;
        }
        if (result == TrampolinAlertDialog.RESULT_POSITIVE) {
            builder.invokePositiveAction();
        } else if (result == TrampolinAlertDialog.RESULT_NEGATIVE) {
            builder.invokeNegativeAction();
        } else if (result == TrampolinAlertDialog.RESULT_NEUTRAL) {
            builder.invokeNeutralAction();
        } else if (result >= TrampolinAlertDialog.RESULT_FIRST_ITEM) {
            builder.invokeItemsAction(result - TrampolinAlertDialog.RESULT_FIRST_ITEM);
        }
    }
}
