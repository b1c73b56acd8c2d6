/*
 * Holds the list of selected ITEM values and derives the title text and collapsed sheet width from
 * its size and the sheet state. addItem and removeItem change the list, notify observers, rebuild
 * the sections and refresh those values. The fragment reports state changes through
 * setNewBottomSheetState, and toggle requests go back to it as sticky events. Sections are built
 * in the background, and only the newest result is published.
 */
package de.bradetor.mobil.werkzeug.base

import android.app.Application
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleObserver

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.velvorio.ms.util.trampolin.util.DeviceUtil
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionBuilder
import de.bradetor.mobil.werkzeug.ui.base.PullToRefreshStammdatenViewModel
import de.bradetor.mobil.werkzeug.ui.werkzeuge.ToggleBottomSheetEvent

import toothpick.Scope

abstract class BottomSheetViewModelWrapper<ITEM>(scope: Scope) : PullToRefreshStammdatenViewModel(scope), LifecycleObserver {

    companion object {
        const val ONE_ITEM = 80f // in dp
        const val MORE_ITEMS = 165f
        const val COLLAPSED_TITLE_SIZE = 16f
        const val EXPANDED_TITLE_SIZE = 20f
        const val COLLAPSED_TITLE_PADDING = 16f
        const val EXPANDED_TITLE_PADDING = 30f
    }

    var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Holds the pixel value of ONE_ITEM until the first updateBottomSheetParams replaces it with
     * getSheetWidth.
     */
    val sheetWidth = ObservableInt(DeviceUtil.convertDpToPixel(ONE_ITEM))
    val titleCount = ObservableField<String>()
    val selectedItems = ObservableField(mutableListOf<ITEM>())

    private val sections = ObservableField(arrayOf<Section>())

    /**
     * Counts rebuilds so a slow, older build cannot overwrite the result of a newer one.
     */
    private var sectionsGeneration = 0

    val sectionAdapter = SectionAdapter(this@BottomSheetViewModelWrapper, sections)

    private val selectedCount: Int
        get() = selectedItems.get()?.size ?: 0

    abstract val sectionBuilder: SectionBuilder<List<ITEM>>

    internal fun updateBottomSheetParams() {
        // A collapsed sheet with 0 items shows "0", an expanded sheet with 0 items shows "0
        // ausgewählt", and 3 items show "3 ausgewählt" in any state.
        titleCount.set(selectedCount.toString() + (if (bottomSheetState != BottomSheetBehavior.STATE_EXPANDED && selectedCount <= 0) "" else " ausgewählt"))
        sheetWidth.set(getSheetWidth())
    }

    internal fun setNewBottomSheetState(newState: Int) {
        bottomSheetState = newState
        updateBottomSheetParams()
    }

    internal fun getSheetWidth(): Int {
        // Width 0 means there is nothing to show; the fragment's observer then collapses an open
        // sheet.
        return if (selectedCount == 0) 0 else DeviceUtil.convertDpToPixel(MORE_ITEMS)
    }

    fun toggleBottomSheet(forceFullWidth: Boolean) {
        // With forceFullWidth set, the fragment also widens the sheet to the screen width.
        postStickyEvent(ToggleBottomSheetEvent(forceFullWidth))
    }

    fun toggleBottomSheet(v: View) {
        postStickyEvent(ToggleBottomSheetEvent())
    }

    fun itemSelected(item: ITEM): Boolean {
        val items: MutableList<ITEM>? = selectedItems.get()
        // Returns false when there is no list.
        return items != null && items.contains(item)
    }

    fun addItem(item: ITEM) {
        var items: MutableList<ITEM>? = selectedItems.get()

        if (items == null) {
            items = mutableListOf()
        }

        // A duplicate only shows a short toast and changes nothing.
        if (!items.contains(item)) {
            items.add(item)
            selectedItems.set(items)
            selectedItems.notifyChange()
            rebuildSections()
            updateBottomSheetParams()
        } else {
            Toast.makeText(getApplication<Application>(), "Bereits ausgewählt", Toast.LENGTH_SHORT).show()
        }
    }

    fun removeItem(item: ITEM) {
        var items: MutableList<ITEM>? = selectedItems.get()

        if (items == null) {
            items = mutableListOf()
        }

        // Removing an item that is not in the list still notifies observers and rebuilds.
        items.remove(item)
        selectedItems.set(items)
        selectedItems.notifyChange()
        rebuildSections()
        updateBottomSheetParams()
    }

    fun rebuildSections() {
        // toList gives the background build its own copy of the list, unaffected by later edits.
        selectedItems.get()?.toList()?.let { items ->
            val generation = ++sectionsGeneration
            async {
                val newSections = sectionBuilder.build(items)
                runOnUiThread {
                    // For example, rebuilds 1 and 2 start, and 2 finishes first; when 1 finishes,
                    // 1 ≠ 2, so its sections are dropped.
                    if (generation == sectionsGeneration) {
                        sections.set(newSections)
                    }
                }
            }
        }
    }
}
