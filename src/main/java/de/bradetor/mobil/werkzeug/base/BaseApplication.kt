/*
 * Sets up the process-wide state of the app when Android creates the Application, before any
 * activity runs. onCreate builds one Settings object and one RestConfigurator and hands them, with
 * the other bindings, to Trampolin.jump as Toothpick modules. It then opens both Room databases
 * and boots StammdatenRepository through the app scope. Outside Robolectric it also enables crash
 * reporting and Firebase Cloud Messaging, and it compares the current FCM token with the one
 * stored in Prefs. When Settings reports isInitialized, a Stammdaten sync job is scheduled at the
 * end.
 */
package de.bradetor.mobil.werkzeug.base

import android.app.Application
import android.content.Context
import android.os.Build
import de.velvorio.ms.util.kiste.runtime.Kiste
import de.velvorio.ms.util.schnipsel.SchnipselModule
import de.velvorio.ms.util.trampolin.Trampolin
import de.velvorio.ms.util.trampolin.room.DatabaseProvider
import de.velvorio.ms.util.trampolin.util.DeviceUtil
import de.bradetor.mobil.commons.network.swagger.SwaggerApiModule
import de.bradetor.mobil.commons.sync.SOAPConnectorBase
import de.bradetor.mobil.commons.sync.changesets.ChangeSubjectProvider
import de.bradetor.mobil.commons.sync.changesets.database.ChangesetDatabase
import de.bradetor.mobil.commons.sync.dimex.DimexComponent
import de.bradetor.mobil.commons.sync.fcm.FirebaseCloudMessaging
import de.bradetor.mobil.commons.utils.EndpointService
import de.bradetor.mobil.commons.utils.PDSCrashManager
import de.bradetor.mobil.werkzeug.base.commons.AppPdsCommonsModule
import de.bradetor.mobil.werkzeug.base.commons.InitAppSettings
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.database.migrations.MIGRATION_1_2
import de.bradetor.mobil.werkzeug.database.migrations.MIGRATION_2_3
import de.bradetor.mobil.werkzeug.database.migrations.MIGRATION_3_4
import de.bradetor.mobil.werkzeug.gears.repository.StammdatenRepository
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.gears.sync.SyncSubject
import de.bradetor.mobil.werkzeug.gears.sync.changesets.WerkzeugChangeSubjectProvider
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.network.FirebaseCallbacks
import de.bradetor.mobil.werkzeug.network.OkHttpClientSingletonProvider
import de.bradetor.mobil.werkzeug.network.RestConfigurator
import de.bradetor.mobil.werkzeug.network.SOAPConnector
import de.bradetor.mobil.werkzeug.network.WerkzeugServerVersionManager
import de.bradetor.mobil.werkzeug.network.api.WerkzeugApi
import de.bradetor.mobil.werkzeug.util.Prefs
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

open class BaseApplication : Application() {

    /**
     * Every later Trampolin.getAppScope().getInstance call depends on Trampolin.jump having run
     * first, so the module setup comes before the database, repository, crash manager and sync
     * steps.
     */
    override fun onCreate() {
        super.onCreate()

        DeviceUtil.init(this)

        Kiste.init(this)

        // One Settings instance is shared by the Dimex component, the server version manager, the
        // endpoint service and the DI binding, so all of them see the same values.
        val settings = Settings()

        val component = WerkzeugDimexComponent(settings)

        // The same configurator feeds both the OkHttpClient provider and SwaggerApiModule, so REST
        // calls through either path use one configuration; ensureStaticCurrent() is evaluated
        // here, once per process start.
        val configurator = RestConfigurator(
            this,
            settings,
            WerkzeugServerVersionManager(settings, ComService(this)).ensureStaticCurrent(),
            EndpointService(InitAppSettings(settings))
        )
        Trampolin.jump(this,
            object : toothpick.config.Module() {
                init {
                    bind(Context::class.java).toInstance(this@BaseApplication)
                    bind(Settings::class.java).toInstance(settings)
                    bind(SOAPConnectorBase::class.java).to(SOAPConnector::class.java)
                    bind(ChangeSubjectProvider::class.java).toInstance(WerkzeugChangeSubjectProvider())
                    // The OkHttpClient is not built here; it is obtained through the
                    // OkHttpClientSingletonProvider instance, which gets the shared configurator.
                    bind(OkHttpClient::class.java).toProviderInstance(
                        OkHttpClientSingletonProvider(
                            configurator
                        )
                    )
                    bind(DimexComponent::class.java).toInstance(component)
                }
            },
            AppPdsCommonsModule(),
            SchnipselModule(FotoRepository::class.java),
            SwaggerApiModule(configurator, WerkzeugApi::class.java)
        )

        // The migrations are passed in order from schema 1 to 4, so a database on an older version
        // is upgraded step by step; dropping a step would leave that version without an upgrade
        // path.
        DatabaseProvider.init(this, AppDatabase::class.java, MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
        DatabaseProvider.init(this, ChangesetDatabase::class.java)

        // Called only after DI and both databases are set up.
        Trampolin.getAppScope().getInstance(StammdatenRepository::class.java).boot()

        // Under Robolectric, the crash manager, Firebase and the token check are skipped, so unit
        // tests don't start crash reporting or Firebase.
        if(!isRobolectricUnitTest()) {
            setupCrashManager()
            FirebaseCloudMessaging.init(this, FirebaseCallbacks())
            ensureFcmTokenRegistration()
        }

        DeviceUtil.init(this)

        // No sync job is scheduled before the settings are initialized; when they are, the label
        // "App-Start" and SyncSubject.STAMMDATEN are passed to ComService.scheduleJobs.
        if (Trampolin.getAppScope().getInstance(Settings::class.java).isInitialized) {
            Trampolin.getAppScope().getInstance(ComService::class.java)
                .scheduleJobs("App-Start", SyncSubject.STAMMDATEN)
        }
    }

    /**
     * Checks whether the token has changed.
     */
    private fun ensureFcmTokenRegistration() {
        // only once the settings are initialized
        if (!Trampolin.getAppScope().getInstance(Settings::class.java).isInitialized) {
            return
        }

        // The token arrives asynchronously, so this listener runs after onCreate has already
        // returned.
        FirebaseCloudMessaging.getToken().addOnCompleteListener {
                task ->

            if (!task.isSuccessful || task.result == null) {
                Trampolin.getAppScope().getInstance(PDSCrashManager::class.java)
                    .saveManagedException(Exception("FirebaseCloudMessaging.getToken() for token validation failed"))
                return@addOnCompleteListener
            }

            val token = task.result

            // A null stored token, as before any token has been saved, never equals a received
            // token, so that case also leads to a new registration.
            val currentToken = Prefs.getPrefs(applicationContext).getString("App.fcmToken", null)

            if (token != currentToken) {
                Trampolin.getAppScope().getInstance(PDSCrashManager::class.java)
                    .saveManagedException(Exception("Different FCM token on app start"))

                // The server call runs on a one-off background thread; calling shutdown() right
                // after execute still lets the queued task finish, and the thread ends afterwards.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute  {
                    FirebaseCloudMessaging.sendRegistrationToServer(applicationContext, task.result)
                }
                executor.shutdown()
            }
        }
    }

    /**
     * Open so that subclasses can replace or skip enabling the crash manager; it is only called
     * outside Robolectric.
     */
    protected open fun setupCrashManager() {
        Trampolin.getAppScope().getInstance(PDSCrashManager::class.java).setEnabled(true)
    }

    /**
     * Detects Robolectric by comparing Build.FINGERPRINT with "robolectric"; on a real device the
     * fingerprint differs, so this returns false.
     */
    fun isRobolectricUnitTest(): Boolean {
        return "robolectric" == Build.FINGERPRINT
    }
}
