/*
 * Binds the notification-info layout to a NotificationInfoViewModel. The TextView shows the string
 * in the model's descrptionText ObservableField, the RecyclerView gets the model's adapter, and
 * the MaterialButton sends clicks to onOkClicked. The model is observed in slot 0 and its
 * descrptionText field in slot 1; the field is registered again on every dirty pass. Their change
 * notices set bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings uses these bits to
 * decide whether to refresh only the text or also the adapter and listener.
 */
package de.bradetor.mobil.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.BR;

public class ActivityNotificationInfoBindingImpl extends ActivityNotificationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Created on first need and reused; setValue repoints it at the current model on each model
     * pass.
     */
    private de.bradetor.mobil.commons.databinding.ActivityNotificationInfoBindingImpl.OnClickListenerImpl mModelOnOkClickedAndroidViewViewOnClickListener;

    public ActivityNotificationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: root LinearLayout 0, TextView 1, RecyclerView 2 and button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the model and 1 is model.descrptionText.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It falls inside both masks that executeBindings uses
                // (0x7 and 0x5), so a full pass updates all three views.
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
        if (BR.model == variableId) {
            setModel((de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Only the model bit is set here. Slot 1 is moved to the new model's descrptionText
            // during the next executeBindings, not in this method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableField that executeBindings registered, and its change
                // notices arrive through this case.
                return onChangeModelDescrptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescrptionText(androidx.databinding.ObservableField<java.lang.String> ModelDescrptionText, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new text value lands in this branch and
        // sets bit 0x2.
        if (fieldId == BR._all) {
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
        de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelDescrptionText = null;
        java.lang.String modelDescrptionTextGet = null;
        android.view.View.OnClickListener modelOnOkClickedAndroidViewViewOnClickListener = null;
        de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter<de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel, de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem> modelAdapter = null;

        // 0x7 = model | descrptionText | invalidate; the adapter and the click listener follow the
        // model alone (0x5).
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.descrptionText
                    modelDescrptionText = model.getDescrptionText();
                }
                // Registers the current field in slot 1, or null when the model or field is
                // missing. This unhooks any field from an earlier model, so only the live field
                // can trigger a rebind.
                updateRegistration(1, modelDescrptionText);

                if (modelDescrptionText != null) {
                    // read model.descrptionText.get()
                    modelDescrptionTextGet = modelDescrptionText.get();
                }
            // Example: when the text field fires, the bits are 0x2. 0x2 & 0x7 = 2, so the text is
            // re-read, but 0x2 & 0x5 = 0, so the adapter and listener are left as they are. A
            // setModel call gives 0x1, which passes both masks.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.adapter
                        modelAdapter = model.getAdapter();
                        // read model::onOkClicked
                        modelOnOkClickedAndroidViewViewOnClickListener = (((mModelOnOkClickedAndroidViewViewOnClickListener == null) ? (mModelOnOkClickedAndroidViewViewOnClickListener = new de.bradetor.mobil.commons.databinding.ActivityNotificationInfoBindingImpl.OnClickListenerImpl()) : mModelOnOkClickedAndroidViewViewOnClickListener).setValue(model));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the model or its field is null, which empties the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDescrptionTextGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setAdapter(modelAdapter);
            // With a null model the list gets a null adapter and the button gets no click
            // listener.
            this.mboundView3.setOnClickListener(modelOnOkClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel value;
        public OnClickListenerImpl setValue(de.bradetor.mobil.commons.ui.notification.NotificationInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model. This runs only while the captured model is
            // non-null, because setValue returns null otherwise.
            this.value.onOkClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.descrptionText
        flag 2 (0x4L): null
    flag mapping end*/
}
