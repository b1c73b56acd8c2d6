/*
 * Keeps the toolbar title and the RecyclerView adapter of the fragment_ausgabedetails layout in
 * step with a WerkzeugAusgabeDetailsViewModel. Setting the model, or a change of its title
 * observable, raises bits in mDirtyFlags and requests a rebind. executeBindings later takes the
 * bits under the lock, clears them and writes only the views those bits concern. Slot 0 watches
 * the model and slot 1 its title field, and the title slot is registered again on each rebind so
 * it follows the current model.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

@SuppressWarnings("unchecked")
public class FragmentAusgabedetailsBindingImpl extends FragmentAusgabedetailsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the app bar is located by id, landing at index 3 of the bindings array; the root,
    // toolbar and rcv are found by mapBindings from their binding tags.
    sViewsWithIds.put(R.id.app_bar, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentAusgabedetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots are collected, in the indices the private constructor casts: 0 root, 1
    // toolbar, 2 rcv, 3 app bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAusgabedetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the tags that mapBindings relied on leaves these views without leftover binding
    // markers.
    this.mboundView0.setTag(null);
    this.rcv.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit 0x4, so the first rebind writes every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5 is the only one this binding accepts; any other id is left untouched and
    // reported as false.
    if (5 == variableId) {
      setModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.WerkzeugAusgabeDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.WerkzeugAusgabeDetailsViewModel Model) {
    // Moves the slot-0 listener from the old model to the new one, so change notices from a
    // replaced model no longer reach this binding.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x01L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.WerkzeugAusgabeDetailsViewModel) object, fieldId);
      case 1 :
        return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.WerkzeugAusgabeDetailsViewModel Model, int fieldId) {
    // Only fieldId 0, a change of the whole object, marks the model dirty; notices for single
    // properties are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe.WerkzeugAusgabeDetailsViewModel model = mModel;
    java.lang.String modelTitleGet = null;
    de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter modelSectionAdapter = null;
    androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Registering null when the model or its title is missing drops the listener on
                // the previous title field.
                updateRegistration(1, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        // Example: a title change alone sets 0x2, which passes the 0x7 test but not 0x5, so only
        // the toolbar title is rewritten and the adapter stays as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.sectionAdapter
                        modelSectionAdapter = model.getSectionAdapter();
                    }
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // A null model yields a null adapter, which detaches any adapter the list had.
        this.rcv.setAdapter(modelSectionAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for model, title or full changes; a missing model or title field leaves the title
        // null.
        this.toolbar.setTitle(modelTitleGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.title
      flag 2 (0x4L): null
    flag mapping end*/
}
