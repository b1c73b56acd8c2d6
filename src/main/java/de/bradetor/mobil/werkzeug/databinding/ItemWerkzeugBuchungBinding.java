/*
 * Declares the views and the three bindable variables (item, booking view model and row info) of
 * the item_werkzeug_buchung layout, and offers static methods to inflate that layout or attach to
 * an inflated one. Subclasses implement the setters that store the values and push them into the
 * views.
 */
package de.bradetor.mobil.werkzeug.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.recycler.ItemInfo;
import de.bradetor.mobil.werkzeug.R;
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug;
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel;

public abstract class ItemWerkzeugBuchungBinding extends ViewDataBinding {

    /**
     * The view references are handed in by the subclass constructor and stay fixed for the
     * binding's life.
     */
    @NonNull
    public final android.widget.ImageView btnDetails;
    @NonNull
    public final android.widget.ImageView ivWerkzeug;
    @NonNull
    public final android.widget.FrameLayout statusContainer;
    @NonNull
    public final android.widget.TextView txtTrennzeichen;
    @NonNull
    public final android.widget.TextView txtWerkzeugBezeichnung;
    @NonNull
    public final android.widget.TextView txtWerkzeugInventarnummer;

    /**
     * Changed only through the abstract setters, which also schedule the rebind; the getters
     * return the last value set, possibly null.
     */
    @Bindable
    protected ComputedWerkzeug mItem;
    @Bindable
    protected WerkzeugbuchungViewModel mModel;
    @Bindable
    protected ItemInfo mInfo;

    protected ItemWerkzeugBuchungBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
            , @NonNull android.widget.ImageView btnDetails
            , @NonNull android.widget.ImageView ivWerkzeug
            , @NonNull android.widget.FrameLayout statusContainer
            , @NonNull android.widget.TextView txtTrennzeichen
            , @NonNull android.widget.TextView txtWerkzeugBezeichnung
            , @NonNull android.widget.TextView txtWerkzeugInventarnummer
    ) {
        // localFieldCount is the number of observable slots the subclass registers with
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.btnDetails = btnDetails;
        this.ivWerkzeug = ivWerkzeug;
        this.statusContainer = statusContainer;
        this.txtTrennzeichen = txtTrennzeichen;
        this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
        this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;

    }

    /**
     * Gets the item.
     */
    @Nullable
    public ComputedWerkzeug getItem() {
        return mItem;
    }

    /**
     * Gets the model.
     */
    @Nullable
    public WerkzeugbuchungViewModel getModel() {
        return mModel;
    }

    /**
     * Gets the info.
     */
    @Nullable
    public ItemInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemWerkzeugBuchungBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. attachToRoot decides whether the row is
        // added to root, or whether root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWerkzeugBuchungBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemWerkzeugBuchungBinding>inflateInternal(inflater, R.layout.item_werkzeug_buchung, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWerkzeugBuchungBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWerkzeugBuchungBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the row gets no layout parameters from
        // a container.
        return ViewDataBinding.<ItemWerkzeugBuchungBinding>inflateInternal(inflater, R.layout.item_werkzeug_buchung, null, false, bindingComponent);
    }

    @NonNull
    public static ItemWerkzeugBuchungBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWerkzeugBuchungBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout, instead of inflating a
        // new one.
        return (ItemWerkzeugBuchungBinding)bind(bindingComponent, view, R.layout.item_werkzeug_buchung);
    }

    /**
     * Each implementation stores the value, raises its dirty bit and schedules a rebind.
     */
    public abstract void setItem(@Nullable ComputedWerkzeug Item);
    public abstract void setModel(@Nullable WerkzeugbuchungViewModel Model);
    public abstract void setInfo(@Nullable ItemInfo Info);
}
