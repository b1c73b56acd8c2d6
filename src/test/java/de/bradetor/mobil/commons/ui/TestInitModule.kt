/*
 * Binds the library's init hooks to test objects. These are the shared in-memory settings, a
 * config that registers only ShowAction and points the initial sync at SyncActivity, fixed
 * resources, no accounts, the connector with no scanner hardware, and null data pool handlers.
 * jump must run before each test's screens start, since it both stores the objects the hooks hand
 * out and starts the module.
 */
package de.bradetor.mobil.commons.ui

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import de.bradetor.mobil.commons.PdsCommonsModule
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.actions.AppAction
import de.bradetor.mobil.commons.datapool.DatapoolHandlerProvider
import de.bradetor.mobil.commons.sync.test.DebugAutoLogin
import de.bradetor.mobil.commons.ui.init.InitSyncActivity
import de.bradetor.mobil.commons.ui.init.InitSyncViewModel
import de.bradetor.mobil.commons.ui.init.StammdatenSyncStatus
import de.bradetor.mobil.commons.ui.init.State
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector
import de.bradetor.mobil.commons.ui.qr.blitzdings.NoBlitzdingsConnector
import de.bradetor.mobil.commons.utils.AccountProvider
import de.bradetor.mobil.commons.utils.InitConfig
import de.bradetor.mobil.commons.utils.InitResources
import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem
import de.bradetor.mobil.werkzeug.base.forgetEarlierJump
import de.velvorio.ms.util.trampolin.Trampolin
import toothpick.Scope
import toothpick.config.Binding

/**
 * The app's config as a test binds it until the app's own module is in the build. Trampolin.jump
 * acts once per JVM, while Robolectric makes a new Application for each test, so [jump] and
 * [land] clear its flag by reflection.
 */
class TestInitModule private constructor() : PdsCommonsModule() {

    class MemorySettings : InitSettings {
        var serverUrlValue = ""
        var eula = false
        var init = false
        /**
         * null until the code records whether the server uses a certificate, which makes a third
         * state beside true and false.
         */
        var cert: Boolean? = null
        var device = ""
        var user = ""
        var migrated = false
        override fun hasServerConfig() = serverUrlValue.isNotEmpty() && user.isNotEmpty()
        override fun isInitialized() = init
        override fun setInitialized(initialized: Boolean) { init = initialized }
        override fun isEulaAccepted() = eula
        override fun setEulaAccepted(eulaAccepted: Boolean) { eula = eulaAccepted }
        override fun isServerWithCertificate() = cert
        override fun setServerWithCertificate(isServerWithCertificate: Boolean?) { cert = isServerWithCertificate }
        override fun getServerUrl() = serverUrlValue
        override fun setServerUrl(serverUrl: String) { serverUrlValue = serverUrl }
        override fun getDeviceId() = device
        override fun setDeviceId(deviceId: String) { device = deviceId }
        override fun getUserId() = user
        override fun setUserId(userId: String) { user = userId }
        override fun isChangesetsMigrated() = migrated
        override fun setChangesetsMigrated(changesetsMigrated: Boolean) { migrated = changesetsMigrated }
    }

    class Config(private val app: Application) : InitConfig {
        /**
         * Only this action is supported, so test:SHOW resolves to ShowAction.
         */
        override fun getSupportedAppActions(): List<AppAction> = listOf(StartFlowTest.ShowAction())
        override fun getInitSyncIntent(): Intent = Intent(app, SyncActivity::class.java)
        /**
         * The main screen is named by a string, so this module holds no reference to that class.
         */
        override fun buildMainIntentStackBlocking() = mutableListOf(Intent().setClassName(app, "de.bradetor.mobil.werkzeug.ui.main.MainActivity"))
        override fun getDebugAutoLogin(): DebugAutoLogin? = null
        /**
         * One channel with the id TEST, reusing the library's upload channel texts.
         */
        override fun notificationChannels() = listOf(NotificationChannelItem("TEST", R.string.commons_dimex_upload_channel_name, R.string.commons_dimex_upload_channel_descp))
        override fun notificationChannelsDisplayOnly() = emptyList<NotificationChannelItem>()
        override fun usesCatalogService() = false
        override fun usesDokumentServiceForUploads() = false
        override fun usesDokumentServiceForDownloads() = false
        override fun getCrashServerUrl() = ""
        override fun getCrashUserId() = ""
        override fun getUserIdProperty() = ""
    }

    /** The app's initial sync screen in its plainest form: one step, reported from outside. */
    class SyncActivity : InitSyncActivity<SyncViewModel>() {
        override fun getClassOfViewModel() = SyncViewModel::class.java
    }

    class SyncViewModel(scope: Scope) : InitSyncViewModel(scope) {
        /**
         * The state never changes by itself. Tests report progress through publishStatus instead.
         */
        override fun connectSyncState() = MutableLiveData<List<StammdatenSyncStatus>>(emptyList())
        /**
         * The sync screen lists a single step that starts as pending.
         */
        override fun getInitSyncItems() = listOf<StammdatenSyncStatus>(Step(State.PENDING))
        /**
         * Retrying does nothing, since no real step runs here.
         */
        override fun retry(failedState: StammdatenSyncStatus) {}
    }

    /**
     * The key "stammdaten" and the fixed title identify this single step.
     */
    class Step(state: State) : StammdatenSyncStatus(state, "stammdaten") {
        override fun getTitle() = "Stammdaten"
    }

    /**
     * settings and app come from the companion, where jump stored them.
     */
    override fun bindInitSettings(bind: Binding<InitSettings>) { bind.toInstance(settings) }
    override fun bindInitConfig(bind: Binding<InitConfig>) { bind.toInstance(Config(app)) }
    override fun bindInitResources(bind: Binding<InitResources>) {
        bind.toInstance(object : InitResources {
            override fun splashEulaTitleRes() = R.string.app_name
            override fun splashSubtitleRes() = R.string.app_name
        })
    }
    /**
     * The lambda returns an empty array, so no accounts are offered.
     */
    override fun bindAccountProvider(bind: Binding<AccountProvider>) { bind.toInstance(AccountProvider { emptyArray() }) }
    override fun bindBlitzdingsConnector(bind: Binding<BlitzdingsConnector>) { bind.to(NoBlitzdingsConnector::class.java) }
    override fun bindDataPoolHandlerProvider(bind: Binding<DatapoolHandlerProvider>) {
        // Returns null for the handlers, so no data pool is created.
        bind.toInstance(object : DatapoolHandlerProvider { override fun createDatapoolHandlers() = null })
    }

    companion object {
        // read by the bind hooks, which PdsCommonsModule's constructor calls before any field of this class is set
        private lateinit var app: Application
        private lateinit var settings: InitSettings

        /**
         * The order matters. The fields are set before TestInitModule() runs, because its
         * constructor calls the bind hooks that read them. forgetEarlierJump comes before
         * Trampolin.jump, or a later test would keep the first test's Application and settings.
         */
        fun jump(app: Application, settings: InitSettings) {
            this.app = app
            this.settings = settings
            forgetEarlierJump()
            Trampolin.jump(app, TestInitModule())
        }
    }
}
