/*
 * Adapter base with selection: it passes its data source through to DatabindingRecyclerAdapter,
 * takes on the SelectionEvents contract and makes subclasses expose the selected item as an
 * observable field.
 */
package de.velvorio.ms.util.trampolin.recycler;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

public abstract class SelectionDatabindingRecyclerAdapter<VM extends TrampolinViewModel, OBSERVED_OBJECT>
        extends DatabindingRecyclerAdapter<VM, OBSERVED_OBJECT> implements SelectionEvents{

    public SelectionDatabindingRecyclerAdapter(VM vm, ObservableField<OBSERVED_OBJECT> observable) {
        super(vm, observable);
    }

    public SelectionDatabindingRecyclerAdapter(VM vm, LiveData<OBSERVED_OBJECT> liveData) {
        super(vm, liveData);
    }

    public abstract ObservableField getSelectedItem();
}
