/*
 * Flattens a list into one position space of header rows and item rows, inserting a header
 * wherever the value given by headerProperty changes between consecutive items.
 * parseHeaderAndModelPositions rebuilds two SparseArrays keyed by position, one for headers and
 * one for items. Every lookup of view type, item and count reads those two arrays. On each data
 * change the arrays are rebuilt; then either the whole list is refreshed or, once a diff callback
 * is set, the old and new arrays are compared with DiffUtil and the changes dispatched. Subclasses
 * can drop items in putModelAndPosition and can postpone the first parse through
 * shouldParseHeaderAndModelPositionsOnInit.
 */
package de.velvorio.ms.util.trampolin.recycler;

import android.util.SparseArray;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;

import de.velvorio.ms.util.trampolin.util.Objects;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.util.List;

public class ItemAdapterWithHeaders<VM extends TrampolinViewModel, ITEM, HEADER_PROPERTY>
        extends DatabindingRecyclerAdapter<VM, List<ITEM>> {

    /**
     * View type of header rows, mapped to headerLayoutResource; item rows use the base type 0.
     */
    protected static final int HEADER_VIEW = 1000;

    private final int itemLayoutResource;
    private int headerLayoutResource;

    protected Function<ITEM, HEADER_PROPERTY> headerProperty;
    protected DiffUtil.ItemCallback<ITEM> diffCallback;
    protected boolean shouldDetectMovesInDiff = true;

    /**
     * Keys are adapter positions, and together the two arrays cover positions 0 to n-1 without
     * gaps or overlap, which the diff sizes and lookups rely on.
     */
    protected final SparseArray<HEADER_PROPERTY> headerItemsAndPositions = new SparseArray<>();
    protected final SparseArray<ITEM> modelItemsAndPositions = new SparseArray<>();

    public ItemAdapterWithHeaders(VM vm, Function<ITEM, HEADER_PROPERTY> headerProperty,
                                  int headerLayoutResource,
                                  ObservableField<List<ITEM>> observable, int layoutResource) {
        super(vm, observable);
        itemLayoutResource = layoutResource;
        this.headerLayoutResource = headerLayoutResource;
        this.headerProperty = headerProperty;
        // The hook lets a subclass skip this parse while fields that its putModelAndPosition needs
        // are still unset, since a subclass constructor body runs only after this one.
        if (shouldParseHeaderAndModelPositionsOnInit()) {
            parseHeaderAndModelPositions(observable.get());
        }
    }

    public ItemAdapterWithHeaders(VM vm, Function<ITEM, HEADER_PROPERTY> headerProperty,
                                  int headerLayoutResource,
                                  LiveData<List<ITEM>> liveData, int layoutResource) {
        super(vm, liveData);
        itemLayoutResource = layoutResource;
        this.headerLayoutResource = headerLayoutResource;
        this.headerProperty = headerProperty;
        if (shouldParseHeaderAndModelPositionsOnInit()) {
            parseHeaderAndModelPositions(liveData.getValue());
        }
    }

    public void setDiffItemCallback(DiffUtil.ItemCallback<ITEM> diffCallback) {
        this.diffCallback = diffCallback;
    }

    @SafeVarargs
    public final void setRelevantFieldsForDiff(Function<ITEM, ?> relevantFieldForDiff, Function<ITEM, ?>... further) {
        // Builds an item callback from the given field extractors, which switches onDataChanged
        // from full refresh to diffing.
        setDiffItemCallback(SimpleItemDiffCallbackBuilder.<ITEM>build(relevantFieldForDiff, further));
    }

    public void setShouldDetectMovesInDiff(boolean shouldDetectMovesInDiff) {
        this.shouldDetectMovesInDiff = shouldDetectMovesInDiff;
    }

    protected void onDataChanged(final List<ITEM> newItems) {
        if (diffCallback == null) {
            assumeEverythingChanged(newItems);
        } else {
            calculateAndApplyDiff(newItems);
        }
    }

    private void assumeEverythingChanged(List<ITEM> newItems) {
        parseHeaderAndModelPositions(newItems);
        notifyDataSetChanged();
    }

    private void calculateAndApplyDiff(final List<ITEM> newItems) {
        // The arrays are cloned before the reparse overwrites them, so the diff can compare the
        // previous layout with the new one.
        final SparseArray<HEADER_PROPERTY> oldHeaderItemsAndPositions = headerItemsAndPositions.clone();
        final SparseArray<ITEM> oldModelItemsAndPositions = modelItemsAndPositions.clone();
        parseHeaderAndModelPositions(newItems);
        // A switch to or from empty is refreshed fully instead of diffed; see handleEmptyView.
        if (handleEmptyView(oldHeaderItemsAndPositions, oldModelItemsAndPositions)) return;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                // Positions are contiguous, so the size of the list is the number of headers plus
                // the number of items.
                return oldHeaderItemsAndPositions.size() + oldModelItemsAndPositions.size();
            }

            @Override
            public int getNewListSize() {
                return headerItemsAndPositions.size() + modelItemsAndPositions.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // A header matches only a header with an equal property value. An old item matches
                // a new item only when diffCallback says so, and it never matches a new header.
                if (oldHeaderItemsAndPositions.indexOfKey(oldItemPosition) > -1) {
                    if (headerItemsAndPositions.indexOfKey(newItemPosition) > -1) {
                        return Objects.equals(oldHeaderItemsAndPositions.get(oldItemPosition),
                                headerItemsAndPositions.get(newItemPosition));
                    }

                    // a header is never the same as a model item
                    return false;
                }
                if (modelItemsAndPositions.indexOfKey(newItemPosition) > -1) {
                    return diffCallback.areItemsTheSame(oldModelItemsAndPositions.get(oldItemPosition),
                            modelItemsAndPositions.get(newItemPosition));
                }
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // DiffUtil calls this only for pairs that areItemsTheSame accepted, so here both
                // positions are headers or both are items.
                if (oldHeaderItemsAndPositions.indexOfKey(oldItemPosition) > -1) {
                    return Objects.equals(oldHeaderItemsAndPositions.get(oldItemPosition),
                            headerItemsAndPositions.get(newItemPosition));
                }
                return diffCallback.areContentsTheSame(oldModelItemsAndPositions.get(oldItemPosition),
                        modelItemsAndPositions.get(newItemPosition));
            }

        }, shouldDetectMovesInDiff).dispatchUpdatesTo(this);
    }

    private boolean handleEmptyView(SparseArray<HEADER_PROPERTY> oldHeaderItemsAndPositions, SparseArray<ITEM> oldModelItemsAndPositions) {
        // The empty row counts in getItemCount but not in the diff sizes, so when either array
        // changes between empty and non-empty while an empty layout is set, the list is refreshed
        // fully instead.
        if(emptyView != 0 && (
                        oldHeaderItemsAndPositions.size() == 0 && headerItemsAndPositions.size() > 0
                        || headerItemsAndPositions.size() == 0 && oldHeaderItemsAndPositions.size() > 0
                        || modelItemsAndPositions.size() == 0 && oldModelItemsAndPositions.size() > 0
                        || oldModelItemsAndPositions.size() == 0 && modelItemsAndPositions.size() > 0)
            )
        {
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the header and model positions; a header is inserted wherever the
     * header property changes between consecutive items.
     */
    void parseHeaderAndModelPositions(final List<ITEM> newItems) {
        headerItemsAndPositions.clear();
        modelItemsAndPositions.clear();
        // A null or empty list leaves both arrays empty.
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        HEADER_PROPERTY cur = null;
        int position = 0;
        for (ITEM item : newItems) {
            HEADER_PROPERTY key = headerProperty.apply(item);
            // The second condition forces a header before the first item when that item's property
            // is null, because cur starts as null and would otherwise equal it. Example: keys A,
            // A, B give header A at 0, items at 1 and 2, header B at 3 and the last item at 4.
            if (!Objects.equals(cur, key) || (key == null && position == 0)) {
                cur = key;
                headerItemsAndPositions.put(position, cur);
                ++position;
            }
            // The position advances only for kept items, so dropped items leave no gap, and a
            // group whose items are all dropped shows only its header.
            if (putModelAndPosition(position, item, key)) {
                ++position;
            }
        }
    }

    /**
     * @return true if item should be added to adapters data.
     */
    protected boolean putModelAndPosition(int position, ITEM item, HEADER_PROPERTY key) {
        // The default keeps every item.
        modelItemsAndPositions.put(position, item);
        return true;
    }

    /**
     * The new property takes effect at the next parse, which is the next data change.
     */
    public void setHeaderProperty(Function<ITEM, HEADER_PROPERTY> headerProperty) {
        this.headerProperty = headerProperty;
    }

    public void setHeaderLayoutResource(int headerLayoutResource) {
        this.headerLayoutResource = headerLayoutResource;
    }

    @Override
    protected int getLayoutForViewType(int viewType) {
        // Any view type other than HEADER_VIEW inflates the item layout.
        return viewType == HEADER_VIEW ? headerLayoutResource : itemLayoutResource;
    }

    @Override
    public int getItemsViewType(int position) {
        // A position is a header exactly when the header array has that key; any other position
        // gets the base type.
        if (headerItemsAndPositions.indexOfKey(position) >= 0) {
            return HEADER_VIEW;
        }
        return super.getItemsViewType(position);
    }

    @Override
    public Object getItemAt(int position) {
        Object item;
        // Header rows are bound to their header property value, and item rows to the item.
        if (headerItemsAndPositions.indexOfKey(position) >= 0) {
            item = headerItemsAndPositions.get(position);
        } else {
            item = modelItemsAndPositions.get(position);
        }

        return item;
    }

    @Override
    public int getItemsCount() {
        // A missing or empty source reports zero before the arrays are consulted, which lets the
        // empty view show.
        if (getObservedObject() == null || getObservedObject().isEmpty()) {
            return 0;
        }
        return getDisplayedItemsCount();
    }

    private int getDisplayedItemsCount() {
        return getHeaderCount() + getModelCount();
    }

    int getModelCount() {
        return modelItemsAndPositions.size();
    }

    int getHeaderCount() {
        return headerItemsAndPositions.size();
    }

    /**
     * Subclasses that return false must call parseHeaderAndModelPositions themselves, or the
     * arrays stay empty until the first data change.
     */
    protected boolean shouldParseHeaderAndModelPositionsOnInit() {
        return true;
    }
}
