/*
 * Supplies string entries to a drop-down widget through the platform's selectable list item layout
 * and restyles every row the superclass returns. Drop-down rows get horizontal padding only, while
 * the collapsed view gets larger left and top padding; both use the large text size.
 */
package de.bradetor.mobil.werkzeug.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import de.bradetor.mobil.werkzeug.R

class FakeMaterialAdapter(context: Context, entries: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_selectable_list_item, entries) {

    /**
     * Resolved once to whole pixels and shared by both view methods.
     */
    private val padding: Int = context.resources.getDimensionPixelSize(R.dimen.padding)

    @SuppressLint("ResourceType")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getDropDownView(position, convertView, parent).also { view ->
            view.setPadding(padding, 0, padding, 0)

            if (view is TextView) {
                // getDimension already returns scaled pixels, so COMPLEX_UNIT_PX keeps the size
                // from being scaled a second time.
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.resources.getDimension(R.dimen.large_text)
                )
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // With a padding of 16 px the collapsed view gets 24 left, 48 top, 16 right and 16 bottom.
        return super.getView(position, convertView, parent).also { view ->
            view.setPadding((padding * 1.5).toInt(), padding * 3, padding, padding)

            if (view is TextView) {
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.resources.getDimension(R.dimen.large_text)
                )
            }
        }
    }
}
