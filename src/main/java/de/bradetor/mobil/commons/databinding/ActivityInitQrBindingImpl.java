/*
 * Keeps the QR init screen in step with InitQrViewModel: five observable properties of the model
 * drive titles, visibility, tint, the shutter animation, the progress bar, the error line and two
 * click handlers. setModel and the onChange callbacks only OR bits into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits, re-reads only
 * the properties whose mask matches, re-registers their observers on the current objects, then
 * writes each view group whose mask is set. Bits 0x1 (model) and 0x40 (full refresh) are part of
 * every mask, so replacing the model or calling invalidateAll refreshes every view.
 */
package de.bradetor.mobil.commons.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.bradetor.mobil.commons.BR;
import de.bradetor.mobil.commons.R;
import de.bradetor.mobil.commons.ui.qr.InitQrViewModel;
import de.bradetor.mobil.commons.ui.viewbinder.ProgressViewBinder;
import de.bradetor.mobil.commons.ui.viewbinder.ShutterViewBinder;

public class ActivityInitQrBindingImpl extends ActivityInitQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // aspectRatioLayout has an id but no bound expression, so it is found by id into slot 12,
        // the last of the 13 slots; unlike the other views its tag is not cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aspectRatioLayout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    // listeners
    @Nullable
    private de.bradetor.mobil.commons.databinding.ActivityInitQrBindingImpl.OnClickListenerImpl1 mModelCancelReinitAndroidViewViewOnClickListener;
    @Nullable
    private de.bradetor.mobil.commons.databinding.ActivityInitQrBindingImpl.OnClickListenerImpl mModelOpenDebugLoginDialogAndroidViewViewOnClickListener;

    public ActivityInitQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 to 11 hold the bound views, including the root and the progress bar, and 12
        // holds aspectRatioLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInitQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, one per observed object: the model and its five
        // observable properties, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.bradetor.mobil.commons.ui.custom.ShutterView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.imgClose.setTag(null);
        this.ivQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.pdsLogo.setTag(null);
        this.txtError.setTag(null);
        this.txtHint.setTag(null);
        this.txtScan.setTag(null);
        this.txtSubtitle.setTag(null);
        this.txtTitle.setTag(null);
        this.vShutter.setTag(null);
        this.vision.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x40 alone suffices because every mask tested in executeBindings
                // includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the field starts as all ones, so a fresh instance
            // reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false, and a value of the wrong type fails
        // at the cast.
        if (BR.model == variableId) {
            setModel((InitQrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InitQrViewModel Model) {
        // Moves the observer on local field 0 to the new model, or drops it on null, before
        // storing it, so the old model's changes stop marking this binding dirty.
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
        // Ids follow the updateRegistration calls: 0 model, 1 validating, 2 shutterVisible, 3
        // hasScanner, 4 isReinit, 5 errorText; each handler ORs in bit 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.commons.ui.qr.InitQrViewModel) object, fieldId);
            case 1 :
                return onChangeModelValidating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelShutterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelHasScanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelIsReinit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.commons.ui.qr.InitQrViewModel Model, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id returns false so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelValidating(androidx.databinding.ObservableBoolean ModelValidating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelShutterVisible(androidx.databinding.ObservableBoolean ModelShutterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelHasScanner(androidx.databinding.ObservableBoolean ModelHasScanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIsReinit(androidx.databinding.ObservableBoolean ModelIsReinit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelErrorText(androidx.databinding.ObservableField<java.lang.String> ModelErrorText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelValidatingGet = false;
        ObservableBoolean modelValidating = null;
        ObservableBoolean modelShutterVisible = null;
        boolean modelShutterVisibleGet = false;
        ObservableBoolean modelHasScanner = null;
        InitQrViewModel model = mModel;
        boolean modelIsReinitGet = false;
        boolean modelHasScannerGet = false;
        android.view.View.OnClickListener modelCancelReinitAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOpenDebugLoginDialogAndroidViewViewOnClickListener = null;
        ObservableBoolean modelIsReinit = null;
        String txtHintText = null;
        ObservableField<String> modelErrorText = null;
        String txtSubtitleText = null;
        String txtTitleText = null;

        // These defaults only reach a view when that view's mask is set, and in that case the
        // matching block above has already recomputed them.
        int pdsLogoVisibility = 0;
        int ivQrTintColor = 0;
        String boldErrorText = null;
        int mboundView9TintColor = 0;
        boolean errorTextIsEmpty = false;
        boolean errorTextIsNotEmpty = false;
        String errorText = null;
        int imgCloseVisibility = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is model 0x1, validating 0x2 and refresh 0x40; for example, a validating change
            // alone leaves 0x2, so only this block and the ivQr/progress write block further down
            // run.
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.validating
                    modelValidating = model.validating;
                }
                // Called even with null, which drops the observer from the previous
                // ObservableBoolean once the model is gone or replaced.
                updateRegistration(1, modelValidating);

                if (modelValidating != null) {
                    modelValidatingGet = modelValidating.get();
                }
            }
            // Built only when a model exists; with no model the local stays null and pdsLogo's
            // click listener is cleared further down.
            if (((dirtyFlags & 0x41L) != 0) && (model != null)) {
                    // read (model)::openDebugLoginDialog
                    modelOpenDebugLoginDialogAndroidViewViewOnClickListener = (((mModelOpenDebugLoginDialogAndroidViewViewOnClickListener == null) ? (mModelOpenDebugLoginDialogAndroidViewViewOnClickListener = new de.bradetor.mobil.commons.databinding.ActivityInitQrBindingImpl.OnClickListenerImpl()) : mModelOpenDebugLoginDialogAndroidViewViewOnClickListener).setValue(model));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.shutterVisible
                    modelShutterVisible = model.shutterVisible;
                }
                updateRegistration(2, modelShutterVisible);

                if (modelShutterVisible != null) {
                    modelShutterVisibleGet = modelShutterVisible.get();
                }
            }
            // Tints ivQr and the progress bar white when hasScanner is true, otherwise with
            // R.color.colorAccent; with no model, hasScanner reads false and the colorAccent
            // resource is used.
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.hasScanner
                    modelHasScanner = model.hasScanner;
                }
                updateRegistration(3, modelHasScanner);

                if (modelHasScanner != null) {
                    modelHasScannerGet = modelHasScanner.get();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(modelHasScannerGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read model.hasScanner ? @android:color/white : @color/colorAccent
                    ivQrTintColor = ((modelHasScannerGet) ? (getColorFromResource(ivQr, android.R.color.white)) : (getColorFromResource(ivQr, R.color.colorAccent)));
                    // read model.hasScanner ? @android:color/white : @color/colorAccent
                    mboundView9TintColor = ((modelHasScannerGet) ? (getColorFromResource(mboundView9, android.R.color.white)) : (getColorFromResource(mboundView9, R.color.colorAccent)));
            }
            // One isReinit value selects title, subtitle and hint strings, hides pdsLogo as
            // INVISIBLE so it keeps its space, and shows imgClose; with isReinit false imgClose is
            // GONE and takes no space.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read (model)::cancelReinit
                    modelCancelReinitAndroidViewViewOnClickListener = (((mModelCancelReinitAndroidViewViewOnClickListener == null) ? (mModelCancelReinitAndroidViewViewOnClickListener = new de.bradetor.mobil.commons.databinding.ActivityInitQrBindingImpl.OnClickListenerImpl1()) : mModelCancelReinitAndroidViewViewOnClickListener).setValue(model));
                    // read model.isReinit
                    modelIsReinit = model.isReinit;
                }
                // Registration comes after the cancelReinit listener is pointed at the model, and
                // runs with null when there is no model, which drops the old observer.
                updateRegistration(4, modelIsReinit);

                if (modelIsReinit != null) {
                    modelIsReinitGet = modelIsReinit.get();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelIsReinitGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read model.isReinit ? @string/commons_qr_title_change : @string/commons_qr_title
                    txtTitleText = ((modelIsReinitGet) ? (txtTitle.getResources().getString(R.string.commons_qr_title_change)) : (txtTitle.getResources().getString(R.string.commons_qr_title)));
                    // read model.isReinit ? View.INVISIBLE : View.VISIBLE
                    pdsLogoVisibility = ((modelIsReinitGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read model.isReinit ? View.VISIBLE : View.GONE
                    imgCloseVisibility = ((modelIsReinitGet) ? (View.VISIBLE) : (View.GONE));
                    // read model.isReinit ? @string/commons_qr_title_change_2 : @string/commons_qr_title_2
                    txtHintText = ((modelIsReinitGet) ? (txtHint.getResources().getString(R.string.commons_qr_title_change_2)) : (txtHint.getResources().getString(R.string.commons_qr_title_2)));
                    // read model.isReinit ? @string/commons_qr_title_change_1 : @string/commons_qr_title_1
                    txtSubtitleText = ((modelIsReinitGet) ? (txtSubtitle.getResources().getString(R.string.commons_qr_title_change_1)) : (txtSubtitle.getResources().getString(R.string.commons_qr_title_1)));
            }
            // 0x61 is model, errorText 0x20 and refresh; the bold text and both emptiness flags
            // are derived from the single errorText read.
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.errorText
                    modelErrorText = model.errorText;
                }
                updateRegistration(5, modelErrorText);

                if (modelErrorText != null) {
                    errorText = modelErrorText.get();
                }
                    // read ("**") + (errorText) + ("**")
                    boldErrorText = ("**") + (errorText) + ("**");
                    // read android.text.TextUtils.isEmpty(errorText)
                    errorTextIsEmpty = TextUtils.isEmpty(errorText);
                    // Both flags come from the raw errorText, so a null or empty value counts as
                    // empty even though boldErrorText then holds the word null between the
                    // asterisks.
                    errorTextIsNotEmpty = !errorTextIsEmpty;
            }
        }
        // Writes every isReinit-driven view together, so title, subtitle, hint, logo and close
        // button never disagree after a pass.
        if ((dirtyFlags & 0x51L) != 0) {

            this.imgClose.setVisibility(imgCloseVisibility);
            this.imgClose.setFocusable(modelIsReinitGet);
            // modelIsReinitGet is passed as the clickable flag, matching setFocusable above, so
            // the close button responds only during reinit.
            ViewBindingAdapter.setOnClick(this.imgClose, modelCancelReinitAndroidViewViewOnClickListener, modelIsReinitGet);
            this.pdsLogo.setVisibility(pdsLogoVisibility);
            TextViewBindingAdapter.setText(this.txtHint, txtHintText);
            TextViewBindingAdapter.setText(this.txtSubtitle, txtSubtitleText);
            TextViewBindingAdapter.setText(this.txtTitle, txtTitleText);
        }
        // The same shutterVisible value drives the alpha animation of ivQr and the shutter
        // animation, keeping the two in step.
        if ((dirtyFlags & 0x45L) != 0) {

            ShutterViewBinder.animateToAlpha(this.ivQr, modelShutterVisibleGet);
            ShutterViewBinder.animateShutter(this.vShutter, modelShutterVisibleGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // One validating value goes to ViewBinder.isGone for ivQr and to ViewBinder.isVisible
            // for the progress bar, so both switch on a single change.
            ViewBinder.isGone(this.ivQr, modelValidatingGet);
            ViewBinder.isVisible(this.mboundView9, modelValidatingGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // setImageTintList exists only from API 21, so on older devices ivQr keeps its
            // untinted image while the progress bar is still tinted below.
            if (getBuildSdkInt() >= 21) {

                this.ivQr.setImageTintList(Converters.convertColorToColorStateList(ivQrTintColor));
            }
            ProgressViewBinder.tintIndeterminateProgress(this.mboundView9, mboundView9TintColor);
            // hasScanner also controls vShutter and vision, both through ViewBinder.isGone with
            // the same value.
            ViewBinder.isGone(this.vShutter, modelHasScannerGet);
            ViewBinder.isGone(this.vision, modelHasScannerGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Receives null when no model is set, which removes any earlier click handler from the
            // logo.
            this.pdsLogo.setOnClickListener(modelOpenDebugLoginDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // txtError and txtScan receive opposite booleans derived from the same errorText, so
            // they react as a pair to one change.
            ViewBinder.setBoldifyText(this.txtError, boldErrorText);
            ViewBinder.isGone(this.txtError, errorTextIsEmpty);
            ViewBinder.isGone(this.txtScan, errorTextIsNotEmpty);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; setValue replaces it on each binding pass.
         */
        private de.bradetor.mobil.commons.ui.qr.InitQrViewModel value;
        /**
         * Returns null for a null model so the caller gets no listener; otherwise returns this
         * same instance, now bound to the new model.
         */
        public OnClickListenerImpl setValue(de.bradetor.mobil.commons.ui.qr.InitQrViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Dispatches the click to openDebugLoginDialog on the model stored by the last
            // setValue, passing the clicked view.
            this.value.openDebugLoginDialog(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to cancelReinit; it is attached to
     * imgClose.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.commons.ui.qr.InitQrViewModel value;
        public OnClickListenerImpl1 setValue(de.bradetor.mobil.commons.ui.qr.InitQrViewModel value) {
            this.value = value;
            // Returns null for a null model so imgClose gets no listener; otherwise this same
            // reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.cancelReinit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.validating
        flag 2 (0x4L): model.shutterVisible
        flag 3 (0x8L): model.hasScanner
        flag 4 (0x10L): model.isReinit
        flag 5 (0x20L): model.errorText
        flag 6 (0x40L): null
    flag mapping end*/
}
