/*
 * Abstract DialogFragment base that inflates the data binding layout from getContentViewId. It
 * then forwards lifecycle, menu and view-model calls to a TrampolinFragmentCore built for the
 * class from getClassOfViewModel. onCreate must run before any other forwarded callback because it
 * is the only place the core is assigned. On start and resume the core follows super; on pause,
 * stop and destroyView it precedes super.
 */
package de.velvorio.ms.util.trampolin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import de.velvorio.ms.util.trampolin.core.TrampolinBaseFragment;
import de.velvorio.ms.util.trampolin.core.TrampolinFragmentCore;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public abstract class TrampolinDialog<BINDING extends ViewDataBinding, VM extends TrampolinViewModel>
    extends DialogFragment implements TrampolinBaseFragment {

  /**
   * This logic core.
   */
  private TrampolinFragmentCore<VM> core;

  /**
   * The automatically bound variable.
   */
  protected BINDING binding;

  /**
   * Builds the core once per fragment instance from its arguments, which may be null, and its
   * fragment manager.
   */
  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    core = new TrampolinFragmentCore<>(
        this, getClassOfViewModel(), getArguments(), getFragmentManager());
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflates without attaching to the container, since the fragment framework attaches the
    // returned root. The core gets the binding only after it is assigned.
    binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
    core.onCreateOrOnCreateView(savedInstanceState, binding);
    return binding.getRoot();
  }

  @Override
  @CallSuper
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    core.onSaveInstanceState(outState);
  }

  @Override
  @CallSuper
  public void onStart() {
    super.onStart();
    core.onStart();
  }

  @Override
  @CallSuper
  public void onResume() {
    super.onResume();
    core.onResume();
  }

  @Override
  @CallSuper
  public void onPause() {
    core.onPause();
    super.onPause();
  }

  @Override
  @CallSuper
  public void onStop() {
    core.onStop();
    super.onStop();
  }

  @Override
  @CallSuper
  public void onDestroyView() {
    // Ends the core with the view rather than with the fragment. A dialog whose view is recreated
    // therefore sends onCreateView and onDestroyView pairs to the same core.
    core.onDestroyOrOnDestroyView();
    super.onDestroyView();
  }

  @Override
  @CallSuper
  public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
    // The superclass menu handling runs only when the core reports that it did not handle the
    // call.
    if (!core.onCreateOptionsMenu(menu, inflater)) {
      super.onCreateOptionsMenu(menu, inflater);
    }
  }

  @Override
  @CallSuper
  public void onPrepareOptionsMenu(@NonNull Menu menu) {
    if (!core.onPrepareOptionsMenu(menu)) {
      super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  @CallSuper
  public boolean onOptionsItemSelected(MenuItem item) {
    if (core.onOptionsItemSelected(item)) {
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @NonNull
  @Override
  public VM getViewModel() {
    return core.getViewModel();
  }

  @Override
  public TrampolinActivity getTrampolinActivity() {
    // Returns the host cast to TrampolinActivity: null when detached, and ClassCastException for
    // any other host type.
    return (TrampolinActivity) getActivity();
  }

  @Override
  public LifecycleOwner getViewLifecycleOwner() {
    return core.getLifecycleOwner();
  }

  /**
   * The implementation should return the derived type of {@link TrampolinViewModel} which is used
   * to bind variables of the layout with getter-methods of the view model.
   *
   * @return type of view model used
   */
  @NonNull
  protected abstract Class<VM> getClassOfViewModel();

  /**
   * @return Id of the layout for this fragment
   */
  @LayoutRes
  protected abstract int getContentViewId();
}
