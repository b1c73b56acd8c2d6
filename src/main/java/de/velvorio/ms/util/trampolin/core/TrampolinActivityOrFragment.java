package de.velvorio.ms.util.trampolin.core;

import androidx.lifecycle.ViewModelProvider;

import de.velvorio.ms.util.trampolin.lifecycle.LifecycleEventBus;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import toothpick.Scope;

/**
 * What a core needs from the activity or fragment it serves.
 */
public interface TrampolinActivityOrFragment<VM extends TrampolinViewModel> {

    VM getViewModel();

    Scope getScope();

    /**
     * @return the factory for the view model, or null to have it built by a MagicFactory
     */
    default ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    /**
     * @return the span in which the core and the view receive events of the default EventBus
     */
    default LifecycleEventBus.LifecycleState registerEventBusOn() {
        return LifecycleEventBus.LifecycleState.OnResume;
    }
}
