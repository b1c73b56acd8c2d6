package de.velvorio.ms.util.trampolin.core;

import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.trampolin.Trampolin;
import de.velvorio.ms.util.trampolin.TrampolinActivity;

import toothpick.Scope;

/**
 * A fragment served by a TrampolinFragmentCore.
 */
public interface TrampolinBaseFragment extends TrampolinActivityOrFragment {

    TrampolinActivity getTrampolinActivity();

    LifecycleOwner getViewLifecycleOwner();

    /**
     * @return ACTIVITY to share the view model with the host activity, FRAGMENT to keep it here
     */
    default Trampolin.ViewModelScope getScopeForViewModel() {
        return Trampolin.ViewModelScope.FRAGMENT;
    }

    @Override
    default Scope getScope() {
        return getTrampolinActivity().getScope();
    }
}
