/*
 * Fragment-side core that keeps a separate LifecycleOwner for the fragment's view. The owner is
 * created in onCreateOrOnCreateView, moved through create, start, resume, pause, stop and destroy
 * alongside the base lifecycle calls, then dropped. The view model comes from the activity or from
 * the fragment, depending on the fragment's requested scope. Back-press listeners are registered
 * with the hosting activity, and the fragment serves as the target for the dialogs it shows.
 */
package de.velvorio.ms.util.trampolin.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import de.velvorio.ms.util.trampolin.CoreProvider;
import de.velvorio.ms.util.trampolin.Trampolin;
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener;
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionManager;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public class TrampolinFragmentCore<VM extends TrampolinViewModel> extends TrampolinCore<VM> {

    /**
     * Null before onCreateOrOnCreateView and after onDestroyOrOnDestroyView; the null checks in
     * the lifecycle methods skip lifecycle events outside that window.
     */
    private ViewLifecycleOwner viewLifecycleOwner;

    public TrampolinFragmentCore(TrampolinBaseFragment trampolinView, Class<VM> classOfViewModel, Bundle parameters, FragmentManager fragmentManager) {
        super(trampolinView, classOfViewModel, parameters, fragmentManager);
    }

    private TrampolinBaseFragment baseFragment() {
        return (TrampolinBaseFragment) fragtivity;
    }

    private Fragment fragment() {
        return (Fragment) fragtivity;
    }

    @Override
    public VM getViewModel() {
        ViewModelProvider.Factory magicFactory = fragtivity.getViewModelFactory();
        if(magicFactory == null) {
            magicFactory = createMagicFactory();
        }
        Trampolin.ViewModelScope scopeForViewModel = baseFragment().getScopeForViewModel();
        // ACTIVITY scope yields the instance cached on the activity for this class, so the
        // activity and its fragments share it; any other scope gives an instance owned by this
        // fragment alone.
        if(scopeForViewModel == Trampolin.ViewModelScope.ACTIVITY) {
            return ViewModelProviders.of(baseFragment().getTrampolinActivity(), magicFactory).get(classOfViewModel);
        } else {
            return ViewModelProviders.of(fragment(), magicFactory).get(classOfViewModel);
        }
    }

    @Override
    public void onCreateOrOnCreateView(Bundle savedInstanceState, ViewDataBinding binding) {
        // We create a LifecycleOwner for the view only, so listeners to the view do not outlive it
        viewLifecycleOwner = new ViewLifecycleOwner();
        // The owner must exist before super runs so that binding and attachToLifecycle receive it
        // through getLifecycleOwner. ON_CREATE follows afterwards, and LifecycleRegistry brings
        // observers that were already added up to that state.
        super.onCreateOrOnCreateView(savedInstanceState, binding);
        viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if(viewLifecycleOwner != null) {
            // On the way up, the view owner advances after the base class; on the way down, it
            // retreats before it.
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        if (getViewModel() instanceof CustomBackActionListener) {
            // Registered with the hosting activity rather than locally, so the listener takes part
            // in the activity's back handling only while this fragment is resumed.
            baseFragment().getTrampolinActivity().addCustomOnBackPressActionListener((CustomBackActionListener)getViewModel());
        }
    }

    @Override
    public void onPause() {
        if (getViewModel() instanceof CustomBackActionListener) {
            // Removed before the view owner pauses, the reverse of onResume.
            baseFragment().getTrampolinActivity().removeCustomOnBackPressActionListener((CustomBackActionListener)getViewModel());
        }
        if(viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if(viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        super.onStop();
    }

    @Override
    public void onDestroyOrOnDestroyView() {
        if(viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            // Cleared so later callbacks skip lifecycle events and getLifecycleOwner returns null
            // until the view is created again.
            viewLifecycleOwner = null;
        }
        super.onDestroyOrOnDestroyView();
    }

    @Override
    protected Runnable getInvalidateOptionsMenu() {
        return getActivity()::invalidateOptionsMenu;
    }

    @Override
    protected AppCompatActivity getActivity() {
        // Null once the fragment is detached; the base teardown then treats the screen as
        // finishing.
        return (AppCompatActivity) fragment().getActivity();
    }

    @Override
    protected Fragment getTargetFragment() {
        return fragment();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return viewLifecycleOwner;
    }

    /**
     * Minimal owner whose registry is advanced only by hand from the fragment core's callbacks.
     */
    static class ViewLifecycleOwner implements  LifecycleOwner{
        private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry getLifecycle() {
            return lifecycleRegistry;
        }
    }

    @Override
    protected CustomBackActionManager getCustomBackActionManager() {
        // Uses the manager kept for the hosting activity, so fragments have no back-press manager
        // of their own.
        return CoreProvider.of(baseFragment().getTrampolinActivity()).getCustomBackActionManager();
    }
}
