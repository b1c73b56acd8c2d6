/*
 * Binds a FotoDetailViewModel to the photo detail layout. It shows the photo with its date, time
 * and note, switches between editable and read-only sections, and writes note edits back into the
 * model. Four observables sit in slots 0 to 3: the model, model.foto, model.bemerkung and
 * model.canEditMeta. Each sets its own bit of mDirtyFlags (0x1, 0x2, 0x4, 0x8), and 0x10 means a
 * full rebind. Change callbacks and setModel only set bits and request a rebind; executeBindings
 * snapshots the bits and refreshes only the views each bit feeds. Typing in the note field flows
 * through the inverse listener into model.bemerkung, and the after-text callback then calls
 * updateBemerkung.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.databinding.ViewBinder;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.generated.callback.AfterTextChanged;

public class FragmentFotoDetailBindingImpl extends FragmentFotoDetailBinding implements AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id are put in slots 11 to 14 of the 15-slot array; the other slots
        // are filled by mapBindings from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meta, 11);
        sViewsWithIds.put(R.id.date_text, 12);
        sViewsWithIds.put(R.id.time_text, 13);
        sViewsWithIds.put(R.id.notes, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback51;
    /**
     * Both click listener objects are created lazily and reused; on later passes only their model
     * is swapped through setValue.
     */
    private OnClickListenerImpl mModelOnTimeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnDateClickedAndroidViewViewOnClickListener;
    /**
     * Inverse listener that copies the note field's text back into the model whenever that text
     * changes.
     */
    private androidx.databinding.InverseBindingListener noteandroidTextAttrChanged;

    public FragmentFotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, indices 0 to 14, of views found under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentFotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root,
                                          @Nullable Object[] bindings) {
        // Four local fields match the four observable slots. The slots handed to the superclass
        // are 12 dateText, 8 dateTextReadOnly, 1 img, 11 meta, 5 note, 14 notes, 13 timeText and 9
        // timeTextReadOnly.
        super(bindingComponent, root, 4
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.FrameLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        // Tags are cleared only on views this binding writes to; dateText, meta, notes and
        // timeText are passed through untouched.
        this.dateTextReadOnly.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.note.setTag(null);
        this.timeTextReadOnly.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new AfterTextChanged(this, 1);
        // Inverse Bindings
        noteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of model.bemerkung.get()
                //         is model.bemerkung.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note);
                // localize variables for thread safety
                // model.bemerkung
                androidx.databinding.ObservableField<java.lang.String> modelBemerkung = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel model = mModel;
                // model.bemerkung != null
                boolean modelBemerkungJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelBemerkung = model.getBemerkung();
                    // model.bemerkung != null
                    modelBemerkungJavaLangObjectNull = (modelBemerkung) != (null);
                    if (modelBemerkungJavaLangObjectNull) {

                        modelBemerkung.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Starts with a full rebind so the one-time setup under bit 0x10 runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings (0x1f, 0x11, 0x13, 0x15, 0x19), so
                // a full pass recomputes every value and also runs the setup block that only 0x10
                // reaches.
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
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setModel((de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel Model) {
        // Moves the slot 0 observer to the new model so its property changes reach onFieldChange
        // case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; a field id
        // other than 0 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel) object, fieldId);
            case 1 :
                return onChangeModelFoto((androidx.databinding.ObservableField<de.bradetor.mobil.commons.database.model.DMSEntry>) object, fieldId);
            case 2 :
                return onChangeModelBemerkung((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCanEditMeta((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFoto(androidx.databinding.ObservableField<de.bradetor.mobil.commons.database.model.DMSEntry> ModelFoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBemerkung(androidx.databinding.ObservableField<java.lang.String> ModelBemerkung, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanEditMeta(androidx.databinding.ObservableBoolean ModelCanEditMeta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel Model = mModel;
        java.lang.String modelBemerkungGet = null;
        de.bradetor.mobil.commons.database.model.DMSEntry modelFotoGet = null;
        java.lang.String modelFotoBemerkung = null;
        boolean modelEditable = false;
        boolean notEditable = false;
        android.view.View.OnClickListener modelOnTimeClickedAndroidViewViewOnClickListener = null;
        boolean modelCanEditMetaGet = false;
        android.view.View.OnClickListener modelOnDateClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<de.bradetor.mobil.commons.database.model.DMSEntry> modelFoto = null;
        androidx.databinding.ObservableField<java.lang.String> modelBemerkung = null;
        androidx.databinding.ObservableBoolean modelCanEditMeta = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // editable and the click listeners come from the model object itself, not from an
            // observable, so they refresh only when bit 0x1 or 0x10 is set.
            if ((dirtyFlags & 0x11L) != 0) {

                if (Model != null) {
                    // read model.editable
                    modelEditable = Model.getEditable();
                    // read (model::onTimeClicked)
                    modelOnTimeClickedAndroidViewViewOnClickListener = (((mModelOnTimeClickedAndroidViewViewOnClickListener == null) ? (mModelOnTimeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnTimeClickedAndroidViewViewOnClickListener).setValue(Model));
                    // read (model::onDateClicked)
                    modelOnDateClickedAndroidViewViewOnClickListener = (((mModelOnDateClickedAndroidViewViewOnClickListener == null) ? (mModelOnDateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnDateClickedAndroidViewViewOnClickListener).setValue(Model));
                }
                // read !model.editable
                notEditable = !modelEditable;
            }
            // Example: a change to model.foto sets only 0x2, which matches 0x13 but neither 0x15
            // nor 0x19, so only the foto-derived views refresh.
            if ((dirtyFlags & 0x13L) != 0) {

                if (Model != null) {
                    // read model.foto
                    modelFoto = Model.getFoto();
                }
                // Re-registers slot 1 each pass so a replaced or missing foto field stops
                // triggering rebinds.
                updateRegistration(1, modelFoto);

                if (modelFoto != null) {
                    // read model.foto.get()
                    modelFotoGet = modelFoto.get();
                }

                // Without a photo entry the photo's own note stays null and the text view shows
                // nothing.
                if (modelFotoGet != null) {
                    // read model.foto.get().bemerkung
                    modelFotoBemerkung = modelFotoGet.getBemerkung();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (Model != null) {
                    // read model.bemerkung
                    modelBemerkung = Model.getBemerkung();
                }
                // Re-registers slot 2, so typing in note reaches this binding only while the
                // model's bemerkung field is registered here.
                updateRegistration(2, modelBemerkung);

                if (modelBemerkung != null) {
                    // read model.bemerkung.get()
                    modelBemerkungGet = modelBemerkung.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (Model != null) {
                    // read model.canEditMeta
                    modelCanEditMeta = Model.getCanEditMeta();
                }
                // With no canEditMeta field the value stays false, which disables the date, time
                // and note fields and hides the speech input image.
                updateRegistration(3, modelCanEditMeta);

                if (modelCanEditMeta != null) {
                    // read model.canEditMeta.get()
                    modelCanEditMetaGet = modelCanEditMeta.get();
                }
            }
        }
        // The editable date and time fields and their read-only twins all get the same photo
        // entry; mboundView10 shows the photo's own note.
        if ((dirtyFlags & 0x13L) != 0) {

            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.setHumanReadablePatternDate(this.dateTextReadOnly, modelFotoGet);
            de.bradetor.mobil.werkzeug.util.GlideBinder.bindDokument(this.img, modelFotoGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelFotoBemerkung);
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.setHumanReadablePatternDate(this.mboundView3, modelFotoGet);
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.setHumanReadablePatternTime(this.mboundView4, modelFotoGet);
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.setHumanReadablePatternTime(this.timeTextReadOnly, modelFotoGet);
        }
        // One-time setup on full rebinds only: speech input from mboundView6 appends to note, both
        // note views scroll past 5 lines, note is held to 255 characters, and the text watcher
        // wires mCallback51 and the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.scrollableAfterLines(this.mboundView10, 5);
            de.bradetor.mobil.werkzeug.util.SpeechBinder.speechInputForTextView(this.mboundView6, this.note, de.bradetor.mobil.werkzeug.util.SpeechInputMode.APPEND);
            de.bradetor.mobil.projekt.util.viewbinder.TextBinder.scrollableAfterLines(this.note, 5);
            de.bradetor.mobil.projekt.util.viewbinder.TextViewBinder.maxChars(this.note, 255);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback51, noteandroidTextAttrChanged);
        }
        // mboundView2 and mboundView7 always get opposite flags, so the editable and read-only
        // sections swap. A null model leaves both listeners null, which removes the date and time
        // click listeners.
        if ((dirtyFlags & 0x11L) != 0) {

                ViewBinder.isVisibleOrGone(this.mboundView2, modelEditable);
                this.mboundView3.setOnClickListener(modelOnDateClickedAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(modelOnTimeClickedAndroidViewViewOnClickListener);
                ViewBinder.isVisibleOrGone(this.mboundView7, notEditable);
        }
        // canEditMeta alone enables the date, time and note inputs and shows the speech input
        // image.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setEnabled(modelCanEditMetaGet);
            this.mboundView4.setEnabled(modelCanEditMetaGet);
            ViewBinder.isVisibleOrGone(this.mboundView6, modelCanEditMetaGet);
            this.note.setEnabled(modelCanEditMetaGet);
        }
        // The editable note is filled from model.bemerkung, while mboundView10 shows the photo's
        // own bemerkung; these are separate sources.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, modelBemerkungGet);
        }
    }

    /**
     * Ignores sourceId and the edited text, and calls updateBemerkung only while a model is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable s) {
        // localize variables for thread safety
        // model
        de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel Model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {

            Model.updateBemerkung();
        }
    }

    /**
     * Forwards clicks to the model's onTimeClicked; setValue returns null for a null model so no
     * listener is attached, and onClick needs a model already set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel value;
        public OnClickListenerImpl setValue(de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTimeClicked(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl but forwards clicks to onDateClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel value;
        public OnClickListenerImpl1 setValue(de.bradetor.mobil.werkzeug.ui.fotos.detail.FotoDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
