/*
 * Writes or clears an NFC tag by pairing this activity with NfcWriteViewModel. Each resume looks
 * up the NFC adapter. If NFC is off, the view model asks the user to enable it. If NFC is on, the
 * view model is told NFC is ready and foreground dispatch starts. Tag intents that arrive through
 * dispatch go to the view model in onNewIntent. The view model answers with events that this
 * activity subscribes to: one opens the NFC settings, and one ends the activity with a success
 * toast. Every lookup that finds no adapter ends the activity with a failure toast.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.tech.Ndef
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.ActivityNfcWriteBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseActivity
import de.bradetor.mobil.werkzeug.ui.settings.NFCWriteEventType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This activity writes the content given by the [DATA] argument to an NFC tag.
 */
class NfcWriteActivity: BaseActivity<ActivityNfcWriteBinding, NfcWriteViewModel>() {

    companion object {

        /**
         * A [String] argument which represents the content of the NFC tag.
         */
        const val DATA = "DATA"

        /**
         * Request code of the PendingIntent built in setupForegroundDispatch.
         */
        const val NFC_INTENT = 41

        /**
         * Request code of the settings launch, matched in onActivityResult.
         */
        const val NFC_SETTINGS = 42

        /**
         * A [NFCWriteEventType] argument which represents the type of the data which will be written
         * on the NFC tag. Use [NFCWriteEventType.CLEAR] to clear the tag.
         */
        const val TYPE = "TYPE"

        /**
         * The view model reads these two extras through its BundledString and BundledEnum
         * parameters under the same DATA and TYPE keys.
         */
        fun newIntent(data: String?, type: NFCWriteEventType): Intent = IntentBuilder(NfcWriteActivity::class.java).run {
            this.with(DATA, data)
                .with(TYPE, type)
                .build()
        }
    }

    override fun getClassOfViewModel(): Class<NfcWriteViewModel> =
        NfcWriteViewModel::class.java

    override fun getContentViewId(): Int =
        R.layout.activity_nfc_write

    override val shouldAllowNFCScan: Boolean
        get() = false

    /**
     * gets default NFC adapter
     *
     * This method finishes the activity with a failure if there isn't an NFC adapter.
     *
     * @return NFC adapter or null
     */
    private fun getDefaultAdapterOrFinishWithFailure(): NfcAdapter? {
        // The as? cast gives null when the service is missing, which leads to the failure branch
        // below.
        val nfcMgr = getSystemService(Context.NFC_SERVICE) as? NfcManager
        val adapter = nfcMgr?.defaultAdapter
        return if (adapter != null) {
            adapter
        } else {
            finishWithFailure()
            null
        }
    }

    /**
     * Inits the NFC adapter and registers for foreground dispatch if ready.
     */
    private fun initNFCAdapter() {
        // A null here means the activity is already finishing, so nothing else is set up.
        val nfcAdapter = getDefaultAdapterOrFinishWithFailure() ?: return
        if (!nfcAdapter.isEnabled) {
            viewModel.handleNFCDisabled()
        } else {
            viewModel.onNFCReady()
            setupForegroundDispatch()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored; the adapter state itself is checked again after the user
        // leaves the settings screen.
        val nfcAdapter = getDefaultAdapterOrFinishWithFailure() ?: return
        if (requestCode == NFC_SETTINGS) {
            // NFC still off after visiting settings ends the activity rather than asking again.
            if (!nfcAdapter.isEnabled) {
                finishWithFailure()
            } else {
                viewModel.onNFCReady()
            }
        }
    }

    @Subscribe
    fun onOpenNFCSettings(event: OpenNFCSettings) {
        // Launched for a result so that onActivityResult can check NFC again under NFC_SETTINGS.
        startActivityForResult(Intent(Settings.ACTION_NFC_SETTINGS), NFC_SETTINGS)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dispatch that onPause turns off is turned back on.
        initNFCAdapter()
    }

    override fun onPause() {
        super.onPause()
        val nfcAdapter = getDefaultAdapterOrFinishWithFailure() ?: return
        // Dispatch was only enabled when the adapter was on, so it is only disabled in that case.
        if (nfcAdapter.isEnabled) {
            nfcAdapter.disableForegroundDispatch(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Tag intents from foreground dispatch arrive here; the view model drops them until
        // writing is enabled.
        viewModel.handleIntent(intent)
    }

    fun setupForegroundDispatch() {
        // SINGLE_TOP makes the tag intent reach this instance through onNewIntent instead of
        // starting a new activity.
        val intent = Intent(this, this.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(this, NFC_INTENT, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        val filters = arrayOfNulls<IntentFilter>(1)
        // Only tags that expose the Ndef technology match this list.
        val techList = arrayOf(
            arrayOf(
                Ndef::class.java.name
            )
        )
        val filter = IntentFilter()
        filter.addAction(NfcAdapter.ACTION_TECH_DISCOVERED)
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        filter.addDataType("text/plain")
        filters[0] = filter
        getDefaultAdapterOrFinishWithFailure()?.enableForegroundDispatch(this, pendingIntent, filters, techList)
    }

    private fun finishWithFailure() {
        finishWithToast(R.string.no_nfc_available)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onFinishWithSuccessEvent(e: FinishWithSuccessEvent) {
        // Sticky events stay in EventBus until removed, so removing it keeps it from reaching a
        // later instance of this activity.
        EventBus.getDefault().removeStickyEvent(e)
        // MAIN thread mode lets the toast and finish run on the UI thread.
        finishWithToast(e.stringResourceId)
    }

    private fun finishWithToast(message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

}
