/*
 * Binds the settings screen's views to a SettingsViewModel. It observes the model and five of its
 * ObservableBoolean properties, records each change as a bit in mDirtyFlags, and on the next
 * executeBindings pass pushes the affected values into switch states, view visibility and the
 * cleanup view's enabled state. User input flows the other way: click and checked-change listeners
 * route by numeric source id into _internalCallbackOnClick and _internalCallbackOnCheckedChanged,
 * which call the matching model method. Three inverse listeners copy each switch's checked state
 * back into its ObservableBoolean. Until setModel (or setVariable with id 5) supplies a model,
 * every callback and inverse listener finds a null model and does nothing.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.bradetor.mobil.werkzeug.BR;

/**
 * Serves as the target of its own callback objects: each OnClickListener or
 * OnCheckedChangeListener created in the constructor holds this binding plus a source id, and
 * calls back into the two _internalCallback methods, which switch on that id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener.Listener, de.bradetor.mobil.werkzeug.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has only this layout's own views to place into the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots here: app_bar goes to
        // 22 and toolbar to 23, the last two of the 24 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.bradetor.mobil.werkzeug.R.id.app_bar, 22);
        sViewsWithIds.put(de.bradetor.mobil.werkzeug.R.id.toolbar, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mModelClearTagAndroidViewViewOnClickListener;
    /**
     * Each cached click stub is created on the first bind that has a non-null model and is then
     * reused on later binds, with only its target model swapped through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mModelOnNotificationSettingsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mModelWriteMitarbeiterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mModelWriteWerkzeugAndroidViewViewOnClickListener;
    /**
     * Two-way path for the network switch: when the user toggles it, the current checked state is
     * written into model.getShouldCheckNetworkForSync(). If either the model or that
     * ObservableBoolean is null, the toggle is not stored anywhere.
     */
    private InverseBindingListener switchNetworkCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getShouldCheckNetworkForSync()
            //         is model.getShouldCheckNetworkForSync().set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchNetworkCheck.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getShouldCheckNetworkForSync()
            androidx.databinding.ObservableBoolean modelShouldCheckNetworkForSync = null;
            // model
            de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel model = mModel;
            // model.getShouldCheckNetworkForSync() != null
            boolean modelShouldCheckNetworkForSyncJavaLangObjectNull = false;



            // mModel is copied into a local first, so a concurrent setModel cannot swap the model
            // between the null check and the calls that follow.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelShouldCheckNetworkForSync = model.getShouldCheckNetworkForSync();

                modelShouldCheckNetworkForSyncJavaLangObjectNull = (modelShouldCheckNetworkForSync) != (null);
                if (modelShouldCheckNetworkForSyncJavaLangObjectNull) {




                    // Setting the observable fires onFieldChange with local id 4, which marks bit
                    // 0x10 and schedules a rebind. That rebind calls setChecked with the value the
                    // switch already shows.
                    modelShouldCheckNetworkForSync.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the network switch, writing the sound switch's state into
     * model.getNotifySoundChecked(), which is watched under local id 1.
     */
    private InverseBindingListener switchSoundandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNotifySoundChecked()
            //         is model.getNotifySoundChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchSound.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNotifySoundChecked()
            androidx.databinding.ObservableBoolean modelNotifySoundChecked = null;
            // model
            de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel model = mModel;
            // model.getNotifySoundChecked() != null
            boolean modelNotifySoundCheckedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotifySoundChecked = model.getNotifySoundChecked();

                modelNotifySoundCheckedJavaLangObjectNull = (modelNotifySoundChecked) != (null);
                if (modelNotifySoundCheckedJavaLangObjectNull) {




                    modelNotifySoundChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the vibration switch, writing into model.getNotifyVibrationChecked(),
     * which is watched under local id 5.
     */
    private InverseBindingListener switchVibrateandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNotifyVibrationChecked()
            //         is model.getNotifyVibrationChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchVibrate.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNotifyVibrationChecked() != null
            boolean modelNotifyVibrationCheckedJavaLangObjectNull = false;
            // model
            de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel model = mModel;
            // model.getNotifyVibrationChecked()
            androidx.databinding.ObservableBoolean modelNotifyVibrationChecked = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotifyVibrationChecked = model.getNotifyVibrationChecked();

                modelNotifyVibrationCheckedJavaLangObjectNull = (modelNotifyVibrationChecked) != (null);
                if (modelNotifyVibrationCheckedJavaLangObjectNull) {




                    modelNotifyVibrationChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // Callbacks
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    /**
     * The number in each mCallback field name is 25 more than the source id it carries, for
     * example mCallback35 dispatches id 10 and mCallback26 dispatches id 1.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback29;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    /**
     * Entry point used when inflating or binding an existing root. mapBindings walks the view tree
     * and returns a 24-slot array, indexed by binding position, for the private constructor to
     * unpack.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable slots to reserve. These are local field
        // ids 0 to 5, which updateRegistration and onFieldChange use. The array slots are cast to
        // the view types the base class exposes as fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other uses once binding has taken over.
        this.changeServer.setTag(null);
        this.cleanup.setTag(null);
        this.eula.setTag(null);
        this.exportDb.setTag(null);
        this.impressum.setTag(null);
        this.lizenzen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.privacy.setTag(null);
        this.switchNetworkCheck.setTag(null);
        this.switchSound.setTag(null);
        this.switchVibrate.setTag(null);
        this.syncManual.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // inflated root.
        setRootTag(root);
        // listeners
        mCallback27 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 2);
        // Every callback object is created once here, and executeBindings attaches them only under
        // bit 0x40. Their behaviour still follows whatever model is current at click time, because
        // the dispatch methods read mModel on each call.
        mCallback35 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 10);
        mCallback30 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 5);
        mCallback28 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 3);
        mCallback36 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 11);
        mCallback32 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 7);
        mCallback31 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 6);
        mCallback33 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 8);
        mCallback29 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback26 = new de.bradetor.mobil.werkzeug.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback34 = new de.bradetor.mobil.werkzeug.generated.callback.OnClickListener(this, 9);
        // Schedules the first full bind, so that every view gets its listeners and initial state.
        invalidateAll();
    }

    /**
     * Dirty bit layout: 0x1 model, 0x2 sound observable, 0x4 cleanup-running observable, 0x8
     * NFC-admin observable, 0x10 network observable, 0x20 vibration observable, 0x40 full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 is enough for a full refresh, because every mask tested in
                // executeBindings includes 0x40. The 0x40-only block, which attaches the fixed
                // listeners, runs solely on this path.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left, whether from invalidateAll, setModel or
        // an observed field change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5 is handled, and it stands for the model variable. Any other id returns false so
     * the caller knows the layout has no such variable. A wrong object type for id 5 fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel Model) {
        // Registers this binding as a listener on the new model under local id 0, and drops the
        // listener on any previous model, so changes on an old model no longer mark this binding
        // dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 5 changed, then requests a rebind,
        // which runs executeBindings with bit 0x1 set.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id given to updateRegistration to its handler: 0 model, 1 sound, 2
        // cleanup running, 3 NFC admin, 4 network check, 5 vibration. The return value says
        // whether a rebind is needed, so unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel) object, fieldId);
            case 1 :
                return onChangeModelNotifySoundChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelCleanupRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsNfcAdmin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelShouldCheckNetworkForSync((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelNotifyVibrationChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel Model, int fieldId) {
        // Only a whole-object change counts. A notification for one specific property of the model
        // is ignored, so values read straight from the model, such as
        // getShowLegacyNotificationSettings(), refresh only on setModel or a BR._all notification.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotifySoundChecked(androidx.databinding.ObservableBoolean ModelNotifySoundChecked, int fieldId) {
        // The five ObservableBoolean handlers below differ only in the bit they set. Each reacts
        // to BR._all, the field id an ObservableBoolean uses when its value changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCleanupRunning(androidx.databinding.ObservableBoolean ModelCleanupRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNfcAdmin(androidx.databinding.ObservableBoolean ModelIsNfcAdmin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldCheckNetworkForSync(androidx.databinding.ObservableBoolean ModelShouldCheckNetworkForSync, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNotifyVibrationChecked(androidx.databinding.ObservableBoolean ModelNotifyVibrationChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, then all work is done from the copy. A
        // change that arrives while views are being updated sets fresh bits and leads to another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getNotifySoundChecked()
        androidx.databinding.ObservableBoolean modelNotifySoundChecked = null;
        // model.isNfcAdmin()
        androidx.databinding.ObservableBoolean modelIsNfcAdmin = null;
        // model.getNotifySoundChecked().get()
        boolean modelNotifySoundCheckedGet = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getShowLegacyNotificationSettings()
        boolean modelShowLegacyNotificationSettings = false;
        // !model.getShowLegacyNotificationSettings()
        boolean modelShowNotificationSettings = false;
        android.view.View.OnClickListener modelClearTagAndroidViewViewOnClickListener = null;
        // model.getCleanupRunning()
        androidx.databinding.ObservableBoolean modelCleanupRunning = null;
        android.view.View.OnClickListener modelWriteWerkzeugAndroidViewViewOnClickListener = null;
        // The model is read once, so every value in this pass comes from the same model instance.
        de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel model = mModel;
        // model.getNotifyVibrationChecked()
        androidx.databinding.ObservableBoolean modelNotifyVibrationChecked = null;
        android.view.View.OnClickListener modelWriteMitarbeiterAndroidViewViewOnClickListener = null;
        // model.getShouldCheckNetworkForSync().get()
        boolean modelShouldCheckNetworkForSyncGet = false;
        // model.getNotifyVibrationChecked().get()
        boolean modelNotifyVibrationCheckedGet = false;
        // model.getCleanupRunning().get()
        boolean modelCleanupRunningGet = false;
        // !model.getCleanupRunning().get()
        boolean cleanupEnabled = false;
        // model.isNfcAdmin().get()
        boolean modelIsNfcAdminGet = false;
        android.view.View.OnClickListener modelOnNotificationSettingsClickedAndroidViewViewOnClickListener = null;
        // model.getShouldCheckNetworkForSync()
        androidx.databinding.ObservableBoolean modelShouldCheckNetworkForSync = null;

        // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a sound change sets 0x2, and 0x2 & 0x43 is nonzero, so only the sound
            // observable is re-read. A new model sets 0x1, which matches this mask and every other
            // model-dependent group.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.getNotifySoundChecked()
                        modelNotifySoundChecked = model.getNotifySoundChecked();
                    }
                    // Re-registers local id 1 on the observable now returned by the model. Passing
                    // null when there is no model drops the old registration.
                    updateRegistration(1, modelNotifySoundChecked);


                    if (modelNotifySoundChecked != null) {
                        // read model.getNotifySoundChecked().get()
                        modelNotifySoundCheckedGet = modelNotifySoundChecked.get();
                    }
            }
            // Pure model reads with no observable of their own, so they refresh only under bit 0x1
            // (new model) or 0x40.
            if ((dirtyFlags & 0x41L) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);

                    // With a null model, the legacy flag stays false, so the inverted flag below
                    // becomes true.
                    if (modelJavaLangObjectNull) {
                        // read model.getShowLegacyNotificationSettings()
                        modelShowLegacyNotificationSettings = model.getShowLegacyNotificationSettings();
                    }
                    // read !model.getShowLegacyNotificationSettings()
                    modelShowNotificationSettings = !modelShowLegacyNotificationSettings;
            }
            // Example: cleanupRunning flips to true, which sets bit 0x4. This pass then re-reads
            // it, derives cleanupEnabled = false, and later disables the cleanup view while
            // nothing else is touched.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.getCleanupRunning()
                        modelCleanupRunning = model.getCleanupRunning();
                    }
                    updateRegistration(2, modelCleanupRunning);


                    if (modelCleanupRunning != null) {
                        // read model.getCleanupRunning().get()
                        modelCleanupRunningGet = modelCleanupRunning.get();
                    }
                // read !model.getCleanupRunning().get()
                cleanupEnabled = !modelCleanupRunningGet;
            }
            // The vibration observable is watched under local id 5, so its change sets 0x20, which
            // this mask includes.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.getNotifyVibrationChecked()
                        modelNotifyVibrationChecked = model.getNotifyVibrationChecked();
                    }
                    updateRegistration(5, modelNotifyVibrationChecked);


                    if (modelNotifyVibrationChecked != null) {
                        // read model.getNotifyVibrationChecked().get()
                        modelNotifyVibrationCheckedGet = modelNotifyVibrationChecked.get();
                    }
            }
            // The NFC-admin observable uses local id 3 and bit 0x8. A null observable leaves
            // modelIsNfcAdminGet at false.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.isNfcAdmin()
                        modelIsNfcAdmin = model.isNfcAdmin();
                    }
                    updateRegistration(3, modelIsNfcAdmin);


                    if (modelIsNfcAdmin != null) {
                        // read model.isNfcAdmin().get()
                        modelIsNfcAdminGet = modelIsNfcAdmin.get();
                    }
            }
            // The network-check observable uses local id 4 and bit 0x10. Its value feeds
            // setChecked on switchNetworkCheck below.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.getShouldCheckNetworkForSync()
                        modelShouldCheckNetworkForSync = model.getShouldCheckNetworkForSync();
                    }
                    updateRegistration(4, modelShouldCheckNetworkForSync);


                    if (modelShouldCheckNetworkForSync != null) {
                        // read model.getShouldCheckNetworkForSync().get()
                        modelShouldCheckNetworkForSyncGet = modelShouldCheckNetworkForSync.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x41L) != 0) {

            // When the model is null, the four stub locals stay null, so setOnClickListener below
            // removes any earlier click handlers from those views.
            if (modelJavaLangObjectNull) {
                // Reuses the cached stub or creates it on first use. setValue points it at the
                // current model and returns the stub itself, because the model is non-null here.
                modelClearTagAndroidViewViewOnClickListener = (((mModelClearTagAndroidViewViewOnClickListener == null) ? (mModelClearTagAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelClearTagAndroidViewViewOnClickListener).setValue(model));
                modelOnNotificationSettingsClickedAndroidViewViewOnClickListener = (((mModelOnNotificationSettingsClickedAndroidViewViewOnClickListener == null) ? (mModelOnNotificationSettingsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnNotificationSettingsClickedAndroidViewViewOnClickListener).setValue(model));
                modelWriteWerkzeugAndroidViewViewOnClickListener = (((mModelWriteWerkzeugAndroidViewViewOnClickListener == null) ? (mModelWriteWerkzeugAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelWriteWerkzeugAndroidViewViewOnClickListener).setValue(model));
                modelWriteMitarbeiterAndroidViewViewOnClickListener = (((mModelWriteMitarbeiterAndroidViewViewOnClickListener == null) ? (mModelWriteMitarbeiterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelWriteMitarbeiterAndroidViewViewOnClickListener).setValue(model));
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Both NFC-admin views take the same flag, so they always share one visibility state.
            ViewBinder.isVisibleOrGone(this.mboundView12, modelIsNfcAdminGet);
            ViewBinder.isVisibleOrGone(this.mboundView13, modelIsNfcAdminGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // mboundView1 gets the legacy flag and mboundView4 gets its negation, so for a given
            // model only one of the two notification sections is shown.
            ViewBinder.isVisibleOrGone(this.mboundView1, modelShowLegacyNotificationSettings);
            this.mboundView14.setOnClickListener(modelClearTagAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(modelWriteMitarbeiterAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(modelWriteWerkzeugAndroidViewViewOnClickListener);
            ViewBinder.isVisibleOrGone(this.mboundView4, modelShowNotificationSettings);
            this.mboundView4.setOnClickListener(modelOnNotificationSettingsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The cleanup view is disabled while cleanupRunning is true. With a null model or a
            // null observable it is enabled.
            this.cleanup.setEnabled(cleanupEnabled);
        }
        // The fixed callbacks do not depend on which model is bound, so they are attached only on
        // a full invalidation and not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.changeServer.setOnClickListener(mCallback32);
            this.cleanup.setOnClickListener(mCallback31);
            this.eula.setOnClickListener(mCallback36);
            this.exportDb.setOnClickListener(mCallback30);
            this.impressum.setOnClickListener(mCallback33);
            this.lizenzen.setOnClickListener(mCallback34);
            this.privacy.setOnClickListener(mCallback35);
            // setListeners puts one listener on each switch that calls both the model-routing
            // callback and the inverse listener. A toggle therefore both notifies the model method
            // and stores the new value in the observable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNetworkCheck, mCallback29, switchNetworkCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSound, mCallback26, switchSoundandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchVibrate, mCallback27, switchVibrateandroidCheckedAttrChanged);
            this.syncManual.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already
            // shows the value, which ends the loop started by the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNetworkCheck, modelShouldCheckNetworkForSyncGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSound, modelNotifySoundCheckedGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVibrate, modelNotifyVibrationCheckedGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source ids 1, 2 and 4 belong to the sound, vibration and network switches. Any other id
        // does nothing, as does a null model. callbackArg_1 is the new checked state.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onNotifySoundCheckedChange(callbackArg_1);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onNotifyVibrateCheckedChange(callbackArg_1);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onShouldCheckNetworkCheckedChange(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Ids map to the click views wired under bit 0x40: 3 syncManual, 5 exportDb, 6 cleanup, 7
     * changeServer, 8 impressum, 9 lizenzen, 10 privacy, 11 eula. The view argument is not passed
     * on to the model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // An unknown id or a null model makes the click do nothing.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSyncClicked();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onExportDBClicked();
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onCleanupClicked();
                }
                break;
            }
            case 7: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.changeServer();
                }
                break;
            }
            case 8: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onImpressumClicked();
                }
                break;
            }
            case 9: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLizenzenClicked();
                }
                break;
            }
            case 10: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The privacy view (id 10) is routed to onDatenschutzClicked.
                    model.onDatenschutzClicked();
                }
                break;
            }
            case 11: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onEulaClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the stub forwards to, replaced on each bind through setValue.
         */
        private de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value;
        public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller hand the result straight to
            // setOnClickListener and clear the handler. executeBindings calls setValue only with a
            // non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's clearTag. This assumes setValue was given a
            // non-null model, which holds for every stub attached by executeBindings.
            this.value.clearTag(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value;
        public OnClickListenerImpl1 setValue(de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, here to onNotificationSettingsClicked, attached to
            // mboundView4.
            this.value.onNotificationSettingsClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value;
        public OnClickListenerImpl2 setValue(de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to writeWerkzeug. This stub is attached to mboundView16.
            this.value.writeWerkzeug(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value;
        public OnClickListenerImpl3 setValue(de.bradetor.mobil.werkzeug.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to writeMitarbeiter. This stub is attached to mboundView15.
            this.value.writeMitarbeiter(arg0); 
        }
    }

}
