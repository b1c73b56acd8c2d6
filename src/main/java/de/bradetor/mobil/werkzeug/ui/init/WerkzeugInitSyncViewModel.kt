/*
 * Runs this app's initial master-data sync on top of InitSyncViewModel. On first lifecycle attach
 * it requests a messaging token, then starts syncInitial with publishStatus as the status
 * callback. getInitSyncItems lists every step as pending: FCM, ListAenderung, and one GetAenderung
 * for each ChangeSubject value. On success it schedules background jobs before the base handling
 * runs. retry reuses the cached token, or fetches it again when it is missing.
 */
package de.bradetor.mobil.werkzeug.ui.init

import androidx.lifecycle.MutableLiveData

import de.bradetor.mobil.commons.sync.fcm.FirebaseCloudMessaging
import de.bradetor.mobil.commons.ui.init.InitSyncViewModel
import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.network.FCM
import de.bradetor.mobil.werkzeug.network.GetAenderung
import de.bradetor.mobil.werkzeug.network.ListAenderung
import de.bradetor.mobil.werkzeug.network.StammdatenSyncService
import de.bradetor.mobil.werkzeug.util.mutableLiveDataOf

import javax.inject.Inject

import toothpick.Scope

class WerkzeugInitSyncViewModel(scope: Scope) : InitSyncViewModel(scope) {

    @Inject
    lateinit var stammdatenSyncService: StammdatenSyncService

    @Inject
    lateinit var comService: ComService

    /**
     * Null when the last token request failed or has not yet completed; retry then requests it
     * again.
     */
    private var fcmToken: String? = null

    // ===========================================================================================
    // Lifecycle - Events
    // ===========================================================================================

    override fun onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle()

        // The sync starts only inside the completion listener, so it waits for the token request
        // to finish. If the request fails, the sync still runs with a null token.
        FirebaseCloudMessaging.getToken().addOnCompleteListener {
            fcmToken = if (it.isSuccessful) {
                it.result
            } else {
                null
            }
            stammdatenSyncService.syncInitial(this::publishStatus, fcmToken)
        }
    }

    // ========================================================================================
    // Sync
    // ========================================================================================

    override fun connectSyncState(): MutableLiveData<List<StammdatenSyncStatus>> {
        return mutableLiveDataOf(emptyList())
    }

    override fun getInitSyncItems(): List<StammdatenSyncStatus> {
        return mutableListOf<StammdatenSyncStatus>().apply {
            add(FCM(State.PENDING))
            add(ListAenderung(State.PENDING))
            // If ChangeSubject had three values, the list would hold five items.
            addAll(ChangeSubject.values().map { GetAenderung(State.PENDING, it) })
        }.toList()
    }

    override fun onInitSuccess() {
        // Jobs are scheduled before super.onInitSuccess runs.
        comService.scheduleJobs("Settings", SyncSubject.STAMMDATEN)
        super.onInitSuccess()
    }

    override fun retry(failedState: StammdatenSyncStatus) {
        if (fcmToken.isNullOrEmpty()) {
            FirebaseCloudMessaging.getToken().addOnCompleteListener {
                fcmToken = if (it.isSuccessful) {
                    it.result
                } else {
                    null
                }
                // The as? cast gives null for an FCM or ListAenderung failure, so only a
                // GetAenderung is passed on.
                stammdatenSyncService.syncInitial(this::publishStatus, fcmToken, failedState as? GetAenderung)
            }
        } else {
            stammdatenSyncService.syncInitial(this::publishStatus, fcmToken, failedState as? GetAenderung)
        }
    }
}
