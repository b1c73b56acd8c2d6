/*
 * Backs the settings screen. Checkbox states mirror the persisted Settings, and button handlers
 * post events so the UI can open screens or dialogs. Writing an NFC tag is a round trip:
 * writeMitarbeiter or writeWerkzeug opens a selection screen, whose result comes back through
 * handleResult with the matching request code and ends in an OpenNFCWriteEvent. The NFC admin flag
 * is kept current by a Settings listener that is registered on resume and removed on pause.
 * Database export and cleanup do their work away from the click handler and report back with
 * toasts.
 */
package de.bradetor.mobil.werkzeug.ui.settings

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import de.bradetor.mobil.commons.ui.impressum.ShowImpressumEvent
import de.bradetor.mobil.commons.utils.DatabaseExportUtil
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTag
import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.sections.buchung.OpenEntitySelectionEvent
import de.bradetor.mobil.werkzeug.gears.service.JanitorService
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.buchung.SelectPersonActivity
import de.bradetor.mobil.werkzeug.ui.nfcadmin.SelectWerkzeugActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import toothpick.Lazy
import toothpick.Scope

class SettingsViewModel(scope: Scope) : BaseViewModel(scope), Settings.OnNfcAdminChangedInterface {

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var mitarbeiterTagConververter: MitarbeiterZeitNFCTagConverter

    @Inject
    lateinit var mitarbeiterRepository: MitarbeiterRepository

    @Inject
    lateinit var comService: ComService

    @Inject
    lateinit var database: AppDatabase

    @Inject
    lateinit var janitorService: Lazy<JanitorService>

    /**
     * True only below API 26 (Android O).
     */
    val showLegacyNotificationSettings = Build.VERSION.SDK_INT < Build.VERSION_CODES.O

    /**
     * These initial states are read once from settings; after that, the change handlers keep the
     * observable and the stored value in step.
     */
    val notifySoundChecked = ObservableBoolean(settings.isNotifySound)
    val notifyVibrationChecked = ObservableBoolean(settings.isNotifyVibrate)
    /**
     * Lets onCleanupClicked refuse a second run while one is in progress, and lets the layout
     * observe that state.
     */
    val cleanupRunning = ObservableBoolean(false)
    val isNfcAdmin = ObservableBoolean(settings.isNfcAdmin)
    val shouldCheckNetworkForSync = ObservableBoolean(settings.isShouldCheckNetworkForSync)

    /**
     * Called by Settings only while this object is registered as its listener.
     */
    override fun onNfcAdminChanged(newNfcAdmin: Boolean) {
        isNfcAdmin.set(newNfcAdmin)
    }

    /**
     * The flag is re-read here because changes made while paused are not delivered, since
     * unregisterNFCAdminObserver removed the listener.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun registerNFCAdminObserver() {
        isNfcAdmin.set(settings.isNfcAdmin)
        settings.registerOnNfcAdminChangedListener(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun unregisterNFCAdminObserver() {
        settings.unregisterOnNfcAdminChangedListener(this)
    }


    /**
     * When there is no adapter it shows a toast itself, so the write actions simply do nothing
     * after a failed check.
     */
    private fun hasNFCAdapter(): Boolean {
        val hasNfcAdapter = NfcAdapter.getDefaultAdapter(getApplication()) != null

        if(!hasNfcAdapter) {
            Toast.makeText(getApplication(), R.string.no_nfc_available, Toast.LENGTH_SHORT).show()
        }

        return hasNfcAdapter
    }

    fun clearTag(v: View) {
        if(hasNFCAdapter()) {
            postStickyEvent(OpenNFCWriteEvent(type = NFCWriteEventType.CLEAR))
        }
    }

    fun writeMitarbeiter(v: View) {
        if(hasNFCAdapter()) {
            // Empty preselection and null filters; the chosen UUIDs come back in handleResult
            // under SELECT_MITARBEITER_CODE.
            val intent =
                    SelectPersonActivity.newIntent(emptyList(), null, null, null)


            postEvent(OpenEntitySelectionEvent(intent, SELECT_MITARBEITER_CODE))
        }
    }

    fun writeWerkzeug(v: View) {
        if(hasNFCAdapter()) {
            val intent =
                    SelectWerkzeugActivity.newIntent(null, null)


            postEvent(OpenEntitySelectionEvent(intent, SELECT_WERKZEUG_CODE))
        }
    }

    /**
     * Acts only on RESULT_OK with data holding a SELECTED_UUIDS string array, and uses only the
     * first UUID; any other request code is ignored.
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val uuids = data.getStringArrayExtra("SELECTED_UUIDS")

            if(uuids != null) {
                when(requestCode) {
                    SELECT_MITARBEITER_CODE -> {
                        async {

                            // A blocking lookup inside async; if no matching employee is found, no
                            // write event is posted.
                            val mitarbeiter =
                                    mitarbeiterRepository.getBlocking(uuids.firstOrNull())

                            if(mitarbeiter != null) {
                                // The converter serializes this tag into the event's payload;
                                // manual time recording is switched off and the report server ids
                                // start empty.
                                val tag = MitarbeiterZeitNFCTag()
                                tag.uuid = uuids.firstOrNull()
                                tag.firstname = mitarbeiter.vorname
                                tag.name = mitarbeiter.name
                                tag.timestamp = System.currentTimeMillis()
                                tag.allowManualTimeRecording = false
                                tag.reportServerIds = MitarbeiterZeitNFCTag.ReportServerIds()

                                postStickyEvent(
                                        OpenNFCWriteEvent(
                                                mitarbeiterTagConververter.serialize(
                                                        tag
                                                )
                                        )
                                )
                            }
                        }
                    }
                    SELECT_WERKZEUG_CODE -> {
                        // A tool tag carries only the UUID; an empty array passes null here.
                        postStickyEvent(OpenNFCWriteEvent(uuids.firstOrNull()))
                    }
                }
            }
        }
    }

    /**
     * Acts only when the value differs from the stored one, so a callback that repeats the current
     * state writes nothing.
     */
    fun onNotifySoundCheckedChange(checked: Boolean) {
        if(checked != settings.isNotifySound) {
            notifySoundChecked.set(checked)

            settings.isNotifySound = checked
        }
    }

    fun onNotifyVibrateCheckedChange(checked: Boolean) {
        if(checked != settings.isNotifyVibrate) {
            notifyVibrationChecked.set(checked)

            settings.isNotifyVibrate = checked
        }
    }

    fun onShouldCheckNetworkCheckedChange(checked: Boolean) {
        if(checked != settings.isShouldCheckNetworkForSync) {
            shouldCheckNetworkForSync.set(checked)

            settings.isShouldCheckNetworkForSync = checked
        }
    }

    fun onNotificationSettingsClicked(v: View) {
        postEvent(OpenNotificationSettingsEvent)
    }

    fun onSyncClicked() {
        // Passes "Settings" as the first argument together with SyncSubject.STAMMDATEN; the toast
        // confirms only that jobs were scheduled, not that the sync finished.
        comService.scheduleJobs("Settings", SyncSubject.STAMMDATEN)

        Toast.makeText(getApplication(), R.string.sync_started, Toast.LENGTH_SHORT).show()
    }

    fun onExportDBClicked() {
        // The database work and intent building run inside async, while starting the activity and
        // showing the toast are handed to runOnUiThread.
        async {
            // WAL-Inhalt vor dem Export in die Datenbankdatei übernehmen
            database.query("pragma wal_checkpoint(full)", null).use { it.moveToFirst() }

            // A null result means no export chooser could be built, in which case the error toast
            // is shown instead.
            val intent =
                    DatabaseExportUtil.getDatabaseExportIntentChooser(
                            getApplication()
                    )

            runOnUiThread {
                if(intent != null) {
                    ContextCompat.startActivity(getApplication(), intent, null)
                } else {
                    Toast.makeText(getApplication(), R.string.error_export_db, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun onCleanupClicked() {
        // A click during a running cleanup is ignored, so two cleanups never overlap from this
        // screen.
        if(cleanupRunning.get()) return

        cleanupRunning.set(true)

        viewModelScope.launch {
            val filesize =
                    withContext(Dispatchers.Default) {
                        // get resolves the service on first use; cleanUp runs on the Default
                        // dispatcher and returns the freed size, which is shown as megabytes.
                        janitorService.get()
                                .cleanUp()
                    }

            // Example: 2_500_000 divided by 1_000_000.0 gives 2.5, formatted with two decimals as
            // 2.50 (decimal mark per default locale); zero gets the nothing-to-delete message.
            val toastText = if(filesize == 0L)
                "Es gibt keine Daten die gelöscht werden können"
            else {
                val mb = filesize/1_000_000.0
                "Es wurden ${String.format("%.2f", mb)} MB alte Daten gelöscht"
            }

            Toast.makeText(getApplication(), toastText, Toast.LENGTH_SHORT).show()

            // Cleared after the result toast, which allows the next cleanup click.
            cleanupRunning.set(false)
        }
    }

    fun changeServer() {
        postEvent(OpenChangeServerEvent)
    }

    fun onImpressumClicked() {
        postEvent(ShowImpressumEvent())
    }

    fun onLizenzenClicked() {
        // Loads a license page from the app's assets; the same event type also carries a web
        // address for the privacy page.
        postEvent(ShowWebViewDialogEvent("file:///android_asset/license.html"))
    }

    fun onEulaClicked() {
        postEvent(ShowWebViewDialogEvent("file:///android_asset/eula.html"))
    }

    fun onDatenschutzClicked() {
        postEvent(ShowWebViewDialogEvent("https://vendor.example/datenschutz/"))
    }

    /**
     * Request codes that tell handleResult which selection screen returned.
     */
    companion object {
        const val SELECT_MITARBEITER_CODE = 100
        const val SELECT_WERKZEUG_CODE = 200
    }
}
