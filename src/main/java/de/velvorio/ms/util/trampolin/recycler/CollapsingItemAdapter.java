package de.velvorio.ms.util.trampolin.recycler;

import androidx.arch.core.util.Function;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.util.List;

/**
 * <p>
 * This Adapter is similar to {@link ItemAdapterWithHeaders}, but
 * contains some additional functionality.
 * <p>
 * It shows/hides the items of a group below their header.
 * The TEMPLATE parameter HEADER_PROPERTY specifies what property of the list item should be used
 * to group the items under a header. Take a list
 * of cars ( list of Car objects each containing manufacturer Name, licensePlateNumber and color)
 * for example, grouped by the manufacturer name.
 * The third template parameter is the type of the property (per car), which tells the adapter how two
 * individual manufacturer names differ.
 * So <code>String</code> is needed here, because a manufacturer is represented as <code>String</code>.
 * The RecyclerView will display something like:
 * <pre>
 * Mercedes
 *   Mercedes CL &gt; black &gt; LXX-00xx
 *   Mercedes B200 &gt; white &gt; LXX-02xx
 * Chevrolet
 *   Chevrolet 3500 &gt; red &gt; CHV-00xx
 *   Chevrolet Camaro &gt; gold &gt; CAMR
 *   Chevrolet C6 &gt; hot-pink &gt; CX6-gL6
 * Toyota
 *   Toyota Fortuner &gt; blue &gt; TYF-66xx
 *   Toyota 4Runner &gt; black &gt; THR-00xx
 * </pre>
 * <p>
 * Whether the items below a header are shown is decided by the function held in
 * isHeaderExpanded; when that field changes, the list is refreshed.
 *
 * @see ItemAdapterWithHeaders
 */
public class CollapsingItemAdapter<VM extends TrampolinViewModel, ITEM, HEADER_PROPERTY>
        extends ItemAdapterWithHeaders<VM, ITEM, HEADER_PROPERTY> {

    /**
     * Maps a header key to whether that group's items are listed. While the field holds null every
     * group is collapsed; headers are listed either way.
     */
    private ObservableField<Function<HEADER_PROPERTY, Boolean>> isHeaderExpanded;

    public CollapsingItemAdapter(VM vm, Function<ITEM, HEADER_PROPERTY> headerProperty,
                                 ObservableField<Function<HEADER_PROPERTY, Boolean>> isHeaderExpanded, int
                                         headerLayoutResource,
                                 ObservableField<List<ITEM>> observable, int layoutResource) {
        super(vm, headerProperty, headerLayoutResource, observable, layoutResource);
        this.isHeaderExpanded = isHeaderExpanded;
        // Parsing runs only here, after isHeaderExpanded is set, because putModelAndPosition reads
        // it and the super constructor skips parsing for this class.
        parseHeaderAndModelPositions(observable.get());
    }

    public CollapsingItemAdapter(VM vm, Function<ITEM, HEADER_PROPERTY> headerProperty,
                                 ObservableField<Function<HEADER_PROPERTY, Boolean>> isHeaderExpanded, int
                                         headerLayoutResource,
                                 LiveData<List<ITEM>> liveData, int layoutResource) {
        super(vm, headerProperty, headerLayoutResource, liveData, layoutResource);
        this.isHeaderExpanded = isHeaderExpanded;
        parseHeaderAndModelPositions(liveData.getValue());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The callback is registered only while attached and removed on detach, so expanding or
        // collapsing while detached triggers no refresh.
        isHeaderExpanded.addOnPropertyChangedCallback(onItemVisibleChangedCallback);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        isHeaderExpanded.removeOnPropertyChangedCallback(onItemVisibleChangedCallback);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected boolean putModelAndPosition(int position, ITEM item, HEADER_PROPERTY key) {
        // Returning false keeps the position from advancing, so a collapsed group takes only its
        // header row. Example: A has two items and is collapsed, B has one and is expanded: A
        // header 0, B header 1, B item 2.
        if (isHeaderExpanded.get() != null && isHeaderExpanded.get().apply(key)) {
            modelItemsAndPositions.put(position, item);
            return true;
        }
        return false;
    }

    @Override
    protected boolean shouldParseHeaderAndModelPositionsOnInit() {
        // parsing needs isHeaderExpanded, so it is done in the constructors once that is set
        return false;
    }

    private Observable.OnPropertyChangedCallback onItemVisibleChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The list itself is unchanged; it is parsed again with the current expansion
            // function.
            onDataChanged(getObservedObject());
        }
    };
}
