/*
 * DialogFragment that builds a platform AlertDialog from the Params parcel in its arguments and
 * reports the user's choice as an integer. Each result goes, keyed by the target request code, to
 * the alert-dialog result storage of a view model. That view model is found through the target
 * fragment or, failing that, the hosting activity. Positive gives -1, negative 0, neutral 1, and
 * list item i gives i + 2. A custom layout is inflated with data binding when possible and gets a
 * view model made through MagicFactory with the activity's scope.
 */
package de.velvorio.ms.util.trampolin.alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import de.velvorio.ms.util.trampolin.BR;
import de.velvorio.ms.util.trampolin.TrampolinActivity;
import de.velvorio.ms.util.trampolin.TrampolinBottomSheetDialog;
import de.velvorio.ms.util.trampolin.TrampolinDialog;
import de.velvorio.ms.util.trampolin.TrampolinFragment;
import de.velvorio.ms.util.trampolin.args.MagicFactory;
import de.velvorio.ms.util.trampolin.viewmodels.AlertDialogStorageAccessor;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public class TrampolinAlertDialog extends DialogFragment {

    /**
     * Argument key under which InternalAlertDialogBuilder stores the params.
     */
    static final String KEY_PARAMS = "params-parcelable";
    static final String KEY_REQUEST_CODE = "tram-alert-request-code";

    static final int RESULT_NEGATIVE = 0;
    static final int RESULT_NEUTRAL = 1;
    static final int RESULT_POSITIVE = -1;
    static final int RESULT_FIRST_ITEM = 2; // item results start after the button results (-1, 0, 1)

    private Params params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must hold a Params parcel under KEY_PARAMS; nothing here handles missing
        // arguments.
        params = getArguments().getParcelable(KEY_PARAMS);
    }

	/*=========================================================
	 * LifeCycle
	 *========================================================*/

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On re-creation, the target fragment is set again with the request code saved in
        // onSaveInstanceState. Params are replaced only when the saved state holds some; otherwise
        // the ones from the arguments stay.
        if (savedInstanceState != null) {
            int requestCode = savedInstanceState.getInt(KEY_REQUEST_CODE);
            setTargetFragment(getTargetFragment(), requestCode);
            // restore params
            Params savedStateParams = savedInstanceState.getParcelable(KEY_PARAMS);
            if (savedStateParams != null) {
                params = savedStateParams;
            }
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Each part is applied only when set, so an unset title, message or button is left out of
        // the dialog.
        if (params.title != null) {
            builder.setTitle(params.title);
        }

        if (params.message != null) {
            builder.setMessage(params.message);
        }

        if (params.positiveButtonText != null) {
            // Each button first stores its result and then closes the dialog.
            builder.setPositiveButton(params.positiveButtonText, (dialogInterface, i) -> {
                setResult(RESULT_POSITIVE);
                dismiss();
            });
        }

        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, (dialogInterface, i) -> {
                setResult(RESULT_NEGATIVE);
                dismiss();
            });
        }

        if (params.neutralButtonText != null) {
            builder.setNeutralButton(params.neutralButtonText, (dialogInterface, i) -> {
                setResult(RESULT_NEUTRAL);
                dismiss();
            });
        }

        if (params.itemsTextArray != null) {
            builder.setItems(params.itemsTextArray, (dialogInterface, i) -> {
                // The platform list dialog closes itself after a plain item click, so there is no
                // dismiss here. Example: the second item (index 1) gives result 1 + 2 = 3.
                setResult(i + RESULT_FIRST_ITEM);
            });
        }

        if (params.customView != 0) {
            View customView;
            // Inflation with no parent, because the AlertDialog hosts the view. DataBindingUtil
            // returns null for a layout that is not a data-binding layout, which leads to the
            // plain inflate below.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), params.customView, null, false);

            if (binding != null) {
                customView = binding.getRoot();

                TrampolinViewModel viewModel = getViewModel(params.customViewModelClassName);

                if (viewModel != null) {
                    // The view model is bound to the layout's model variable only when one could
                    // be created.
                    binding.setVariable(BR.model, viewModel);
                }
            } else {
                customView = LayoutInflater.from(getActivity()).inflate(params.customView, null, false);
            }

            builder.setView(customView);
        }

        AlertDialog dialog = builder.create();
        // One flag controls both touch-outside and back-press cancel. For example, false makes the
        // dialog closable only through its buttons or items.
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        setCancelable(params.canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept so that onCreateDialog can restore the request code after re-creation.
        outState.putInt(KEY_REQUEST_CODE, getTargetRequestCode());
    }

    /*=========================================================
	 * Helper
	 *========================================================*/

    private <T extends TrampolinViewModel> T getViewModel(String viewModelClassName) {
        // Returns null when no class name is set, or when the class cannot be found or cast; these
        // errors are only printed.
        Class<T> viewModelClass;
        T viewModel = null;

        if (viewModelClassName == null) {
            return null;
        }

        try {
            viewModelClass = (Class<T>) Class.forName(params.customViewModelClassName);

            // The provider is scoped to this dialog fragment. The factory gets the activity's
            // scope and this dialog's arguments, and the activity must be a TrampolinActivity.
            viewModel = ViewModelProviders.of(this, new MagicFactory(((TrampolinActivity) getActivity()).getScope(), getArguments())).get(viewModelClass);
        } catch (ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
        }

        return viewModel;
    }

    /**
     * Passes the result with the target request code to the dialog result storage of the target view model.
     */
    private void setResult(int result) {
        // If no target view model is found, the result is dropped without notice.
        int requestCode = getTargetRequestCode();

        TrampolinViewModel targetViewModel = getTargetViewmodel();

        if (targetViewModel != null) {
            AlertDialogStorageAccessor.getFromViewModel(targetViewModel).onDialogResult(requestCode, result);
        }
    }

    /**
     * The first match wins: the target fragment's type is checked first, then the activity. A null
     * or other target fragment falls through to the activity, and null is returned when nothing
     * matches.
     */
    private TrampolinViewModel getTargetViewmodel() {
        if (getTargetFragment() instanceof TrampolinFragment) {
            return ((TrampolinFragment) getTargetFragment()).getViewModel();
        } else if (getTargetFragment() instanceof TrampolinDialog) {
            return ((TrampolinDialog) getTargetFragment()).getViewModel();
        } else if (getTargetFragment() instanceof TrampolinBottomSheetDialog) {
            return ((TrampolinBottomSheetDialog) getTargetFragment()).getViewModel();
        } else if (getActivity() instanceof TrampolinActivity) {
            return ((TrampolinActivity) getActivity()).getViewModel();
        }

        return null;
    }
}
