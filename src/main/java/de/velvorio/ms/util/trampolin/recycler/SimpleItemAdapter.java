/*
 * Shows each element of a list as one row, all with the same layout, reading items straight from
 * the observed list. Without a diff callback, each data change refreshes the whole list. With one,
 * the list seen at the previous diff is compared with the new list through DiffUtil, and only the
 * changes are dispatched.
 */
package de.velvorio.ms.util.trampolin.recycler;

import androidx.arch.core.util.Function;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;

import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.util.List;

public class SimpleItemAdapter<VM extends TrampolinViewModel, ITEM> extends DatabindingRecyclerAdapter<VM, List<ITEM>>{

    private final int itemLayoutResource;
    private DiffUtil.ItemCallback<ITEM> diffCallback;
    /**
     * List from the last diff or empty-view switch; it is the old side of the next diff and is
     * updated only on the diffing path.
     */
    private List<ITEM> oldItems;
    private boolean shouldDetectMovesInDiff = true;

    public SimpleItemAdapter(VM vm, ObservableField<List<ITEM>> observable, int layoutResourceId) {
        super(vm, observable);
        this.itemLayoutResource = layoutResourceId;
    }

    public SimpleItemAdapter(VM vm, LiveData<List<ITEM>> listLiveData, int layoutResourceId) {
        super(vm, listLiveData);
        this.itemLayoutResource = layoutResourceId;
    }

    public void setDiffItemCallback(DiffUtil.ItemCallback<ITEM> diffCallback) {
        this.diffCallback = diffCallback;
    }

    @SafeVarargs
    public final void setRelevantFieldsForDiff(Function<ITEM, ?> relevantFieldForDiff, Function<ITEM, ?>... further) {
        setDiffItemCallback(SimpleItemDiffCallbackBuilder.<ITEM>build(relevantFieldForDiff, further));
    }

    public void setShouldDetectMovesInDiff(boolean shouldDetectMovesInDiff) {
        this.shouldDetectMovesInDiff = shouldDetectMovesInDiff;
    }

    /**
     * When there is a new list with items coming in with onDataChanged(),
     * you can compute the difference between the old and the current (new) list.
     * The {@link DiffUtil.Callback} calculates a diff between  two lists
     * for this purpose by checking areItemsTheSame() and areContentsTheSame().
     * Finally there is a call to notifyItem* methods on adapter.
     * @param newItems = new comming items
     */
    @Override
    protected void onDataChanged(final List<ITEM> newItems) {
        if (diffCallback == null) {
            assumeEverythingChanged(newItems);
        } else {
            calculateAndApplyDiff(newItems);
        }
    }

    private void assumeEverythingChanged(List<ITEM> newItems) {
        notifyDataSetChanged();
    }

    private void calculateAndApplyDiff(final List<ITEM> newItems) {
        // With an empty layout set, a switch between a null list and a non-null one is refreshed
        // fully, because the empty row is not part of the diff sizes.
        if (handleEmptyView(newItems))
            return;

        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                // A null list counts as zero items on either side.
                return oldItems == null ? 0 : oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems == null ? 0 : newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return diffCallback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return diffCallback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

        }, shouldDetectMovesInDiff).dispatchUpdatesTo(this);

        // Stored after dispatch so that the next change is diffed against this list.
        oldItems = newItems;
    }

    private boolean handleEmptyView(List<ITEM> newItems) {
        if (emptyView != 0 && (oldItems == null && newItems != null || newItems == null && oldItems != null)) {
            oldItems = newItems;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutForViewType(int viewType) {
        // Every position uses the same layout, whatever the view type.
        return itemLayoutResource;
    }

    @Override
    public ITEM getItemAt(int position) {
        // Reads the current source value, not oldItems.
        return getObservedObject() == null ? null : getObservedObject().get(position);
    }

    @Override
    public int getItemsCount() {
        // A null source gives zero items, which lets the empty view show if one is set.
        return getObservedObject() == null ? 0 : getObservedObject().size();
    }

}
