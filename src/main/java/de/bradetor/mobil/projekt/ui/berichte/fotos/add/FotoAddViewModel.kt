/*
 * Keeps the latest capture state in an observable field and answers two states with follow-up
 * events. TRANSFORMED leads to save, which asks for the image to be written to filePath. SAVED
 * then announces the new document and switches to the details screen. startCrop, cropAndSave and
 * finish each post exactly one request event.
 */
package de.bradetor.mobil.projekt.ui.berichte.fotos.add

import androidx.databinding.ObservableField

import de.velvorio.ms.util.schnipsel.enums.SchnipselState
import de.velvorio.ms.util.schnipsel.events.schnipsel.AnalyzeDocumentEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.SaveImageEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.TransformDocumentEvent
import de.velvorio.ms.util.trampolin.args.BundledString
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.fotos.DokumentNewEvent
import de.bradetor.mobil.werkzeug.ui.fotos.FinishFotoActivityEvent
import de.bradetor.mobil.werkzeug.ui.fotos.SwitchToFotoDetailsEvent

import java.io.File

import toothpick.Scope

/**
 * Drives the schnipsel capture flow: a transformed document is saved to [filePath],
 * a saved one announces the new document and switches to the foto details.
 */
class FotoAddViewModel(scope: Scope, @BundledString(key = "filePath") val filePath: String)
        : BaseViewModel(scope) {

    /**
     * internal schnipsel state
     */
    val state: ObservableField<SchnipselState> = ObservableField(SchnipselState.PREPARING)

    fun stateChanged(state: SchnipselState) {
        // The field is set before any event is posted, so observers of state already see the new
        // value when save or the switch runs.
        this.state.set(state)
        if (state == SchnipselState.TRANSFORMED) {
            save()
        }
        if (state == SchnipselState.SAVED) {
            // The new-document event is posted before the switch to details.
            postEvent(DokumentNewEvent(true))
            postEvent(SwitchToFotoDetailsEvent())
        }
    }

    fun startCrop() {
        postEvent(AnalyzeDocumentEvent())
    }

    fun cropAndSave() {
        postEvent(TransformDocumentEvent())
    }

    fun save() {
        // A new File is built from filePath on each call, so repeated saves target the same path.
        postEvent(SaveImageEvent(File(filePath)))
    }

    fun finish() {
        postEvent(FinishFotoActivityEvent())
    }
}
