/*
 * Binds the EULA layout to an EulaViewModel: a WebView loads the model's asset path, and two
 * MaterialButtons send clicks to the model's decline and accept methods. setModel and whole-object
 * change notices from the model set dirty bits and request a rebind. executeBindings later takes
 * and clears those bits under the lock, reads the model once, and pushes the listeners and the
 * path to the views. Bit 0x1 marks a new or changed model and 0x2 a full invalidation; either one
 * reruns every view update here. Both listener objects are created on first need and reused on
 * later passes.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;

public class ActivityEulaBindingImpl extends ActivityEulaBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings only collects views
     * tagged by binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.webkit.WebView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    private de.bradetor.mobil.commons.databinding.ActivityEulaBindingImpl.OnClickListenerImpl0 mModel0Listener;
    private de.bradetor.mobil.commons.databinding.ActivityEulaBindingImpl.OnClickListenerImpl1 mModel1Listener;

    public ActivityEulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills four slots: the root LinearLayout (0), the
        // WebView (1) and the two buttons (2 and 3). The private constructor reads these slots by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 holds the model, which matches
        // updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This first invalidation makes a pass run after construction even if no model is ever
        // set. That pass leaves the listeners and the asset path null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending 0x1 with the invalidate
                // bit. executeBindings tests both bits together (0x3), so the outcome is the same.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((de.bradetor.mobil.commons.ui.eula.EulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.commons.ui.eula.EulaViewModel Model) {
        // The new model is registered in observed slot 0 before it is stored, which drops the
        // listener on any previous model. Later notifyChange calls on it then reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.eula.EulaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.eula.EulaViewModel Model, int fieldId) {
        // Only whole-object notices (BR._all) mark the binding dirty. A change reported for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A notice that arrives while the
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.commons.ui.eula.EulaViewModel model = mModel;
        android.view.View.OnClickListener modelListener0 = null;
        android.view.View.OnClickListener modelListener1 = null;
        java.lang.String modelAssetPath = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // Because of the null check, setValue always gets a non-null model here and
                    // returns the reused listener itself. Example: after setModel(m) the bits are
                    // 0x1, and 0x1 & 0x3 = 1, so both listeners are pointed at m and the path is
                    // read.
                    modelListener0 = (((mModel0Listener == null) ? (mModel0Listener = new de.bradetor.mobil.commons.databinding.ActivityEulaBindingImpl.OnClickListenerImpl0()) : mModel0Listener).setValue(model));
                    modelListener1 = (((mModel1Listener == null) ? (mModel1Listener = new de.bradetor.mobil.commons.databinding.ActivityEulaBindingImpl.OnClickListenerImpl1()) : mModel1Listener).setValue(model));
                    // read model.assetPath
                    modelAssetPath = model.assetPath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(modelListener0);
            this.mboundView3.setOnClickListener(modelListener1);
            // With a null model all three calls receive null: the buttons lose their click
            // handlers and loadFromAssetPath gets a null path.
            de.bradetor.mobil.commons.ui.viewbinder.WebviewViewBinder.loadFromAssetPath(this.mboundView1, modelAssetPath);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.eula.EulaViewModel value;
        public OnClickListenerImpl0 setValue(de.bradetor.mobil.commons.ui.eula.EulaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This calls the model captured by the last setValue. The binding installs this
            // listener only while that model is non-null.
            this.value.decline();
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.eula.EulaViewModel value;
        public OnClickListenerImpl1 setValue(de.bradetor.mobil.commons.ui.eula.EulaViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.accept();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
