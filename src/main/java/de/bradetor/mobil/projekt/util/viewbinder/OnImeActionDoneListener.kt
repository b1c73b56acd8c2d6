package de.bradetor.mobil.projekt.util.viewbinder

/**
 *
 * Interface that informs about a done action on the editText
 */

interface OnImeActionDoneListener {
    /**
     * Called only for IME_ACTION_DONE; the binder then consumes the action.
     */
    fun onImeActionDone()
}
