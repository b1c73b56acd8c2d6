package de.velvorio.ms.util.trampolin;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import de.velvorio.ms.util.trampolin.core.TrampolinActivityCore;
import de.velvorio.ms.util.trampolin.core.TrampolinActivityOrFragment;
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import toothpick.Scope;
import toothpick.Toothpick;

/**
 * Super class for all kinds of Activities. This class makes sure that everything necessary to make
 * things magically work is up and running. Everything you need is to supply a concrete derived type
 * of {@link TrampolinViewModel}, which will be the view model in this Activity's context.
 * <p>
 * Just make sure, you always use this to feed the {@link #onCreate(Bundle)} method of this class
 * with the bundle of your current activity:
 * <p>
 * <pre> {@code @Override
 * protected void onCreate(Bundle savedInstanceState) {
 *  super.onCreate(savedInstanceState);
 *  ...
 * }} </pre>
 *
 * @param <VM> class reference of the ViewModel to use. See {@link TrampolinViewModel}
 */
public abstract class TrampolinActivity<
        BINDING extends ViewDataBinding, VM extends TrampolinViewModel>
        extends AppCompatActivity implements TrampolinActivityOrFragment {

    private TrampolinActivityCore<VM> core;

    /**
     * automatically binding of this activity
     */
    protected BINDING binding;

    @Override
    @CallSuper
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the core is built, because the core receives it in
        // onCreateOrOnCreateView. The Intent extras become the core's arguments and may be null.
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        core = new TrampolinActivityCore<>(this, getClassOfViewModel(), getIntent().getExtras(),
                getSupportFragmentManager());
        core.onCreateOrOnCreateView(savedInstanceState, binding);
    }

    @Override
    @CallSuper
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The core writes its state after the framework has saved its own.
        core.onSaveInstanceState(outState);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        core.onStart();
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        core.onResume();
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Teardown callbacks notify the core before super, mirroring the setup callbacks, which
        // call super first.
        core.onPause();
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        core.onStop();
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        core.onDestroyOrOnDestroyView();
        super.onDestroy();
    }

    @Override
    @CallSuper
    public boolean onCreateOptionsMenu(Menu menu) {
        // If the core reports the menu handled, super is skipped. The other menu callbacks follow
        // the same pattern.
        if (core.onCreateOptionsMenu(menu, getMenuInflater())) {
            return true;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @CallSuper
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (core.onPrepareOptionsMenu(menu)) {
            return true;
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    @CallSuper
    public boolean onOptionsItemSelected(MenuItem item) {
        if (core.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * get the view model
     *
     * @return View Model
     */
    @Override
    public VM getViewModel() {
        return core.getViewModel();
    }

    /**
     * The implementation should return the derived type of {@link TrampolinViewModel} which is used
     * to bind variables of the layout with getter-methods of the view model.
     *
     * @return type of view model used
     */
    protected abstract Class<VM> getClassOfViewModel();

    /**
     * @return the layout id of the view for this activity
     */
    protected abstract int getContentViewId();

    @Override
    public Scope getScope() {
        // Opens the scope keyed by the application context, the same key jump() uses. It therefore
        // yields the app scope, not a scope per activity.
        return Toothpick.openScope(getApplicationContext());
    }

    /**
     * shows a fragment
     *
     * @param f                  The Fragment
     * @param containerId        Resource of the container
     * @param addToBackStack     add to the back path
     */
    public void showFragment(@NonNull Fragment f, @IdRes int containerId, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // The back-stack entry is named by the tag the fragment had before this call.
            // replace() then tags it with its simple class name, so a new fragment gets a null
            // entry name.
            ft.addToBackStack(f.getTag());
        }
        ft.replace(containerId, f, f.getClass().getSimpleName());
        // commit() is asynchronous and throws if called after the activity has saved its state.
        ft.commit();
    }

    /**
     * pop back stack for all fragments
     */
    public void clearFragmentBackstack() {
        // The count is read once, and each popBackStack() queues one asynchronous pop. So count
        // calls empty the stack as it was at this moment.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Add a custom On Back press Listener
     *
     * @param listener this listener will be called before any default behavior occur
     */
    public void addCustomOnBackPressActionListener(CustomBackActionListener listener) {
        core.addCustomOnBackPressActionListener(listener);
    }

    /**
     * Remove a custom On Back press Listener
     *
     * @param listener the given listener will be removed from the list
     */
    public void removeCustomOnBackPressActionListener(CustomBackActionListener listener) {
        core.removeCustomOnBackPressActionListener(listener);
    }

    @Override
    public void onBackPressed() {
        // The core gets the first chance; default back handling runs only if the core did not
        // consume the press.
        if (!core.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @VisibleForTesting
    @NonNull
    TrampolinActivityCore<VM> getCore() {
        return core;
    }
}
