/*
 * Concrete binding for the splash screen layout that shows a title and a subtitle whose text the
 * model's resources object chooses. Setting a model registers it as observed slot 0, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * dirty flags, reads two string resource ids from model.resources, and sets them on the title and
 * subtitle views when either bit was set.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.splash.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no binding expressions, so mapBindings puts them at the
        // listed slots 3 to 6, after the root and the two bound text views.
        sViewsWithIds.put(R.id.logo_layout, 3);
        sViewsWithIds.put(R.id.white_circle, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two text views at 1 and 2, and the four views that carry
        // only an id at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which the model uses.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashSubtitle.setTag(null);
        this.splashTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SplashViewModel Model) {
        // Registering at slot 0 makes later change events from this model arrive in onFieldChange
        // with localFieldId 0. Setting another model replaces that registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Bit 0x1 alone is enough, because executeBindings checks the mask 0x3, which covers it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SplashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SplashViewModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A single-property
        // notification returns false, and the runtime then requests no rebind.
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
        int androidxDatabindingViewDataBindingSafeUnboxModelResourcesSplashSubtitleRes = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelResourcesSplashEulaTitleRes = 0;
        de.bradetor.mobil.commons.utils.InitResources modelResources = null;
        de.bradetor.mobil.commons.ui.splash.SplashViewModel model = mModel;

        synchronized(this) {
            // Copying and clearing under the lock means bits set by setters during binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model or null resources, both ids stay 0, and those zeros still
                // reach setText below.
                if (model != null) {
                    // read model.resources
                    modelResources = model.resources;
                }


                if (modelResources != null) {
                    // read model.resources.splashSubtitleRes
                    androidxDatabindingViewDataBindingSafeUnboxModelResourcesSplashSubtitleRes = modelResources.splashSubtitleRes();
                    // read model.resources.splashEulaTitleRes
                    androidxDatabindingViewDataBindingSafeUnboxModelResourcesSplashEulaTitleRes = modelResources.splashEulaTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts
            // are set. The title view receives splashEulaTitleRes.
            this.splashSubtitle.setText(androidxDatabindingViewDataBindingSafeUnboxModelResourcesSplashSubtitleRes);
            this.splashTitle.setText(androidxDatabindingViewDataBindingSafeUnboxModelResourcesSplashEulaTitleRes);
        }
    }
}
