/*
 * Shows a WerkzeugBuchungStateSection either as an error or warning block or as an alternative
 * block, depending on the item's hasError flag. setItem registers the item, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2, and executeBindings redraws every view whenever
 * either bit is set. The title text, icon and colour and the value colour all follow one test:
 * whether the BuchungsFehler's fehlerTyp equals BuchungsFehlerTyp.WARNUNG. Any other type, or a
 * missing BuchungsFehler, gets the error string, the accent icon and colorAccent.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.bradetor.mobil.werkzeug.R;

public class SectionWerkzeugBuchungStateBindingImpl extends SectionWerkzeugBuchungStateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all five views in the layout carry binding tags and fill
        // slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public SectionWerkzeugBuchungStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectionWerkzeugBuchungStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the item; bindings[2] and bindings[3] become txtTitle
        // and txtValue.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.txtTitle.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // every view.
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
        // Only id 3 is accepted, the same id setItem passes to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection Item) {
        // Moves the change listener to the new item, so its later notifications reach
        // onFieldChange through slot 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection Item, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the item dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock, so a setItem during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.bradetor.mobil.werkzeug.gears.sections.buchung.WerkzeugBuchungStateSection item = mItem;
        de.bradetor.mobil.werkzeug.gears.service.BuchungsFehler itemBuchungsFehler = null;
        java.lang.Object itemBuchungsFehlerFehlerTyp = null;
        java.lang.String itemBuchungsFehlerFehler = null;
        boolean itemHasError = false;
        boolean itemBuchungsFehlerJavaLangObjectNull = false;
        java.lang.String txtTitleWarningOrError = null;
        boolean itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG = false;
        android.graphics.drawable.Drawable txtTitleWarningOrAccentDrawable = null;
        int txtTitleWarningOrAccentColor = 0;
        int txtValueWarningOrAccentColor = 0;
        boolean notItemHasError = false;

        // 0x3 covers the item bit 0x1 and the full-refresh bit 0x2, so both lead to the same full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves hasError false and buchungsFehler null, so the alternative
                // block shows, the title falls back to error styling and the value text is empty.
                if (item != null) {
                    // read item.buchungsFehler
                    itemBuchungsFehler = item.getBuchungsFehler();
                    // read item.hasError
                    itemHasError = item.getHasError();
                }
            // One null check guards both reads below; without a BuchungsFehler, fehlerTyp stays
            // null and the WARNUNG comparison is false.
            itemBuchungsFehlerJavaLangObjectNull = (itemBuchungsFehler) != (null);


            if (itemBuchungsFehlerJavaLangObjectNull) {
                // read item.buchungsFehler.fehlerTyp
                itemBuchungsFehlerFehlerTyp = itemBuchungsFehler.getFehlerTyp();
            }
            if (itemBuchungsFehlerJavaLangObjectNull) {
                // read item.buchungsFehler.fehler
                itemBuchungsFehlerFehler = itemBuchungsFehler.getFehler();
            }

            // read !item.hasError
            notItemHasError = !itemHasError;
            // read item.buchungsFehler.fehlerTyp == BuchungsFehlerTyp.WARNUNG


            itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG = (itemBuchungsFehlerFehlerTyp) == (de.bradetor.mobil.werkzeug.gears.service.BuchungsFehlerTyp.WARNUNG);
            // These bits only record which side of the WARNUNG test this pass took; the view
            // updates below test only 0x3.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // Worked case: fehlerTyp WARNUNG gives ic_error_warning, the warning string and
            // colorWarning on both texts, while a null or any other fehlerTyp gives
            // ic_error_accent, the error string and colorAccent.
            txtTitleWarningOrAccentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(txtTitle.getContext(), itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG ? R.drawable.ic_error_warning : R.drawable.ic_error_accent);
            // read item.buchungsFehler.fehlerTyp == BuchungsFehlerTyp.WARNUNG ? @string/warning : @string/error
            txtTitleWarningOrError = itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG ? txtTitle.getResources().getString(R.string.warning) : txtTitle.getResources().getString(R.string.error);
            // read item.buchungsFehler.fehlerTyp == BuchungsFehlerTyp.WARNUNG ? @color/colorWarning : @color/colorAccent
            txtTitleWarningOrAccentColor = itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG ? getColorFromResource(txtTitle, R.color.colorWarning) : getColorFromResource(txtTitle, R.color.colorAccent);
            // read item.buchungsFehler.fehlerTyp == BuchungsFehlerTyp.WARNUNG ? @color/colorWarning : @color/colorAccent
            txtValueWarningOrAccentColor = itemBuchungsFehlerFehlerTypEqualsBuchungsFehlerTypWARNUNG ? getColorFromResource(txtValue, R.color.colorWarning) : getColorFromResource(txtValue, R.color.colorAccent);
        }
        // This is the same test as above, so views are written only in a pass that computed their
        // values; with neither bit set, the previous values stay on screen.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two blocks exclude each other: hasError true shows mboundView1 and hides
            // mboundView4, and false does the reverse.
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView1, itemHasError);
            de.velvorio.ms.util.trampolin.databinding.ViewBinder.isVisibleOrGone(this.mboundView4, notItemHasError);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtTitle, txtTitleWarningOrAccentDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleWarningOrError);
            this.txtTitle.setTextColor(txtTitleWarningOrAccentColor);
            // The value text comes from BuchungsFehler.getFehler and is null when there is no
            // BuchungsFehler, even if hasError is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, itemBuchungsFehlerFehler);
            this.txtValue.setTextColor(txtValueWarningOrAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
