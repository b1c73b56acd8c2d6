package de.velvorio.ms.util.trampolin.alert;

import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

/**
 * Fluent builder for Trampolin alert dialogs. Every setter returns the builder for chaining, and
 * show() displays the configured dialog. Overloads that take a callback also set the button text,
 * and that callback runs when the matching button is pressed.
 */
public interface TrampolinAlertDialogBuilder {

    /**
     * Set the dialog title from a resource id
     */
    TrampolinAlertDialogBuilder setTitle(int titleId);

    /**
     * Set the dialog title from a CharSequence
     */
    TrampolinAlertDialogBuilder setTitle(CharSequence title);

    /**
     * Set the dialog message from a CharSequence
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setMessage(CharSequence message);

    /**
     * Set the dialog message
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setMessage(int messageId);

    /**
     * Use a custom view
     *
     * @param layoutId        The resource id of the layout
     * @param viewModelClass  The viewModel class to use in the Trampolin way
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setView(int layoutId, Class<? extends TrampolinViewModel> viewModelClass);

    /**
     * Set the positive/ok button text
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setPositiveButton(int textId);

    /**
     * Set the positive/ok button text
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setPositiveButton(CharSequence text);

    /**
     * Set the positive/ok button text
     *
     * @param callback Will be called on pressing the positive button
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setPositiveButton(int textId, AlertDialogActionCallback callback);

    /**
     * Set the positive/ok button text
     *
     * @param callback Will be called on pressing the positive button
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setPositiveButton(CharSequence text, AlertDialogActionCallback callback);

    /**
     * Set the negative/cancel button text
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNegativeButton(int textId);

    /**
     * Set the negative/cancel button text
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNegativeButton(CharSequence text);

    /**
     * Set the negative/cancel button text
     *
     * @param callback Will be called on pressing the negative button
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNegativeButton(int textId, AlertDialogActionCallback callback);

    /**
     * Set the negative/cancel button text
     *
     * @param callback Will be called on pressing the negative button
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNegativeButton(CharSequence text, AlertDialogActionCallback callback);

    /**
     * Set the neutral button text
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNeutralButton(int textId);

    /**
     * Set the neutral button text
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNeutralButton(CharSequence text);

    /**
     * Set the neutral button text
     *
     * @param callback Will be called on pressing the neutral button
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNeutralButton(int textId, AlertDialogActionCallback callback);

    /**
     * Set the neutral button text
     *
     * @param callback Will be called on pressing the neutral button
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setNeutralButton(CharSequence text, AlertDialogActionCallback callback);

    /**
     * Sets list items from a string array resource. The callback is told which item was chosen.
     */
    TrampolinAlertDialogBuilder setItems(
            int itemsTextArrayId,
            AlertDialogActionItemsCallback callback
    );

    /**
     * Sets list items directly. A later call replaces both the items and the callback.
     */
    TrampolinAlertDialogBuilder setItems(
            CharSequence[] itemsTextArray,
            AlertDialogActionItemsCallback callback
    );

    /**
     * Make the dialog hide on touching outside or being cancelable
     *
     * @return AlertDialogBuilder to append further configuration
     */
    TrampolinAlertDialogBuilder setCanceledOnTouchOutside(boolean outside);

    /**
     * Shows the configured AlertDialog
     */
    void show();
}
