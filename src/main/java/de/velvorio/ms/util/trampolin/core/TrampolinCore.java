/*
 * Shared lifecycle logic for a screen backed by a TrampolinViewModel; subclasses supply the view
 * model, activity, lifecycle owner, target fragment and back action manager.
 * onCreateOrOnCreateView must run first: it injects dependencies, binds the view model to the
 * layout, restores its state and creates the LifecycleEventBus. onStart, onResume, onPause and
 * onStop then only forward to that bus. The bus is handed this object, whose subscriber method
 * shows requested alert dialogs. A flag set by onSaveInstanceState later decides whether shown
 * dialogs are removed at teardown.
 */
package de.velvorio.ms.util.trampolin.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.trampolin.BR;
import de.velvorio.ms.util.trampolin.alert.AlertDialogStorage;
import de.velvorio.ms.util.trampolin.alert.ShowAlertDialogRequestedEvent;
import de.velvorio.ms.util.trampolin.args.MagicFactory;
import de.velvorio.ms.util.trampolin.lifecycle.LifecycleEventBus;
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionManager;
import de.velvorio.ms.util.trampolin.viewmodels.AlertDialogStorageAccessor;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import toothpick.Toothpick;

public abstract class TrampolinCore<VM extends TrampolinViewModel> {

    /**
     * The hosting activity or fragment; subclasses cast it to their concrete type.
     */
    final TrampolinActivityOrFragment<VM> fragtivity;
    final Class<VM> classOfViewModel;
    private final FragmentManager fragmentManager;
    private final Bundle parameters;

    /**
     * True from onSaveInstanceState until the next onCreateOrOnCreateView. While true, teardown
     * leaves dialogs and their storage untouched.
     */
    private boolean isAfterSaveInstanceState;
    /**
     * Null until onCreateOrOnCreateView, so calling onStart through onStop before it throws a
     * NullPointerException.
     */
    private LifecycleEventBus lifecycleEventBus;

    public TrampolinCore(TrampolinActivityOrFragment<VM> fragtivity, Class<VM> classOfViewModel, Bundle parameters, FragmentManager fragmentManager) {
        this.fragtivity = fragtivity;
        this.classOfViewModel = classOfViewModel;
        this.parameters = parameters;
        this.fragmentManager = fragmentManager;
    }

    public void onCreateOrOnCreateView(Bundle savedInstanceState, ViewDataBinding binding) {
        // Injection happens before any getViewModel call below.
        Toothpick.inject(fragtivity, fragtivity.getScope());
        // Cleared on every creation so a true value left from an earlier save cannot suppress
        // dialog cleanup for this instance.
        isAfterSaveInstanceState = false;
        binding.setVariable(BR.model, getViewModel());
        // For the fragment core this is the view-scoped owner created just before this method
        // runs.
        binding.setLifecycleOwner(getLifecycleOwner());
        // savedInstanceState is null on first creation and is passed through as is.
        getViewModel().onRestoreInstanceState(savedInstanceState);
        getViewModel().attachToLifecycle(getLifecycleOwner());
        lifecycleEventBus = new LifecycleEventBus(fragtivity.registerEventBusOn(), this, fragtivity);
    }

    public void onStart() {
        lifecycleEventBus.onStart();
    }

    protected MagicFactory createMagicFactory() {
        return new MagicFactory(fragtivity.getScope(), parameters);
    }

    public void onResume() {
        lifecycleEventBus.onResume();
    }

    public void onPause() {
        lifecycleEventBus.onPause();
    }

    public void onStop() {
        lifecycleEventBus.onStop();
    }

    public void onDestroyOrOnDestroyView() {

        // Shown dialogs are only removed and the storage reset if the state has not been saved
        // and the activity is still present and not finishing.

        boolean saveStateBeforeClose = isAfterSaveInstanceState;
        Activity activity = getActivity();
        // A missing activity counts as finishing. Example: rotation after a save leaves dialogs
        // alone, and so does a finishing activity. A fragment view destroyed while its activity
        // stays without a save removes them.
        boolean isFinishing = activity == null || activity.isFinishing();
        if (!saveStateBeforeClose && !isFinishing) {
            AlertDialogStorage alertDialogs = AlertDialogStorageAccessor.getFromViewModel(getViewModel());
            List<String> dialogTags = alertDialogs.getShownDialogTags();
            if (!dialogTags.isEmpty()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (String dialogTag : dialogTags) {
                    // Tags with no matching fragment are skipped, so stale entries do no harm.
                    Fragment fragment = fragmentManager.findFragmentByTag(dialogTag);
                    if (fragment != null) {
                        transaction.remove(fragment);
                    }
                }
                // commitAllowingStateLoss keeps the commit from throwing if the fragment manager
                // has already saved its state during teardown.
                transaction.commitAllowingStateLoss();
                // The storage is reset only when at least one tag was recorded.
                alertDialogs.reset();
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        getViewModel().onSaveInstanceState(outState);
        isAfterSaveInstanceState = true;
    }

    /**
     * Menu hooks return false by default: nothing is created, handled or prepared.
     */
    public boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Subscribe
    public void onShowDialogRequested(ShowAlertDialogRequestedEvent event) {
        AlertDialogStorage alertDialogStorage = AlertDialogStorageAccessor.getFromViewModel(getViewModel());
        // The storage decides by event id; any event whose id it does not report as pending is
        // dropped without showing anything.
        if(alertDialogStorage.hasDialogToBeShown(event.id)) {
            // The target is null for the activity core and the fragment itself for the fragment
            // core.
            event.builder.showForResults(fragmentManager, getTargetFragment(), event.id);
        }
    }

    protected abstract Runnable getInvalidateOptionsMenu();

    protected abstract AppCompatActivity getActivity();

    protected abstract CustomBackActionManager getCustomBackActionManager();

    public abstract VM getViewModel();

    public abstract LifecycleOwner getLifecycleOwner();

    protected abstract Fragment getTargetFragment();
}
