/*
 * Binds each PermissionHint of an observable list to a row made from the given layout and hands
 * the view model to the rows. All of the behaviour comes from SimpleItemAdapter; this subclass
 * only fixes the item type.
 */
package de.bradetor.mobil.commons.ui.permission;

import androidx.annotation.LayoutRes;
import androidx.databinding.ObservableField;

import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;
import de.bradetor.mobil.commons.utils.PermissionHint;

import java.util.List;

public class PermissionAdapter<VM extends TrampolinViewModel> extends SimpleItemAdapter<VM, PermissionHint> {

    public PermissionAdapter(VM viewModel, ObservableField<List<PermissionHint>> items, @LayoutRes int itemLayoutResource) {
        super(viewModel, items, itemLayoutResource);
    }

}
