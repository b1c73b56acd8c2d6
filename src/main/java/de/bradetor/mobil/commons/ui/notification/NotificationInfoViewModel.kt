/*
 * Backs the notification info screen. It builds the list of channels shown to the user, picks the
 * description for the running Android version, and on OK creates the channels and asks for the
 * notification permission when needed. The list starts from config's channels, and
 * onFirstAttachToLifecycle appends display-only and service-dependent ones that the adapter
 * renders with item_notification_info. When a permission request is posted, onOkClicked returns
 * early. The activity's onResume then calls checkProgress, which continues with initFork once
 * continueClicked is set, so that flag is set before the request goes out.
 */
package de.bradetor.mobil.commons.ui.notification

import android.Manifest
import android.app.Application
import android.os.Build
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import de.velvorio.ms.util.trampolin.recycler.SimpleItemAdapter
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.ui.base.BaseInitViewModel
import de.bradetor.mobil.commons.ui.permission.OnRequestPermissionEvent
import de.bradetor.mobil.commons.utils.notifications.NotificationChannelItem
import toothpick.Scope

/**
 * ViewModel for [NotificationInfoActivity].
 */
class NotificationInfoViewModel(scope: Scope) : BaseInitViewModel(scope) {

        /**
         * Filled on each attach by onAttachedToLifecycle, with text that depends on the API level.
         */
        val descrptionText: ObservableField<String> = ObservableField()

    /**
     * List of all notification channels on the current build.
     */
    val notificationChannels = ObservableField<MutableList<NotificationChannelItem>>(
        config.notificationChannels().toMutableList()
    )
    /**
     * The adapter gets the same ObservableField instance that onFirstAttachToLifecycle appends to.
     */
    val adapter: SimpleItemAdapter<NotificationInfoViewModel, NotificationChannelItem> =
        SimpleItemAdapter(this, notificationChannels, R.layout.item_notification_info)

    /**
     * Tracks if the user clicked ok or not. Used for the permission request.
     */
    val continueClicked = ObservableBoolean()

    override fun onFirstAttachToLifecycle() {
        super.onFirstAttachToLifecycle()

        // Add any display only channels
        val displayOnly = config.notificationChannelsDisplayOnly()
        if (displayOnly.isNotEmpty()) {
            notificationChannels.get()?.addAll(config.notificationChannelsDisplayOnly())
        }

        // The service channels are added only for services that config reports as in use, in the
        // fixed order catalog, upload, download.
        if (config.usesCatalogService()) {
            notificationChannels.get()?.add(
                NotificationChannelItem(
                    "CATALOG_DOWNLOAD_CHANNEL",
                    R.string.commons_catalog_download_channel_name,
                    R.string.commons_catalog_download_channel_descp
                )
            )
        }

        if (config.usesDokumentServiceForUploads()) {
            notificationChannels.get()?.add(
                NotificationChannelItem(
                    "UPLOAD_WORKER_CHANNEL",
                    R.string.commons_dimex_upload_channel_name,
                    R.string.commons_dimex_upload_channel_descp
                )
            )
        }

        if (config.usesDokumentServiceForDownloads()) {
            notificationChannels.get()?.add(
                NotificationChannelItem(
                    "DOWNLOAD_WORKER_CHANNEL",
                    R.string.commons_dimex_download_channel_name,
                    R.string.commons_dimex_download_channel_descp
                )
            )
        }
    }

    override fun onAttachedToLifecycle(owner: LifecycleOwner) {
        super.onAttachedToLifecycle(owner)

        descrptionText.set(
            getString(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    R.string.commons_notifications_desc_api_level_greater_32
                } else {
                    R.string.commons_notifications_desc
                }
            )
        )
    }

    fun onOkClicked(v: View) {
        continueClicked.set(true)

        // Channels are created only from Oreo, API 26, where notification channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelUtil.createNotificationChannelsForOreoAndAbove(
                getApplication<Application>().applicationContext,
                config.notificationChannels()
            )
        }

        // From API 33 the request is posted only when the permission is both required and missing.
        // The early return leaves initFork to checkProgress after the dialog closes and the
        // activity resumes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionUtil.needsPostNotificationPermission()) {
                if (!permissionUtil.hasPostNotificationPermission()) {
                    postEvent(OnRequestPermissionEvent(arrayOf(Manifest.permission.POST_NOTIFICATIONS)))
                    return
                }
            }
        }
        initFork()
    }

    /**
     * Check if the user finished the task - [continueClicked] true - and enter the app after.
     */
    fun checkProgress() {
        // Below API 33, onOkClicked has already called initFork, so this acts only on 33 and up.
        // Before OK is clicked, continueClicked is false and resuming does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (continueClicked.get()) {
                initFork()
            }
        }
    }
}
