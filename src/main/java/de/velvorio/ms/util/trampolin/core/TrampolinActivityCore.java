/*
 * Activity-side core that resolves the view model against the activity itself and owns the
 * screen's back-press manager. While the activity is resumed, a view model that implements
 * CustomBackActionListener is registered with that manager. onResume adds the listener after the
 * base class resumes the event bus, and onPause removes it before the bus pauses. Dialogs shown
 * from here get no target fragment.
 */
package de.velvorio.ms.util.trampolin.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener;
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionManager;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public class TrampolinActivityCore<VM extends TrampolinViewModel> extends TrampolinCore<VM> {

    /**
     * Created with this core and kept for its lifetime; handleBackPress and
     * getCustomBackActionManager both go through this one instance.
     */
    private CustomBackActionManager customBackActionManager = new CustomBackActionManager();
    
    public TrampolinActivityCore(TrampolinActivityOrFragment<VM> trampolinView , Class<VM> classOfViewModel, Bundle parameters, FragmentManager fragmentManager) {
        super(trampolinView, classOfViewModel, parameters, fragmentManager);
    }

    private AppCompatActivity activity() {
        return (AppCompatActivity) fragtivity;
    }

    @Override
    public VM getViewModel() {
        // A factory supplied by the activity takes precedence; otherwise a MagicFactory is built
        // from the scope and the launch parameters. ViewModelProviders returns the cached instance
        // for the same activity and class, so repeated calls yield one view model.
        ViewModelProvider.Factory magicFactory = fragtivity.getViewModelFactory();
        if(magicFactory == null) {
            magicFactory = createMagicFactory();
        }
        return ViewModelProviders.of(activity(), magicFactory).get(classOfViewModel);
    }

    @Override
    public void onResume() {
        // Runs super first so the event bus is resumed before the listener is added; onPause
        // undoes the steps in reverse order.
        super.onResume();
        if (getViewModel() instanceof CustomBackActionListener) {
            addCustomOnBackPressActionListener((CustomBackActionListener)getViewModel());
        }
    }

    @Override
    public void onPause() {
        if (getViewModel() instanceof CustomBackActionListener) {
            removeCustomOnBackPressActionListener((CustomBackActionListener)getViewModel());
        }
        super.onPause();
    }

    public boolean handleBackPress() {
        // The manager's answer is returned unchanged.
        return customBackActionManager.handleBackPress();
    }

    public void addCustomOnBackPressActionListener(CustomBackActionListener listener) {
        customBackActionManager.addCustomOnBackPressActionListener(listener);
    }

    public void removeCustomOnBackPressActionListener(CustomBackActionListener listener) {
        customBackActionManager.removeCustomOnBackPressActionListener(listener);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Relies on fragtivity being an AppCompatActivity, which is a LifecycleOwner.
        return (LifecycleOwner) fragtivity;
    }

    @Override
    protected Runnable getInvalidateOptionsMenu() {
        return activity()::invalidateOptionsMenu;
    }

    @Override
    protected AppCompatActivity getActivity() {
        return activity();
    }

    @Override
    protected Fragment getTargetFragment() {
        // Null because activity dialogs have no fragment to deliver results to; the base class
        // passes this straight to showForResults.
        return null;
    }

    @Override
    protected CustomBackActionManager getCustomBackActionManager() {
        return customBackActionManager;
    }
}
