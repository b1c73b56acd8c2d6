/*
 * Collects an alert dialog's configuration into a Params parcel and keeps the button and item
 * callbacks beside it in plain fields. The parcel travels into a TrampolinAlertDialog's arguments
 * when showForResults builds and shows that dialog. The callbacks stay in this object and run
 * later through the invoke methods. show() builds nothing itself: it only runs the Runnable given
 * to setOnShowCallback, so that must be set before show() is called. Each setter returns this, so
 * calls can be chained. The resource-id overloads resolve their text through the context at the
 * moment they are called.
 */
package de.velvorio.ms.util.trampolin.alert;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public class InternalAlertDialogBuilder implements TrampolinAlertDialogBuilder {
    /**
     * The tag that showForResults uses starts with this same text and adds the request code.
     */
    public static final String TRAMPOLIN_ALERT_DIALOG_TAG = "TrampolinAlertDialog";
    /**
     * Boxed flag exposed through getShown/setShown. Nothing in this class reads or sets it on its
     * own.
     */
    private Boolean isShown = false;
    private AlertDialogActionCallback negativeCallback;
    private AlertDialogActionCallback neutralCallback;
    private AlertDialogActionCallback postiveCallback;
    private AlertDialogActionItemsCallback itemsCallback;
    private Context context;
    /**
     * Everything in here is parcelled into the dialog's arguments. The callbacks are not part of
     * it, so they exist only in this builder instance.
     */
    private Params params;
    private Runnable onShowCallback;

    public InternalAlertDialogBuilder(Context context) {
        this.context = context;

        this.params = new Params();
    }

    @Override
    public TrampolinAlertDialogBuilder setTitle(int titleId) {
        // The string is resolved now, not when the dialog is shown.
        params.title = context.getString(titleId);
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setMessage(int messageId) {
        params.message = context.getString(messageId);
        return this;
    }

    @Override
    public InternalAlertDialogBuilder setView(int layoutId,
                                              Class<? extends TrampolinViewModel> viewModelClass) {
        // A layout id of 0 means no custom view to TrampolinAlertDialog. A null view model class
        // leaves the stored class name unchanged.
        params.customView = layoutId;
        if (viewModelClass != null) {
            params.customViewModelClassName = viewModelClass.getName();
        }
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setPositiveButton(int textId) {
        params.positiveButtonText = context.getString(textId);
        return this;
    }

    @Override
    public InternalAlertDialogBuilder setPositiveButton(CharSequence text) {
        params.positiveButtonText = text;
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setPositiveButton(int textId, AlertDialogActionCallback callback) {
        // The callback is stored first, then the text overload sets the label and returns this.
        this.postiveCallback = callback;
        return setPositiveButton(textId);
    }

    @Override
    public TrampolinAlertDialogBuilder setPositiveButton(CharSequence text, AlertDialogActionCallback callback) {
        this.postiveCallback = callback;
        return setPositiveButton(text);
    }

    @Override
    public TrampolinAlertDialogBuilder setNegativeButton(int textId) {
        params.negativeButtonText = context.getString(textId);
        return this;
    }

    @Override
    public InternalAlertDialogBuilder setNegativeButton(CharSequence text) {
        params.negativeButtonText = text;
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setNegativeButton(int textId, AlertDialogActionCallback callback) {
        this.negativeCallback = callback;
        return setNegativeButton(textId);
    }

    @Override
    public TrampolinAlertDialogBuilder setNegativeButton(CharSequence text, AlertDialogActionCallback callback) {
        this.negativeCallback = callback;
        return setNegativeButton(text);
    }

    @Override
    public TrampolinAlertDialogBuilder setNeutralButton(int textId) {
        params.neutralButtonText = context.getString(textId);
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setNeutralButton(CharSequence text) {
        params.neutralButtonText = text;
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setNeutralButton(int textId, AlertDialogActionCallback callback) {
        this.neutralCallback = callback;
        return setNeutralButton(textId);
    }

    @Override
    public TrampolinAlertDialogBuilder setNeutralButton(CharSequence text, AlertDialogActionCallback callback) {
        this.neutralCallback = callback;
        return setNeutralButton(text);
    }

    @Override
    public TrampolinAlertDialogBuilder setItems(
            int itemsTextArrayId,
            AlertDialogActionItemsCallback callback
    ) {
        // The string array is loaded from resources and passed to the CharSequence[] overload,
        // which stores it and the callback.
        return setItems(context.getResources().getStringArray(itemsTextArrayId), callback);
    }

    @Override
    public TrampolinAlertDialogBuilder setItems(
            CharSequence[] itemsTextArray,
            AlertDialogActionItemsCallback callback
    ) {
        params.itemsTextArray = itemsTextArray;
        this.itemsCallback = callback;
        return this;
    }

    @Override
    public TrampolinAlertDialogBuilder setCanceledOnTouchOutside(boolean outside) {
        params.canceledOnTouchOutside = outside;
        return this;
    }

    @Override
    public void show() {
        // Throws a NullPointerException if setOnShowCallback was never called.
        onShowCallback.run();
    }

    /**
     * The params go under the key that TrampolinAlertDialog.onCreate reads back.
     */
    private TrampolinAlertDialog getDialog() {
        TrampolinAlertDialog dialog = new TrampolinAlertDialog();

        Bundle bundle = new Bundle();
        bundle.putParcelable(TrampolinAlertDialog.KEY_PARAMS, params);
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * The callback is cleared after running, so it fires at most once; a second call does nothing
     * until a new one is set.
     */
    public void invokePositiveAction() {
        if (postiveCallback != null) {
            postiveCallback.invoke();
        }
        postiveCallback = null;
    }

    public void invokeNeutralAction() {
        if (neutralCallback != null) {
            neutralCallback.invoke();
        }
        neutralCallback = null;
    }

    public void invokeNegativeAction() {
        if (negativeCallback != null) {
            negativeCallback.invoke();
        }
        negativeCallback = null;
    }

    /**
     * The index is passed through unchanged. As with the buttons, the callback is dropped after
     * one call.
     */
    public void invokeItemsAction(int index) {
        if (itemsCallback != null) {
            itemsCallback.invoke(index);
        }
        itemsCallback = null;
    }

    public Boolean getShown() {
        return isShown;
    }

    public void setShown(Boolean shown) {
        isShown = shown;
    }

    public CharSequence getTitle() {
        return params.title;
    }

    public CharSequence getMessage() {
        return params.message;
    }

    public int getViewId() {
        return params.customView;
    }

    public String getViewModelClassName() {
        return params.customViewModelClassName;
    }

    /**
     * Builds the dialog, ties it to targetFragment with requestCode, and shows it under a tag that
     * includes the code. For example, request code 7 gives the tag "TrampolinAlertDialog7", so
     * dialogs with different codes get different tags.
     */
    public TrampolinAlertDialog showForResults(
            FragmentManager fragmentManager,
            Fragment targetFragment,
            int requestCode
    ) {
        TrampolinAlertDialog dialog = getDialog();
        dialog.setTargetFragment(targetFragment, requestCode);
        dialog.show(fragmentManager, "TrampolinAlertDialog" + requestCode);

        return dialog;
    }

    /**
     * Holds the action that show() runs in place of building a dialog here.
     */
    public void setOnShowCallback(Runnable onShowCallback) {
        this.onShowCallback = onShowCallback;
    }

}
