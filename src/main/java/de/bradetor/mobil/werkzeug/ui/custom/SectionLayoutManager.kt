/*
 * Lays out a three-column grid in which four document section layouts take one column each and
 * every other item spans the full row. setup wires together the span lookup, the spacing
 * decoration and the RecyclerView. The decoration applies its offsets as the view's own padding
 * rather than through the passed Rect.
 */
package de.bradetor.mobil.werkzeug.ui.custom

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.bradetor.mobil.werkzeug.R

class SectionLayoutManager(private val context: Context) : GridLayoutManager(context, 3) {

    /**
     * Assigns the span lookup before attaching this manager, so the first layout pass already sees
     * the one-column sizes.
     */
    fun setup(rcv: RecyclerView) {
        spanSizeLookup = SectionSpanSizeLookup(rcv)
        rcv.addItemDecoration(GridDecoration(3, context.resources.getDimension(R.dimen.half_padding).toInt()))
        rcv.layoutManager = this
    }

    private class GridDecoration(val spanCount: Int, val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(ignore: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val layoutManager = parent.layoutManager
            if (layoutManager is GridLayoutManager) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return

                // Only one-column items are spaced; full-row items keep their padding.
                if (layoutManager.spanSizeLookup.getSpanSize(position) != spanCount) {
                    val offset = Rect(0, 0, 0, 0)
                    val columnIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)

                    // With spacing 8 and three columns, column 0 gets left 8 and right 2, column 1
                    // gets left 6 and right 5, and column 2 gets left 3 and right 8 (integer
                    // division).
                    offset.left = spacing - columnIndex * spacing / spanCount
                    offset.right = (columnIndex + 1) * spacing / spanCount
                    // Only adapter positions 0 to 2 get top spacing.
                    if (position < spanCount) {
                        offset.top = spacing
                    }
                    offset.bottom = spacing

                    view.setPadding(offset.left, offset.top, offset.right, offset.bottom)
                }
            }
        }
    }

    private class SectionSpanSizeLookup(val rcv: RecyclerView) : SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // View types are compared with layout resource ids, so the adapter must report its
            // layout ids as view types. A null adapter gives span 3.
            return if (rcv.adapter?.getItemViewType(position) == R.layout.section_buchung_dokument
                || rcv.adapter?.getItemViewType(position) == R.layout.section_ausgabe_detail_dokument
                || rcv.adapter?.getItemViewType(position) == R.layout.section_dokument_add
                || rcv.adapter?.getItemViewType(position) == R.layout.section_dokument_space
            ) 1 else 3
        }

        /**
         * Lets GridLayoutManager cache span indices between layout passes.
         */
        override fun isSpanIndexCacheEnabled(): Boolean = true
    }
}
