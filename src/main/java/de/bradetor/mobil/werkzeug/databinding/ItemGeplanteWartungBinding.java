/*
 * Declares the typed binding for the item_geplante_wartung layout: eight of the layout's views are
 * exposed as public final fields, alongside the bindable model, item and info. The constructor
 * only stores the views it is handed, so a subclass must look them up and pass them in the
 * declared order. The static inflate and bind factories hand R.layout.item_geplante_wartung to the
 * data-binding library and cast the result to this type. The overloads without a component fall
 * back to the default one.
 */
package de.bradetor.mobil.werkzeug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.werkzeug.R;

public abstract class ItemGeplanteWartungBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor, giving callers direct access to the
     * row's views.
     */
    @NonNull
    public final android.widget.CheckBox chkWerkzeug;
    @NonNull
    public final android.widget.TextView itemGeplanteWartungenTxtPruefer;
    @NonNull
    public final android.widget.ImageView ivWerkzeug;
    @NonNull
    public final android.widget.FrameLayout statusContainer;
    @NonNull
    public final android.widget.TextView txtPruefdatum;
    @NonNull
    public final android.widget.TextView txtTrennzeichen;
    @NonNull
    public final android.widget.TextView txtWerkzeugBezeichnung;
    @NonNull
    public final android.widget.TextView txtWerkzeugInventarnummer;
    // variables
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel mModel;
    @Bindable
    protected de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem mItem;
    @Bindable
    protected de.velvorio.ms.util.trampolin.recycler.ItemInfo mInfo;

    /**
     * Each argument after _localFieldCount goes to the field of the same name. Swapping two
     * arguments of the same type, such as the five TextViews, would still compile but wire the
     * wrong view.
     */
    protected ItemGeplanteWartungBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox chkWerkzeug, android.widget.TextView itemGeplanteWartungenTxtPruefer
        , android.widget.ImageView ivWerkzeug, android.widget.FrameLayout statusContainer, android.widget.TextView txtPruefdatum
        , android.widget.TextView txtTrennzeichen, android.widget.TextView txtWerkzeugBezeichnung, android.widget.TextView txtWerkzeugInventarnummer) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.chkWerkzeug = chkWerkzeug;
        this.itemGeplanteWartungenTxtPruefer = itemGeplanteWartungenTxtPruefer;
        this.ivWerkzeug = ivWerkzeug;
        this.statusContainer = statusContainer;
        this.txtPruefdatum = txtPruefdatum;
        this.txtTrennzeichen = txtTrennzeichen;
        this.txtWerkzeugBezeichnung = txtWerkzeugBezeichnung;
        this.txtWerkzeugInventarnummer = txtWerkzeugInventarnummer;
    }
    /**
     * Abstract like the other setters, so which views react to a new model is left to the
     * subclass.
     */
    public abstract void setModel(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel Model);
    @Nullable
    public de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListViewModel getModel() {
        return mModel;
    }
    public abstract void setItem(@Nullable de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem Item);
    @Nullable
    public de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.WerkzeugGeplanteWartungItem getItem() {
        return mItem;
    }
    /**
     * No default storage here: whether info is kept or acted on depends on the subclass.
     */
    public abstract void setInfo(@Nullable de.velvorio.ms.util.trampolin.recycler.ItemInfo Info);
    @Nullable
    public de.velvorio.ms.util.trampolin.recycler.ItemInfo getInfo() {
        return mInfo;
    }
    @NonNull
    public static ItemGeplanteWartungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGeplanteWartungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned binding's root view itself.
        return (ItemGeplanteWartungBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_geplante_wartung, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGeplanteWartungBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGeplanteWartungBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ItemGeplanteWartungBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_geplante_wartung, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGeplanteWartungBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one; view must be the root of
        // item_geplante_wartung for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGeplanteWartungBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGeplanteWartungBinding)bind(bindingComponent, view, R.layout.item_geplante_wartung);
    }
}
