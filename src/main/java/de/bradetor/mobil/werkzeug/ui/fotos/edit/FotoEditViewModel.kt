/*
 * View model for drawing on a photo. It offers a seven-colour picker, undo, save, and a
 * save-or-discard prompt on back press. Every action is posted as an event for the drawing side to
 * carry out. The view reports its drawing state through setCurrentState, and that keeps hasChanged
 * up to date. hasChanged then decides whether maybeAskForSave shows the dialog or lets the back
 * action through.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.edit

import androidx.databinding.ObservableField

import de.velvorio.ms.util.schnipsel.enums.KritzelState
import de.velvorio.ms.util.schnipsel.events.kritzel.ChangeColorEvent
import de.velvorio.ms.util.schnipsel.events.kritzel.DeleteLastElementEvent
import de.velvorio.ms.util.schnipsel.events.kritzel.SaveEditedImageEvent
import de.velvorio.ms.util.trampolin.args.BundledString
import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.fotos.DiscardChangesEvent

import toothpick.Scope

class FotoEditViewModel (scope: Scope, @BundledString(key = "fotoId") val id: String):
    BaseViewModel(scope), CustomBackActionListener {

    /**
     * Assigned by setupColorAdapter from init, so it is set once construction has finished.
     */
    lateinit var colorAdapter: SimpleItemAdapter<FotoEditViewModel, Int>

    /**
     * setCurrentState sets this to false on IDLE and to true on IDLE_WITH_CHANGES.
     */
    var hasChanged: Boolean = false

    private var state: KritzelState = KritzelState.PREPARING

    /**
     * Starts at edit_foto_default, which is also the fourth entry of the picker list, so the
     * initial selection matches one of the items.
     */
    val selectedColor = ObservableField<Int>(resources.getColor(R.color.edit_foto_default))

    init {
        setupColorAdapter()
    }

    fun setCurrentState(state: KritzelState) {
        this.state = state

        // Any other state, such as PREPARING, changes only state and leaves hasChanged as it was.
        if (state == KritzelState.IDLE) {
            this.hasChanged = false
        } else if (state == KritzelState.IDLE_WITH_CHANGES) {
            this.hasChanged = true
        }
    }

    private fun setupColorAdapter() {

        val colorList = mutableListOf<Int>().apply {
            add(resources.getColor(R.color.edit_foto_1))
            add(resources.getColor(R.color.edit_foto_2))
            add(resources.getColor(R.color.edit_foto_3))
            add(resources.getColor(R.color.edit_foto_default))
            add(resources.getColor(R.color.edit_foto_5))
            add(resources.getColor(R.color.edit_foto_6))
            add(resources.getColor(R.color.edit_foto_7))
        }

        colorAdapter = SimpleItemAdapter(
            this@FotoEditViewModel,
            ObservableField(colorList),
            R.layout.item_color_pick
        )
    }

    /**
     * Updates the observable selection first, then posts the same colour as a ChangeColorEvent.
     */
    fun onColorSelected(color: Int) {
        selectedColor.set(color)
        postEvent(ChangeColorEvent.withColor(color))
    }

    fun undo() {
        postEvent(DeleteLastElementEvent())
    }

    fun save() {
        postEvent(SaveEditedImageEvent())
    }

    /**
     * Returns false with no UI when nothing has changed. Otherwise it shows the dialog and returns
     * true at once, before the user answers; the buttons post either a save or a discard event.
     */
    fun maybeAskForSave(): Boolean {

        if (!hasChanged) {
            return false
        }

        makeTrampolinDialog()
            .setTitle(R.string.warning_title)
            .setMessage(R.string.unsaved_changes_message)
            .setPositiveButton(R.string.save) {
                postEvent(SaveEditedImageEvent())
            }
            .setNegativeButton(R.string.discard) {
                postEvent(DiscardChangesEvent())
            }
            .show()

        return true
    }

    /**
     * Delegates to maybeAskForSave and hands its result back to the caller.
     */
    override fun onCustomBackAction(): Boolean {
        return maybeAskForSave()
    }
}
