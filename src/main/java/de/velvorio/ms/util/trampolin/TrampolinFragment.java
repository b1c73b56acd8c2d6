/*
 * Base fragment that inflates a data-binding layout and hands each lifecycle and options-menu
 * event to a TrampolinFragmentCore, which owns the view model and the view lifecycle owner. The
 * core is created in onCreate and is used by every later callback, so onCreate must run first. On
 * the way up, super runs before the core. On the way down (pause, stop, destroy view), the core
 * runs before super, so teardown mirrors setup. Subclasses supply only the view model class and
 * the layout id.
 */
package de.velvorio.ms.util.trampolin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.trampolin.core.TrampolinBaseFragment;
import de.velvorio.ms.util.trampolin.core.TrampolinFragmentCore;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import toothpick.Scope;

public abstract class TrampolinFragment<BINDING extends ViewDataBinding, VM extends TrampolinViewModel>
        extends Fragment
        implements TrampolinBaseFragment {

    protected BINDING binding;
    private TrampolinFragmentCore<VM> core;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The core receives this fragment, the view model class and the fragment's arguments and
        // manager; onCreateView dereferences it, so it must exist before the view is built.
        core = new TrampolinFragmentCore<>(this, getClassOfViewModel(), getArguments(), getFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself. The layout must be a data-binding layout, since binding.getRoot() is
        // called unguarded below.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);

        // The binding is handed to the core together with the saved state.
        core.onCreateOrOnCreateView(savedInstanceState, binding);

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        core.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        core.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        core.onResume();
    }

    @Override
    public void onPause() {
        // Core first, then super: the reverse of onResume's order.
        core.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        core.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        core.onDestroyOrOnDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // A true result from the core means it built the menu, and the default implementation is
        // skipped.
        if (!core.onCreateOptionsMenu(menu, inflater)) {
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        if (!core.onPrepareOptionsMenu(menu)) {
            super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The item counts as consumed as soon as the core reports it handled, so super never sees
        // it.
        if (core.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    protected abstract Class<VM> getClassOfViewModel();

    /**
     * Must name a data-binding layout resource.
     */
    protected abstract int getContentViewId();

    @Override
    public VM getViewModel() {
        return core.getViewModel();
    }

    @Override
    public Scope getScope() {
        // The hosting activity must be a TrampolinActivity, or the cast in getTrampolinActivity
        // fails.
        return getTrampolinActivity().getScope();
    }

    @Override
    public TrampolinActivity getTrampolinActivity() {
        return (TrampolinActivity) this.getActivity();
    }

    /**
     * Replaces the framework's own view lifecycle owner with the one kept by the core.
     */
    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return core.getLifecycleOwner();
    }
}
