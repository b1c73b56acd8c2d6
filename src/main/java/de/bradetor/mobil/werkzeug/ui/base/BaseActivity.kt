/*
 * Base screen that links lifecycle, NFC reading, speech input and event-bus finishing to a
 * BaseViewModel. On resume it applies the title and subtitle from intent extras and enables the
 * crash manager. After resume it starts the NFC reader after a short delay, and on pause it stops
 * the reader. Speech requests store a callback on the view model, and the recognizer result
 * returns to that callback through onActivityResult.
 */
package de.bradetor.mobil.werkzeug.ui.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import de.velvorio.ms.util.blitzdings.services.nfc.NFCReader
import de.velvorio.ms.util.trampolin.TrampolinActivity
import de.bradetor.mobil.commons.utils.PDSCrashManager
import de.bradetor.mobil.projekt.base.speech.StartSpeechIntentEvent
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.util.FinishActivityEvent
import de.bradetor.mobil.werkzeug.util.magicSubtitle
import de.bradetor.mobil.werkzeug.util.magicSubtitleRes
import de.bradetor.mobil.werkzeug.util.magicTitle
import de.bradetor.mobil.werkzeug.util.magicTitleRes
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<BINDING : ViewDataBinding, VM : BaseViewModel> : TrampolinActivity<BINDING, VM>() {
    companion object {
        const val BOOK_WERKZEUGE_ID = 32767
        /**
         * Request code that onActivityResult matches to send recognizer results to the view model.
         */
        const val SPEECH_REQUEST_ID = 65535
    }

    @Inject lateinit var crashmanager: PDSCrashManager

    /**
     * Built on first use on the main thread without locking, from the view model's connector URI,
     * so the view model must be ready by then.
     */
    private val nfcReader by lazy(LazyThreadSafetyMode.NONE) {
        NFCReader(viewModel.blitzdingsConnectorByLazy.get().broadcastURI())

    }
    private var isResumed = false

    /**
     * For both title and subtitle, a string extra wins over a resource-id extra; with neither
     * extra present, the current text stays.
     */
    private fun maybeSetTitleFromIntent() {
        if (intent.hasExtra(magicTitle())) {
            title = intent.getStringExtra(magicTitle())
        } else if (intent.hasExtra(magicTitleRes())) {
            setTitle(intent.getIntExtra(magicTitleRes(), 0))
        }
        if (intent.hasExtra(magicSubtitle())) {
            supportActionBar?.subtitle = intent.getStringExtra(magicSubtitle())
        } else if (intent.hasExtra(magicSubtitleRes())) {
            supportActionBar?.setSubtitle(intent.getIntExtra(magicSubtitleRes(), 0))
        }
    }

    override fun onResume() {
        super.onResume()
        maybeSetTitleFromIntent()
        crashmanager.enabled = true
        isResumed = true
    }

    override fun onPostResume() {
        super.onPostResume()
        if (shouldAllowNFCScan) {
            // start NFC reading shortly afterwards, only if still resumed by then
            window.decorView.postDelayed({ if (isResumed) nfcReader.start(this@BaseActivity) }, 50)
        }
    }

    override fun onPause() {
        // Cleared first so that a start still pending from onPostResume finds the flag false and
        // does nothing.
        isResumed = false
        super.onPause()
        if (shouldAllowNFCScan) {
            nfcReader.stop(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This also builds the reader if it does not exist yet, even when scanning is not allowed.
        intent?.also(nfcReader::tryHandleNFCIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled speech results, speech results without data and all other request codes go to
        // the superclass.
        when {
            // SPEECH_REQUEST_ID
            resultCode == Activity.RESULT_OK && requestCode == SPEECH_REQUEST_ID && data != null -> {
                viewModel.handleSpeechPayload(data)
            }
            // UNKNOWN
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartSpeechIntentEvent(event: StartSpeechIntentEvent) {
        // The callback is stored before launching so that handleSpeechPayload can deliver the text
        // when the result arrives.
        viewModel.speechResultAction(event.speechResultAction)

        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(speechIntent, SPEECH_REQUEST_ID)
        } catch (e: ActivityNotFoundException) {
            // Without a speech recognizer, a short toast is shown and the exception goes no
            // further.
            Toast.makeText(this, R.string.speech_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishActivityEvent(event: FinishActivityEvent) {
        // A result with no data sets only the code, and the next statement sets code and data when
        // both exist; a null result sets nothing, and the screen finishes in every case.
        event.result?.takeIf { event.data == null }?.also(::setResult)
        event.apply { event.result?.takeIf { data != null }?.also { result -> setResult(result, data!!) }  }
        finish()
    }

    /**
     * Subclasses return false to skip starting and stopping the NFC reader.
     */
    protected open val shouldAllowNFCScan get() = true
}
