package de.bradetor.mobil.commons.ui.notification

import androidx.core.app.ActivityCompat
import de.bradetor.mobil.commons.R
import de.bradetor.mobil.commons.databinding.ActivityNotificationInfoBinding
import de.bradetor.mobil.commons.ui.base.BaseInitActivity
import de.bradetor.mobil.commons.ui.permission.OnRequestPermissionEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: Displays information about notifications and shows the Android ui for granting permission for "DisplayNotification" for android 13 and above.
 * Will be shown at init of the app.
 */
class NotificationInfoActivity :
    BaseInitActivity<ActivityNotificationInfoBinding, NotificationInfoViewModel>() {

    companion object {
        private const val PERMISSION_REQUEST = 1236
    }

    override fun getContentViewId() = R.layout.activity_notification_info

    override fun onResume() {
        super.onResume()

        // Resuming after the system permission dialog closes lets checkProgress continue into the
        // app once OK was clicked.
        viewModel.checkProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestPermissionEvent(requestPermissionEvent: OnRequestPermissionEvent) {
        // Progress does not wait on the request result; onResume calls checkProgress after the
        // dialog closes.
        ActivityCompat.requestPermissions(this, requestPermissionEvent.missingPermissions, PERMISSION_REQUEST)
    }

    override fun getClassOfViewModel(): Class<NotificationInfoViewModel> = NotificationInfoViewModel::class.java
}
