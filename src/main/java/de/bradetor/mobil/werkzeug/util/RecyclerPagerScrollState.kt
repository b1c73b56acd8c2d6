package de.bradetor.mobil.werkzeug.util

/**
 * Custom pager scroll states: [Dragging], [Idle] and [Settling].
 */
sealed class RecyclerPagerScrollState {

    /**
     * On dragging the recyclerview currently responds to scroll.
     */
    class Dragging : RecyclerPagerScrollState()

    /**
     * In idle position, no scroll is registered.
     * */
    class Idle : RecyclerPagerScrollState()

    // sliding to the next position (page)
    internal class Settling : RecyclerPagerScrollState()
}
