package de.velvorio.ms.util.trampolin.alert;

/**
 * Posted on the default EventBus when a view model asks for a dialog.
 */
public class ShowAlertDialogRequestedEvent {

    public final int id;
    public final InternalAlertDialogBuilder builder;

    public ShowAlertDialogRequestedEvent(int id, InternalAlertDialogBuilder builder) {
        this.id = id;
        this.builder = builder;
    }
}
