/*
 * Builds a paged adapter over PageableItem rows that uses one layout for every row and rebuilds
 * its paged source for each search term. Each search asks the supplied function for a
 * DataSource.Factory for that term. It wraps the factory in a LivePagedListBuilder with the given
 * page size and swaps the result into the SwapableLiveData that the base adapter observes. By
 * default, diffing compares itemIdentity to decide whether two rows are the same item and
 * itemContent to decide whether their contents are equal.
 */
package de.velvorio.ms.util.trampolin.recycler

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil

import de.velvorio.ms.util.trampolin.lifecycle.SwapableLiveData
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel

open class SimplePagedListAdapter<VM : TrampolinViewModel, D : PageableItem>(viewModel : VM,
                                                       val layoutResource: Int,
                                                       private val pageBufferSize : Int,
                                                       private val getDataSource : (String) -> DataSource.Factory<Int, D>,
                                                       var dataSource : SwapableLiveData<PagedList<D>> = SwapableLiveData(),
                                                       diffCallback: DiffUtil.ItemCallback<D> = defaultCallback())
    : DataBindingRecyclerPageAdapter<VM, D>(viewModel, dataSource.asLiveData(), diffCallback)  {

    init {
        searchForTerm("")
    }

    override fun getLayoutForViewType(viewType : Int) = layoutResource

    fun searchForTerm(searchTerm : String) {
        actualSearchTerm = searchTerm

        dataSource.swapSource(LivePagedListBuilder(getDataSource.invoke(searchTerm), pageBufferSize).build())
    }

    /**
     * This initializer runs after the init block above, so it resets the value to the empty string
     * that init's search has already stored.
     */
    private var actualSearchTerm = ""

    fun getActualSearchTerm() = actualSearchTerm

    fun clearSearch() {
       searchForTerm("")
    }


    companion object {
        fun <DT : PageableItem> defaultCallback() = object: DiffUtil.ItemCallback<DT>() {
            override fun areItemsTheSame(oldItem: DT, newItem: DT) = oldItem.itemIdentity == newItem.itemIdentity
            override fun areContentsTheSame(oldItem: DT, newItem: DT) = oldItem.itemContent == newItem.itemContent
        }
    }

}
