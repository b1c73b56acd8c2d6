/*
 * Runs data synchronisation against the server and reports the outcome as a Boolean or as a stream
 * of status objects. syncWithReason picks a profile sync, a tool photo sync or a full changeset
 * sync by subject. The changeset path first asks QueryChangesService which subjects changed and
 * then syncs each of them. syncInitial runs on a background task in a fixed order: FCM
 * registration, then the change list, then every ChangeSubject in enum order, publishing PENDING,
 * SUCCESS or FAILED for each step. When given a starting GetAenderung, it skips the first two
 * steps and resumes at that subject.
 */
package de.bradetor.mobil.werkzeug.network

import android.app.Application
import android.util.Log

import de.bradetor.mobil.commons.sync.fcm.FirebaseCloudMessaging
import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State.FAILED
import de.bradetor.mobil.commons.ui.init.State.PENDING
import de.bradetor.mobil.commons.ui.init.State.SUCCESS
import de.bradetor.mobil.commons.utils.PDSCrashManager
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.gears.sync.SyncWerkzeugFotoService
import de.bradetor.mobil.werkzeug.gears.sync.changesets.ChangeSubject
import de.bradetor.mobil.werkzeug.gears.sync.changesets.QueryChangesService
import de.bradetor.mobil.werkzeug.gears.sync.logging.SyncLogger
import de.bradetor.mobil.werkzeug.gears.sync.profil.ProfilSyncService
import de.bradetor.mobil.werkzeug.gears.sync.stammdaten.ListChangeableServiceProvider
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.async

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

class StammdatenSyncService @Inject constructor(private val context: Application,
                                                private val queryChangesServiceProvider: Provider<QueryChangesService>,
                                                private val settings: Settings,
                                                private val services: ListChangeableServiceProvider,
                                                private val crashManager: PDSCrashManager,
                                                private val profilSyncService: ProfilSyncService,
                                                private val syncWerkzeugFotoService: SyncWerkzeugFotoService) {

    /**
     * Replaced by a new empty list at the start of each initial sync.
     */
    var syncStateList: List<StammdatenSyncStatus> = mutableListOf()

    /**
     * Returns false without syncing when settings are not initialized. Every subject other than
     * PROFIL and UPDATE_WERKZEUG falls through to the full changeset sync.
     */
    fun syncWithReason(reason: String, subject: SyncSubject): Boolean {
        SyncLogger.logSyncStart(reason)
        if (!settings.isInitialized) {
            SyncLogger.logSyncEnd(false, "not initialized")
            return false
        }
        val success = when (subject) {
            SyncSubject.PROFIL -> syncProfil()
            SyncSubject.UPDATE_WERKZEUG -> syncWerkzeugFotoService.execute()
            else -> syncStammdaten()
        }
        SyncLogger.logSyncEnd(success)
        return success
    }

    private fun syncStammdaten(): Boolean {
        val service = queryChangesServiceProvider.get()
        // If the change query fails, no subject is synced.
        if (!service.sync()) {
            return false
        }
        var success = true
        service.changedSubjects.forEach { subject ->
            try {
                // every changed subject is synced, even after an earlier one failed
                val sync = if (subject == ChangeSubject.PROFIL) {
                    profilSyncService.sync()
                } else {
                    services.get(subject).sync().success
                }
                success = success && sync
            }
            catch (th: Throwable) {
                // Exceptions are recorded and counted as a failure instead of leaving the loop.
                crashManager.saveManagedException(th)
                success = false
            }
        }
        return success
    }

    /**
     * Converts any exception from the profile sync into false after recording it.
     */
    private fun syncProfil(): Boolean {
        return try {
            profilSyncService.sync()
        } catch (th: Throwable) {
            crashManager.saveManagedException(th)
            false
        }
    }

    /**
     * Returns at once; the work runs inside async. Changesets are marked migrated before the sync
     * starts, whatever its result, and the outcome reaches callers only through publishStatus and
     * the log.
     */
    fun syncInitial(publishStatus: (StammdatenSyncStatus) -> Unit, fcmToken: String?, startAenderungen: GetAenderung? = null) {
        async {
            settings.setChangesetsMigrated(true)
            SyncLogger.logSyncStart("INITIAL")
            val success = syncInitialBlocking(publishStatus, fcmToken, startAenderungen)
            SyncLogger.logSyncEnd(success)
        }
    }

    private fun syncInitialBlocking(publishStatus: (StammdatenSyncStatus) -> Unit, fcmToken: String?, startAenderungen: GetAenderung? = null): Boolean {
        // Catch-up mode is active only when the start GetAenderung carries a subject; a null start
        // or a null subject runs the full sequence.
        var catchingUp = startAenderungen?.subject != null
        val service = queryChangesServiceProvider.get()
        syncStateList = mutableListOf()
        if (!catchingUp) {
            // 1) FCM
            publishStatus(FCM(PENDING))
            TimeUnit.MILLISECONDS.sleep(100)
            if (!FirebaseCloudMessaging.sendRegistrationToServer(context, fcmToken)) {
                publishStatus(FCM(FAILED))
                return false
            } else {
                publishStatus(FCM(SUCCESS))
            }

            // 2) ListAenderung
            publishStatus(ListAenderung(PENDING))
            TimeUnit.MILLISECONDS.sleep(100)
            // The flag is true for a full initial sync and false in catch-up mode.
            services.isInital = true
            if (!service.sync()) {
                publishStatus(ListAenderung(FAILED))
                return false
            } else {
                Log.d("SYNC", "changed subjects: ${service.changedSubjects.joinToString()}")
                publishStatus(ListAenderung(SUCCESS))
            }
        } else {
            services.isInital = false
        }

        for (subject in ChangeSubject.values()) {
            // Subjects that come before the start subject in enum order are reported as SUCCESS
            // without being synced.
            if (catchingUp && subject != startAenderungen?.subject) { // only relevant in catching-up stage
                publishStatus(GetAenderung(SUCCESS, subject))
                continue
            }

            // Once the start subject is reached, catchingUp becomes false and every later subject
            // is synced. With enum order A, B, C and start B, A is only reported, while both B and
            // C are synced.
            catchingUp = catchingUp && subject != startAenderungen?.subject

            // n) GetAenderungen
            publishStatus(GetAenderung(PENDING, subject))
            TimeUnit.MILLISECONDS.sleep(100)
            val success = try {
                if (subject == ChangeSubject.PROFIL) {
                    profilSyncService.sync()
                } else {
                    services.get(subject).sync().success
                }
            } catch (th: Throwable) {
                crashManager.saveManagedException(th)
                false
            }
            // The first failing subject ends the sync with false, and later subjects receive no
            // status at all.
            if (!success) {
                publishStatus(GetAenderung(FAILED, subject))
                return false
            } else {
                publishStatus(GetAenderung(SUCCESS, subject))
            }
        }
        return true
    }
}
