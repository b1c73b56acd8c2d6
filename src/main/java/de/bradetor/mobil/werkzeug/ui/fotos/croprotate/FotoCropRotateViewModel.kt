/*
 * Holds the crop-and-rotate screen's state and turns its actions into document events. Rotating or
 * cropping posts an event and marks the photo as changed, while analyze only posts. The fragment
 * feeds document states into state, and the back action checks hasChanged to decide whether to
 * offer save or discard.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.croprotate

import androidx.databinding.ObservableField
import de.velvorio.ms.util.schnipsel.enums.RotationDegree
import de.velvorio.ms.util.schnipsel.enums.SchnipselState
import de.velvorio.ms.util.schnipsel.events.schnipsel.AnalyzeDocumentEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.RotateTransformationResultEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.TransformDocumentEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.UpdateDocumentEvent
import de.velvorio.ms.util.trampolin.args.BundledString
import de.velvorio.ms.util.trampolin.util.backaction.CustomBackActionListener
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.fotos.DiscardChangesEvent
import toothpick.Scope

class FotoCropRotateViewModel(scope: Scope, @BundledString(key = "fotoId") val fotoId: String)
    : BaseViewModel(scope), CustomBackActionListener {

    /**
     * Set by rotateCW, rotateCCW and crop; analyze leaves it unchanged, so analyzing alone never
     * triggers the dialog.
     */
    var hasChanged = false

    /**
     * Stays PREPARING until the fragment forwards the first SchnipselStateEvent.
     */
    val state = ObservableField<SchnipselState>(SchnipselState.PREPARING)

    fun stateChanged(state: SchnipselState) {
        this.state.set(state)
    }

    fun rotateCW() {
        postEvent(RotateTransformationResultEvent(RotationDegree.cw90))
        hasChanged = true
    }

    fun rotateCCW() {
        postEvent(RotateTransformationResultEvent(RotationDegree.ccw90))
        hasChanged = true
    }

    fun analyze() {
        postEvent(AnalyzeDocumentEvent())
    }

    fun crop() {
        postEvent(TransformDocumentEvent())
        hasChanged = true
    }

    // Returns true when the back action is consumed by the unsaved-changes dialog
    fun maybeAskForSave(): Boolean {
        // Save posts UpdateDocumentEvent, which leads to the SAVED state the fragment pops on;
        // discard posts DiscardChangesEvent, which the fragment answers by popping directly.
        if (hasChanged) {
            makeTrampolinDialog()
                    .setTitle(R.string.warning_title)
                    .setMessage(R.string.unsaved_changes_message)
                    .setPositiveButton(R.string.save,
                            { postEvent(UpdateDocumentEvent()) })
                    .setNegativeButton(R.string.discard,
                            { postEvent(DiscardChangesEvent()) })
                    .show()
        }
        return hasChanged
    }

    /**
     * Returns false when nothing changed, so the back action is not consumed.
     */
    override fun onCustomBackAction() = maybeAskForSave()
}
