/*
 * Binds paged list items into RecyclerView rows through data binding, and a subclass picks each
 * row's layout by view type. A LiveData of PagedList feeds submitList through one observer, which
 * is registered again whenever a lifecycle owner is set. Attaching to a RecyclerView pushes the
 * current value at once. The RecyclerView, the lifecycle owner and the attach listener are held
 * only through weak references.
 */
package de.velvorio.ms.util.trampolin.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import de.velvorio.ms.util.trampolin.lifecycle.LifecycleDependency
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel

import java.lang.ref.WeakReference

abstract class DataBindingRecyclerPageAdapter<VM : TrampolinViewModel, T>(val vm: VM, private val liveData: LiveData<PagedList<T>>, diffCallback: DiffUtil.ItemCallback<T>) : PagedListAdapter<T, PagedDatabindingViewHolder>(diffCallback), LifecycleDependency {
    /**
     * Returns the layout resource id to inflate for a view type, which is the value produced by
     * getItemViewType.
     */
    protected abstract fun getLayoutForViewType(viewType : Int) : Int

    interface AttachListener {
        fun onAttached(adapter : DataBindingRecyclerPageAdapter<*, *>)
        fun onDetached(adapter : DataBindingRecyclerPageAdapter<*, *>)
    }

    private var oldSize = 0
    private var emptyData : Any? = null

    /**
     * Kept in one field so setLifecycleOwner can remove this same instance before observing again;
     * a fresh lambda each time would add a second observer.
     */
    private val liveDataObserver = Observer<PagedList<T>> { onDataChanged(it) }

    open fun onDataChanged(pagedList: PagedList<T>?) {
        submitList(pagedList)
    }

    open fun onBindExtras(binding : ViewDataBinding, item : Any?, info: ItemInfo) {}


    private var recyclerViewRef = WeakReference<RecyclerView>(null)
    private var lifecycleOwnerRef = WeakReference<LifecycleOwner>(null)
    private var attachListener : WeakReference<AttachListener>? = null

    init {
        vm.registerLifecycleDependency(this)
    }

    override fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwnerRef = WeakReference(owner)

        // Removing first keeps a single registration when the owner changes, because LiveData
        // refuses to observe one observer with two different owners.
        liveData?.let { liveData -> liveDataObserver?.let { observer -> liveData.removeObserver(observer); liveData.observe(owner, observer) } }

        // Rows already on screen get the new owner as well; the cast assumes every child holder
        // came from onCreateViewHolder.
        recyclerView?.let { recyclerView ->
            (0 until recyclerView.childCount).map {
                recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as PagedDatabindingViewHolder }.forEach {
                it.setLifecycleOwner(owner) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagedDatabindingViewHolder {
        val layout = getLayoutForViewType(viewType)

        return PagedDatabindingViewHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                layout, parent, false))
    }

    override fun onBindViewHolder(holder: PagedDatabindingViewHolder, position: Int) {
        holder.bind(this, getItem(position))
    }

    override fun onViewRecycled(holder: PagedDatabindingViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerViewRef = WeakReference(recyclerView)

        // Submits the current value at attach time so rows can appear before any observer
        // callback; a null value is passed on to submitList as it is.
        onDataChanged(liveData.value)

        attachListener?.get()?.onAttached(this)

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After clearing, isAttached is false and recyclerView is null until the next attach.
        this.recyclerViewRef.clear()

        attachListener?.get()?.onDetached(this)
    }

    val recyclerView : RecyclerView? get() = recyclerViewRef.get()

    fun isAttached() = recyclerViewRef.get() != null
    fun getLayoutManager() = recyclerViewRef.get()?.layoutManager

    fun setAttachListener(listener : AttachListener) {
        // Held weakly, so a listener with no other strong reference may stop getting callbacks.
        attachListener = WeakReference(listener)
    }

    val lifecycleOwner: LifecycleOwner? get() = lifecycleOwnerRef.get()

    fun getItemsViewType(position: Int) : Int = 0

    override fun getItemViewType(position: Int) = getItemsViewType(position)

}
