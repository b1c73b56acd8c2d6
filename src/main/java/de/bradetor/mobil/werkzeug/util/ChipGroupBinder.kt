/*
 * Binding adapters that fill a ChipGroup with chips. The single-attribute adapter renders plain
 * string chips. The three-attribute adapter renders FilterChip items and sends each chip's click
 * to WerkzeugFilterService.onFilterItemClicked. Its layout depends on the first item's type. For
 * LAGERORT it shows only the selected entries as closable, fixed-width rows with dividers between
 * them, or a hint text when none are selected. For other types it adds one chip per item, with an
 * extra null-key chip in front for SUCHWOERTER and KATEGORIEN. Both adapters clear the group
 * first, so each rebinding replaces all existing children.
 */
package de.bradetor.mobil.werkzeug.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.shape.ShapeAppearanceModel
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.service.FilterChip
import de.bradetor.mobil.werkzeug.gears.service.FilterTypes
import de.bradetor.mobil.werkzeug.gears.service.WerkzeugFilterService

object ChipGroupBinder {
  @JvmStatic
  @BindingAdapter("items")
  fun bindChipGroup(view: ChipGroup, items: List<String>) {
    // Clearing first stops repeated bindings from stacking duplicate chips.
    view.removeAllViews()
    if (items.isNotEmpty()) {
      items.forEach {
        view.addView(createChip(view.context, it))
      }
    }
  }

  /**
   * Builds a white-on-colorPrimary action chip whose text is cut with an ellipsis at the end.
   */
  fun createChip(context: Context, item: String): Chip {
    return Chip(context, null, R.style.Widget_MaterialComponents_Chip_Action)
      .apply {
        text = item
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(Color.WHITE)
        setChipBackgroundColorResource(R.color.colorPrimary)
      }
  }

  @JvmStatic
  @BindingAdapter("selectedItems", "items", "werkzeugFilterService")
  fun bindChipGroup(
    view: ChipGroup,
    selectedItems: List<String?>?,
    items: Collection<FilterChip>?,
    werkzeugFilterService: WerkzeugFilterService
  ) {
    view.removeAllViews()
    if (items != null && items.isNotEmpty()) {
      // Only the first item's type is read, so every item in the collection is assumed to share
      // one filter type.
      val filterType = items.first().type
      val context = view.context
      if (filterType == FilterTypes.LAGERORT) {
        // Keeps only the LAGERORT items whose key is in selectedItems; when selectedItems is null,
        // nothing matches and the empty hint is shown.
        val lagerorte = items.filter { selectedItems?.contains(it.key) ?: false }

        // This one value sets both the width of every location chip and the width of every
        // divider.
        var chipWidth: Int = view.width

        if (lagerorte.any()) {
          // Loaded once and shared as the close icon of every chip in this pass.
          val resource = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_action_remove, context.theme)
          val textColor = context.resources.getColor(R.color.text)

          lagerorte.listIterator().let { lagerorteIterator ->
            // width is not known before layout, fall back to a wide chip
            if (chipWidth == 0) chipWidth = 2500
            Log.d("TEST_W", "THE GROUP WIDTH IS : $chipWidth")
            while (lagerorteIterator.hasNext()) {
              val filterChip = lagerorteIterator.next()
              val createdChip = createLagerortChip(context, filterChip, resource, textColor, chipWidth).apply {
                setOnClickListener {
                  werkzeugFilterService.onFilterItemClicked(filterChip)
                }
                // Tapping the close icon triggers the chip's own click listener, so both paths
                // call onFilterItemClicked with the same item.
                setOnCloseIconClickListener {
                  callOnClick()
                }
              }
              view.addView(createdChip)
              // Dividers go only between chips. With three selected locations the group gets chip,
              // divider, chip, divider, chip.
              if (lagerorteIterator.hasNext()) {
                // The divider is added with chipWidth as its width and a height of 1 pixel.
                view.addView(createLagerortChipDivider(context), chipWidth, 1)
              }
            }
          }
        } else {
          view.addView(emptyLagerortFilterHint(context))
        }
      } else {
        if (filterType == FilterTypes.SUCHWOERTER || filterType == FilterTypes.KATEGORIEN) {
          // For SUCHWOERTER and KATEGORIEN, a chip with a null key (titled, for example, "Ohne
          // Kategorie") comes before the real items.
          NullFilterChip(filterType).let { nullFilterChip ->
            view.addView(createChip(context, nullFilterChip, selectedItems != null && !selectedItems.contains(null)).apply {
              setOnClickListener{ werkzeugFilterService.onFilterItemClicked(nullFilterChip) }
            })
          }
        }

        // A chip is styled as selected when selectedItems exists and does not contain its key, so
        // a null selectedItems list renders every chip unselected.
        items.forEach { item ->
          view.addView(createChip(context, item, selectedItems != null && !selectedItems.contains(item.key)).apply {
            setOnClickListener{ werkzeugFilterService.onFilterItemClicked(item) }
          })
        }
      }
    }
  }

  /**
   * Shown instead of chips when no LAGERORT item is selected, padded by double_padding on all four
   * sides.
   */
  private fun emptyLagerortFilterHint(context: Context): View {
    return TextView(context).apply {
      text = context.resources.getText(R.string.filter_lagerort_empty)
      val padding = context.resources.getDimension(R.dimen.double_padding).toInt()
      setPadding(padding, padding, padding, padding)
    }
  }

  /**
   * Selected chips get white text on the item's activeColorRes. Unselected chips are outlined in
   * brown_grey on a transparent background.
   */
  private fun createChip(context: Context, item: FilterChip, selected: Boolean): Chip {
    return Chip(context, null, R.style.Widget_MaterialComponents_Chip_Action)
      .apply {
        text = item.title
        ellipsize = TextUtils.TruncateAt.END
        if (selected) {
          setTextColor(Color.WHITE)
          setChipBackgroundColorResource(item.activeColorRes)
        } else {
          setTextColor(context.resources.getColor(R.color.brown_grey))
          setChipStrokeColorResource(R.color.brown_grey)
          setChipStrokeWidthResource(R.dimen.filter_chip_stroke_width)
          setChipBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT))
        }
      }
  }

  /**
   * Builds a LAGERORT row chip with a visible close icon, a default ShapeAppearanceModel,
   * transparent stroke and fill, and setWidth fixing its width in pixels.
   */
  private fun createLagerortChip(context: Context, item: FilterChip, closeDrawable: Drawable?, textColor: Int, width: Int): Chip {
    return Chip(context)
      .apply {
        text = item.title
        ellipsize = TextUtils.TruncateAt.END
        closeIcon = closeDrawable
        isCloseIconVisible = true

        apply {
          setChipStartPaddingResource(R.dimen.padding)
          setChipEndPaddingResource(R.dimen.close_chip_padding_end)
          setCloseIconSizeResource(R.dimen.chip_close_size)
          setCloseIconTintResource(R.color.pds_blue)

          setWidth(width)

          shapeAppearanceModel = ShapeAppearanceModel()
          setTextColor(textColor)
          setChipStrokeColorResource(android.R.color.transparent)
          setChipStrokeWidthResource(R.dimen.filter_chip_stroke_width)
          setChipBackgroundColor(ColorStateList.valueOf(Color.TRANSPARENT))
        }
      }
  }

  private fun createLagerortChipDivider(context: Context) : View {
    return View(context)
      .apply {
        setBackgroundResource(R.drawable.divider)
      }
  }

  /**
   * FilterChip with a null key, matched by a null entry in selectedItems; its title is empty for
   * any type other than SUCHWOERTER and KATEGORIEN.
   */
  class NullFilterChip(override val type: FilterTypes) : FilterChip {
    override val key: String? = null
    override val title: String get() = when(type) {
      FilterTypes.SUCHWOERTER -> "Ohne Suchwort"
      FilterTypes.KATEGORIEN -> "Ohne Kategorie"
      else -> ""
    }
  }
}
