/*
 * Feeds an observable array of sections into a data-binding RecyclerView adapter. Each section's
 * layout resource is also its view type, so getLayoutForViewType returns the type unchanged. On
 * each data change the new array replaces items, and then either a full refresh or a DiffUtil pass
 * over both section identifiers updates the list.
 */
package de.bradetor.mobil.werkzeug.gears.sections.base

import android.view.inputmethod.EditorInfo
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import de.velvorio.ms.util.trampolin.recycler.DatabindingRecyclerAdapter
import de.velvorio.ms.util.trampolin.recycler.ItemInfo
import de.velvorio.ms.util.trampolin.recycler.SimpleItemDiffCallbackBuilder
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel

open class SectionAdapter(
        viewModel: BaseViewModel,
        sections: ObservableField<Array<Section>>,
        private val calculateDiffs: Boolean = true,
        private val isStaticSections: Boolean = true
) : DatabindingRecyclerAdapter<BaseViewModel, Array<Section>>(viewModel, sections) {

    val diffCallback = SimpleItemDiffCallbackBuilder.build<Section>(
            { it.uniqueIdentifier },
            { it.valueIdentifier })

    var items: Array<Section>? = null

    override fun getLayoutForViewType(viewType: Int): Int = viewType

    override fun onDataChanged(data: Array<Section>?) = calculateAndApplyDiff(data)

    override fun onBindExtras(binding: ViewDataBinding, item: Any?, itemInfo: ItemInfo) {
        // Next is used when the following section takes keyboard input, otherwise Done, and the
        // last row always gets Done. For example, a text row followed by a title row gets Done.
        val nextSectionInputType = if (!itemInfo.isLast)
            getItemAt(itemInfo.position + 1).let { if (it?.isEditableWithKeyboard() == true) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE }
        else EditorInfo.IME_ACTION_DONE

        // binding variable id 1 receives the IME action
        binding.setVariable(1, nextSectionInputType)
    }

    override fun getItemAt(position: Int): Section? = items?.get(position)

    override fun getItemsCount(): Int = items?.size ?: 0

    @LayoutRes
    override fun getItemsViewType(position: Int): Int = items?.get(position)?.getResourceId(isStaticSections) ?: 0

    private fun calculateAndApplyDiff(sections: Array<Section>?) {
        // The old array is copied before items is replaced, so the diff compares its contents as
        // they were.
        val oldItems = items?.clone()
        items = sections

        // A full refresh runs when an empty view is set, diffing is off, or either array is null
        // or empty; otherwise DiffUtil, with move detection, sends only the changes.
        if (emptyView != null || !calculateDiffs || oldItems.isNullOrEmpty() || sections.isNullOrEmpty()) {
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {

                override fun getOldListSize(): Int = oldItems.size

                override fun getNewListSize(): Int = sections.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = diffCallback.areItemsTheSame(oldItems[oldItemPosition], sections[newItemPosition])

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = diffCallback.areContentsTheSame(oldItems[oldItemPosition], sections[newItemPosition])
            }, true).dispatchUpdatesTo(this)
        }
    }
}
