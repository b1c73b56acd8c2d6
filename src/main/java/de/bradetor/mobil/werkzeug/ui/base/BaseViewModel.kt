/*
 * View model base that adds scanner connection, speech callbacks and navigation to tool details.
 * When it is attached to a lifecycle owner it observes that owner. It connects the scanner
 * connector on resume and tears it down on pause, but only when scannerAvailable() is true.
 * Scanner callbacks skip null data, and barcodes are sanitized before they reach onBarcodeScanned.
 */
package de.bradetor.mobil.werkzeug.ui.base

import android.content.Intent
import android.speech.RecognizerIntent
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import de.velvorio.ms.util.blitzdings.BlitzdingsReceiver
import de.velvorio.ms.util.blitzdings.core.Barcode
import de.velvorio.ms.util.blitzdings.core.BarcodeData
import de.velvorio.ms.util.blitzdings.core.ScannerState
import de.velvorio.ms.util.blitzdings.core.StateData
import de.velvorio.ms.util.trampolin.viewmodels.TrampolinViewModel
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.service.ScancodeSanitzeService
import de.bradetor.mobil.werkzeug.ui.werkzeuge.WerkzeugFragmentDirections
import javax.inject.Inject
import toothpick.Lazy
import toothpick.Scope

@Suppress("UNUSED_PARAMETER")
open class BaseViewModel(scope: Scope) : TrampolinViewModel(scope), LifecycleObserver {
    /**
     * This is false by default, so the base class never touches the connector; subclasses return
     * true to receive scans.
     */
    open fun scannerAvailable() = false

    @Inject lateinit var blitzdingsConnectorByLazy: Lazy<BlitzdingsConnector>
    @Inject lateinit var scancodeSanitizeService: ScancodeSanitzeService

    /**
     * One-shot callback: handleSpeechPayload invokes it once and then clears it.
     */
    var speechResultAction: ((String) -> Unit)? = null

    /**
     * NFC plus the connector's old-service formats, spread as varargs into setup on each resume.
     */
    val BARCODEFORMATS = arrayOf(Barcode.NFC) + BlitzdingsConnector.OLD_SERVICE_BARCODEFORMATS

    val blitzdingsReceiver = object : BlitzdingsReceiver() {
        override fun onStateChanged(stateData: StateData?) {
            if (stateData != null) {
                onScannerStateChanged(stateData)
            }
        }

        override fun onBarcodeScanned(barcodeData: BarcodeData?) {
            if (barcodeData != null) {
                this@BaseViewModel.onBarcodeScanned(scancodeSanitizeService.sanitize(barcodeData))
            }
        }
    }

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)
        // Without this registration, the ON_RESUME and ON_PAUSE handlers below never run.
        owner.lifecycle.addObserver(this)
    }

    fun handleSpeechPayload(speechPayload: Intent?) {
        val results = speechPayload?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        // The first recognized entry is passed on, and a missing payload or result list gives an
        // empty string.
        speechResultAction?.invoke(results?.get(0) ?: "")
        speechResultAction = null
    }

    fun speechResultAction(speechResultAction: (String) -> Unit) {
        this.speechResultAction = speechResultAction
    }

    fun onWerkzeugDetails(item: ComputedWerkzeug, imageView: ImageView, showActions: Boolean) {
        onWerkzeugDetails(item.uuid, imageView, showActions)
    }

    fun onWerkzeugDetails(werkzeugUuid: String, imageView: ImageView, showActions: Boolean) {
        // Only the uuid and showActions flag reach the navigation event; the image view is not
        // used.
        postEvent(WerkzeugFragmentDirections.openDetails(werkzeugUuid, false, showActions))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectBlitzdings() {
        if (scannerAvailable()) {
            blitzdingsConnectorByLazy.get().setup(blitzdingsReceiver, *BARCODEFORMATS)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectBlitzdings() {
        if (scannerAvailable()) {
            blitzdingsConnectorByLazy.get().teardown()
        }
    }

    open fun onScannerStateChanged(stateData: StateData) {
        // Failures are logged with their type and exception; every other state is ignored.
        when (stateData.scannerState) {
            ScannerState.FAILURE -> {
                Log.e("BLITZDINGS", "scan failed: ${stateData.failureTypeOnFailure}", stateData.exceptionOnFailure)
            }
            else -> Unit
        }
    }

    open fun onBarcodeScanned(barcodeData: BarcodeData) {}
}
