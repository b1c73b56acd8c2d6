package de.bradetor.mobil.werkzeug.util

/**
 * Listener interface to get the active page while scrolling and the current [RecyclerPagerScrollState].
 */
interface RecyclerPagerListener {
    /**
     * Reports changes of the pager scroll state, e.g. between
     * [RecyclerPagerScrollState.Dragging], [RecyclerPagerScrollState.Settling] and [RecyclerPagerScrollState.Idle].
     */
    fun onScrollStateChanged(state: RecyclerPagerScrollState) {}

    /**
     * The [onPageSelected] gives the user the possibility
     * to react on the page changes.
     */
    fun onPageSelected(index: Int) {}

    /**
     * Gives the current [pagesState] to the user.
     */
    fun onPageScroll(pagesState: List<VisiblePageState>) {}
}
