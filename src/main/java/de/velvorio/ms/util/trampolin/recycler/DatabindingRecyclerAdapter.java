/*
 * Base RecyclerView adapter that inflates one data-binding layout per view type and redraws when
 * its data source changes. The data comes from exactly one of an ObservableField or a LiveData,
 * chosen by which constructor ran. A change from either source ends in onDataChanged, which by
 * default refreshes the whole list. The field is watched only while the adapter is attached to a
 * RecyclerView, whereas the LiveData is observed through the lifecycle owner given in
 * setLifecycleOwner. Subclasses supply the item count, items and layouts; while the count is zero
 * and an empty layout is set, a single empty-view row replaces the items.
 */
package de.velvorio.ms.util.trampolin.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import de.velvorio.ms.util.trampolin.lifecycle.LifecycleDependency;
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel;

import java.lang.ref.WeakReference;

/**
 * Abstract superclass for RecyclerView adapters whose items are bound via data binding.
 * For every view type a {@link ViewDataBinding} is inflated and wrapped in a {@link DatabindingViewHolder}.
 * Additional data for a binding can be set in
 * {@link DatabindingRecyclerAdapter#onBindExtras(ViewDataBinding, Object, ItemInfo)}.
 * <p>
 * The data is observed either from an {@link ObservableField} or from a {@link LiveData};
 * {@link DatabindingRecyclerAdapter#onDataChanged(Object)} is called whenever it changes.
 * If an empty view is set, it is shown as the only item while there are no items.
 *
 * @see DatabindingViewHolder
 * @see ItemAdapterWithHeaders
 * @see SelectionDatabindingRecyclerAdapter
 * @see SimpleItemAdapter
 *
 * @param <VM> the generic type of the ViewModel the adapter belongs to.
 * @param <OBSERVED_OBJECT> the generic type of the observed data.
 */
public abstract class DatabindingRecyclerAdapter<VM extends TrampolinViewModel, OBSERVED_OBJECT> extends RecyclerView.Adapter<DatabindingViewHolder> implements LifecycleDependency {

    /**
     * View type reserved for the empty-view row; view types returned by getItemsViewType must not
     * use this value, or those rows would inflate the empty layout.
     */
    protected final static int EMPTY_VIEW = 33617;

    private final VM viewModel;
    protected final ObservableField<OBSERVED_OBJECT> observable;
    protected final LiveData<OBSERVED_OBJECT> liveData;
    protected int emptyView;
    private Object emptyData;
    /**
     * Held weakly, like the attach listener and lifecycle owner, so the adapter does not keep
     * these alive; an empty reference means the adapter is not attached.
     */
    private WeakReference<RecyclerView> recyclerView = new WeakReference<>(null);
    private WeakReference<AttachListener> attachListener;
    private WeakReference<LifecycleOwner> lifecycleOwner = new WeakReference<>(null);

    private DatabindingRecyclerAdapter(VM vm, ObservableField<OBSERVED_OBJECT> observable, LiveData liveData) {
        this.viewModel = vm;
        this.observable = observable;
        this.liveData = liveData;
        // Registers with the view model, which is the path by which setLifecycleOwner gets called
        // with an owner.
        getViewModel().registerLifecycleDependency(this);
    }

    protected DatabindingRecyclerAdapter(VM vm, ObservableField<OBSERVED_OBJECT> observable) {
        this(vm, observable, null);
    }

    protected DatabindingRecyclerAdapter(VM vm, LiveData<OBSERVED_OBJECT> liveData) {
        this(vm, null, liveData);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        this.lifecycleOwner = new WeakReference<>(lifecycleOwner);

        if (liveData != null) {
            // Removing first lets the same observer move to a new owner, since LiveData rejects
            // one observer instance registered with two different owners.
            liveData.removeObserver(liveDataObserver);
            liveData.observe(lifecycleOwner, liveDataObserver);
        }

        // Hands the new owner on to the holders currently shown as children of the RecyclerView.
        RecyclerView rv = getRecyclerView();
        if (rv != null) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                DatabindingViewHolder viewHolder = (DatabindingViewHolder)rv.getChildViewHolder(rv.getChildAt(i));
                viewHolder.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public DatabindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty view type maps to the layout set via setEmptyView; every other type is
        // resolved by the subclass.
        int layoutForViewType = viewType == EMPTY_VIEW ? emptyView : getLayoutForViewType(viewType);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutForViewType, parent, false);
        return new DatabindingViewHolder(binding);
    }

    /**
     * Binds the holder to this adapter and the item at the given position,
     * or to the empty data while the empty view is shown.
     */
    @Override
    public void onBindViewHolder(DatabindingViewHolder holder, int position) {
        if (showsEmptyView()) {
            holder.bind(this, emptyData);
        } else {
            holder.bind(this, getItemAt(position));
        }
    }

    @Override
    public void onViewRecycled(DatabindingViewHolder holder) {
        super.onViewRecycled(holder);
        // Releases the binding of a holder that left the screen before the holder is reused for
        // another position.
        holder.unbind();
    }

    public void setEmptyView(int emptyResId) {
        this.emptyView = emptyResId;
        // Refreshes only while the empty row is displayed; while items exist, the new layout is
        // just stored for later.
        if(showsEmptyView()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyData(Object emptyData) {
        this.emptyData = emptyData;
        if(showsEmptyView()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int emptyResId, Object emptyData) {
        this.emptyView = emptyResId;
        this.emptyData = emptyData;
        if(showsEmptyView()) {
            notifyDataSetChanged();
        }
    }

    protected boolean showsEmptyView() {
        // Needs both a zero item count and a non-zero layout resource; with emptyView 0, an empty
        // list shows no rows at all.
        return getItemsCount() == 0 && emptyView != 0;
    }

    /**
     * The default reaction is a full refresh; subclasses override this to rebuild their state or
     * run a diff.
     */
    protected void onDataChanged(OBSERVED_OBJECT newData) {
        notifyDataSetChanged();
    }

    protected abstract int getLayoutForViewType(int viewType);

    public abstract int getItemsCount();

    public abstract Object getItemAt(int position);

    protected void onBindExtras(ViewDataBinding dataBinding, Object data, ItemInfo mItemInfo) {

    }

    public VM getViewModel() {
        return viewModel;
    }

    public OBSERVED_OBJECT getObservedObject(){
        // Exactly one source is non-null, fixed by the constructor that ran, so the field is read
        // if present and the LiveData otherwise.
        if (observable != null) {
            return observable.get();
        } else {
            return liveData.getValue();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 of an empty list is the empty row, so the subclass is not asked for its type.
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return getItemsViewType(position);
    }

    public int getItemsViewType(int position) { return 0; }

    @Override
    public final int getItemCount() {
        // Zero items with an empty layout set gives a count of 1 for the empty row; otherwise the
        // subclass count is used.
        if (showsEmptyView()) {
            return 1;
        }
        return getItemsCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = new WeakReference<>(recyclerView);

        // The field callback lives only while the adapter is attached, and the current value is
        // pushed at once so the list matches changes made while detached. The LiveData only gets
        // this push, because its observer is tied to the lifecycle owner instead.
        if (observable != null) {
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback);
            onDataChanged(observable.get());
        }
        if (liveData != null) {
            onDataChanged(liveData.getValue());
        }
        if (attachListener != null && attachListener.get() != null) {
            attachListener.get().onAttached(this);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After clearing, isAttached returns false and getLayoutManager returns null.
        this.recyclerView.clear();

        if (observable != null) {
            observable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        }
        if (attachListener != null && attachListener.get() != null) {
            attachListener.get().onDetached(this);
        }
    }

    private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // The sender is the observed field itself, so the new value is read from it.
            onDataChanged(((ObservableField<OBSERVED_OBJECT>)observable).get());
        }
    };

    /**
     * Kept as a field so that the same instance can be removed again in setLifecycleOwner.
     */
    private Observer<OBSERVED_OBJECT> liveDataObserver = items -> onDataChanged(items);

    public RecyclerView getRecyclerView() {
        return recyclerView.get();
    }

    public boolean isAttached() {
        return recyclerView.get() != null;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.get() != null ? recyclerView.get().getLayoutManager() : null;
    }

    public void setAttachListener(AttachListener attachListener) {
        this.attachListener = new WeakReference<>(attachListener);
    }

    public LifecycleOwner getLifecycleOwner(){
        return lifecycleOwner.get();
    }

    /**
     * Called after attach and detach, once the adapter has updated its own reference and
     * callbacks.
     */
    public static interface AttachListener {
        void onAttached(DatabindingRecyclerAdapter databindingRecyclerAdapter);
        void onDetached(DatabindingRecyclerAdapter databindingRecyclerAdapter);
    }
}
