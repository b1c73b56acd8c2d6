/*
 * Concrete binding for a sync-status list row that turns three inputs into view state. Each input
 * owns a dirty bit: model 0x1, the model's syncStatus LiveData 0x2, item 0x4 and info 0x8, while
 * invalidateAll sets 0x10. executeBindings takes the bits and runs two independent groups. Mask
 * 0x17 re-reads the model's status list and animated drawable and passes them with the item to
 * StammdatenSyncStatusViewBinder. Mask 0x18 reads the info's first and last flags and toggles
 * visibility through ViewBinder.isVisibleOrGone.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.R;

public class ItemInitSyncBindingImpl extends ItemInitSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id without a binding expression, so it goes to slot 7, after
        // the tagged views.
        sViewsWithIds.put(R.id.constraintLayout, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Space mboundView1;

    private long mDirtyFlags = -1L;

    public ItemInitSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout at 0, the Space at 1, the other tagged views at 2 to
        // 6, and the container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemInitSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its syncStatus LiveData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.indicator.setTag(null);
        this.indicatorBackground.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Space) bindings[1];
        this.mboundView1.setTag(null);
        this.separatorLineBottom.setTag(null);
        this.separatorLineTop.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in both masks, 0x17 and 0x18, so a full invalidation reruns every
                // view update.
                mDirtyFlags = 0x10L;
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
            setModel((de.bradetor.mobil.commons.ui.init.InitSyncViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus) variable);
        }
        else if (BR.info == variableId) {
            setInfo((de.velvorio.ms.util.trampolin.recycler.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.commons.ui.init.InitSyncViewModel Model) {
        // The slot 0 registration makes whole-model change events set bit 0x1 through
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setItem(@Nullable de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus Item) {
        // The item is not observed, so changes inside it show only when setItem runs again or
        // another bit triggers the 0x17 group.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info) {
        // Bit 0x8 alone runs only the visibility group. For example, 0x8 & 0x17 is 0 and 0x8 &
        // 0x18 is 0x8, so the status binders are skipped when only the row position changes.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.init.InitSyncViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the LiveData registered in executeBindings, and its value changes
                // arrive here with BR._all.
                return onChangeModelSyncStatus((androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.init.InitSyncViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSyncStatus(androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus>> ModelSyncStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls in mask 0x17, so a new status list reruns all status binders.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus>> modelSyncStatus = null;
        de.bradetor.mobil.commons.ui.init.InitSyncViewModel model = mModel;
        boolean infoIsLast = false;
        de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus item = mItem;
        boolean infoIsNotFirst = false;
        de.velvorio.ms.util.trampolin.recycler.ItemInfo info = mInfo;
        boolean infoIsFirst = false;
        boolean infoIsNotLast = false;
        java.util.List<de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus> modelSyncStatusGetValue = null;
        androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat modelAnimatedSyncDrawable = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x17L) != 0) {



                // With a null model, both the status LiveData and the drawable stay null.
                if (model != null) {
                    // read model.syncStatus
                    modelSyncStatus = model.getSyncStatus();
                    // read model.animatedSyncDrawable
                    modelAnimatedSyncDrawable = model.getAnimatedSyncDrawable();
                }
            // Re-registering on each pass follows the model's current LiveData, and a null
            // argument drops the earlier observer.
            updateLiveDataRegistration(1, modelSyncStatus);


                // The list stays null when the LiveData is null or holds no value yet, and the
                // binders receive that null.
                if (modelSyncStatus != null) {
                    // read model.syncStatus.getValue()
                    modelSyncStatusGetValue = modelSyncStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null info leaves both flags false, so infoIsNotFirst and infoIsNotLast become
                // true: the spacer gets false and both separators get true.
                if (info != null) {
                    // read info.isFirst()
                    infoIsFirst = info.isFirst();
                    // read info.isLast()
                    infoIsLast = info.isLast();
                }


                // read !info.isFirst()
                infoIsNotFirst = !infoIsFirst;
                // read !info.isLast()
                infoIsNotLast = !infoIsLast;
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The item and the list are passed unchanged, and StammdatenSyncStatusViewBinder
            // decides how a row's status follows from them.
            de.bradetor.mobil.commons.utils.StammdatenSyncStatusViewBinder.bindSyncStatusToIndicator(this.indicator, item, modelSyncStatusGetValue, modelAnimatedSyncDrawable);
            de.bradetor.mobil.commons.utils.StammdatenSyncStatusViewBinder.bindSyncStatusToIndicatorBackground(this.indicatorBackground, item, modelSyncStatusGetValue);
            de.bradetor.mobil.commons.utils.StammdatenSyncStatusViewBinder.bindSyncStatusToSeparatorLines(this.separatorLineBottom, item, modelSyncStatusGetValue);
            de.bradetor.mobil.commons.utils.StammdatenSyncStatusViewBinder.bindSyncStatusToSeparatorLines(this.separatorLineTop, item, modelSyncStatusGetValue);
            de.bradetor.mobil.commons.utils.StammdatenSyncStatusViewBinder.bindSyncStatusAsText(this.txtTitle, item, modelSyncStatusGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When both groups fire, these calls run after the status calls and are the last to
            // act on the separators in that pass. Example: first true and last false give the
            // spacer true, the bottom separator true and the top separator false.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView1, infoIsFirst);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.separatorLineBottom, infoIsNotLast);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.separatorLineTop, infoIsNotFirst);
        }
    }
}
