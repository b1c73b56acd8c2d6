/*
 * Abstract bottom sheet fragment base that inflates a data binding layout named by
 * getContentViewId. It hands each lifecycle and options-menu callback to a TrampolinFragmentCore,
 * which holds the view model of the class from getClassOfViewModel. The core is built in onCreate
 * and must exist before onCreateView and every later callback, since they all dereference it.
 * Start and resume run super first and then the core; pause, stop and destroyView run the core
 * first and then super. The core's active phase therefore sits nested inside the fragment's own.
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.velvorio.ms.util.trampolin.core.TrampolinBaseFragment;
import de.velvorio.ms.util.trampolin.core.TrampolinFragmentCore;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public abstract class TrampolinBottomSheetDialog<BINDING extends ViewDataBinding, VM extends TrampolinViewModel>
    extends BottomSheetDialogFragment implements TrampolinBaseFragment {

  /**
   * This logic core.
   */
  private TrampolinFragmentCore<VM> core;

  /**
   * The binding.
   */
  protected BINDING binding;

  /**
   * Creates the core from the fragment arguments and the fragment manager. getArguments may be
   * null when the fragment was built without arguments.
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
    // attachToRoot is false because the framework adds the returned root to the container itself.
    // binding is assigned before the core receives it.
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
    core.onDestroyOrOnDestroyView();
    super.onDestroyView();
  }

  @Override
  @CallSuper
  public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
    // A true result from the core means it handled the menu, so the default handling is skipped.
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
    // Casts the host activity. A host that is not a TrampolinActivity causes ClassCastException,
    // and a detached fragment yields null.
    return (TrampolinActivity) getActivity();
  }

  @Override
  public LifecycleOwner getViewLifecycleOwner() {
    // Replaces the fragment's own view lifecycle owner with the one the core provides.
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
