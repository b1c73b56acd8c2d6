package de.bradetor.mobil.werkzeug.util

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a horizontal RecyclerView page by page and reports to a [RecyclerPagerListener]. A page
 * counts as selected once its centre is within [settledTolerancePx] of the RecyclerView's centre,
 * and, while the list rests (after its first layout), the page nearest the centre.
 */
class RecyclerPagerHelper(private val settledTolerancePx: Int) {

    private var selectedIndex = RecyclerView.NO_POSITION

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RecyclerPagerListener) {
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> RecyclerPagerScrollState.Dragging()
                        RecyclerView.SCROLL_STATE_SETTLING -> RecyclerPagerScrollState.Settling()
                        else -> RecyclerPagerScrollState.Idle()
                    }
                )
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val pages = visiblePages(recyclerView)
                listener.onPageScroll(pages)
                pages.minByOrNull { it.distanceToSettledPixels }?.takeIf {
                    it.distanceToSettledPixels <= settledTolerancePx || recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
                }?.let {
                    if (it.index != selectedIndex) {
                        selectedIndex = it.index
                        listener.onPageSelected(it.index)
                    }
                }
            }
        })
    }

    /**
     * distanceToSettled is the distance to the centre in page widths, 0 for a settled page.
     */
    private fun visiblePages(recyclerView: RecyclerView): List<VisiblePageState> {
        val centerX = recyclerView.width / 2
        return (0 until recyclerView.childCount).map { recyclerView.getChildAt(it) }
            .filter { recyclerView.getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .map { view ->
                val viewCenterX = (view.left + view.right) / 2
                val distance = abs(viewCenterX - centerX)
                VisiblePageState(
                    recyclerView.getChildAdapterPosition(view),
                    view,
                    viewCenterX,
                    distance,
                    if (view.width > 0) distance.toFloat() / view.width else 0f
                )
            }
    }
}
