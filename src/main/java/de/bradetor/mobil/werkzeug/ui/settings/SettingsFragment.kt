/*
 * Hosts the settings screen and turns EventBus messages into navigation, each handler running on
 * the main thread and starting an activity or dialog for its event. Screens started for a result
 * report back through onActivityResult, which passes the request code, result code and intent to
 * the view model.
 */
package de.bradetor.mobil.werkzeug.ui.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.fragment.app.FragmentManager

import de.bradetor.mobil.commons.ui.impressum.ImpressumActivity
import de.bradetor.mobil.commons.ui.impressum.ShowImpressumEvent
import de.bradetor.mobil.commons.ui.qr.InitQrActivity
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentSettingsBinding
import de.bradetor.mobil.werkzeug.gears.sections.buchung.OpenEntitySelectionEvent
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.nfcadmin.NfcWriteActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingsFragment: BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override fun getContentViewId(): Int = R.layout.fragment_settings
    override fun getClassOfViewModel(): Class<SettingsViewModel> = SettingsViewModel::class.java
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trampolinActivity.setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.settings)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowImpressumEvent(event: ShowImpressumEvent){
        startActivity(ImpressumActivity.newIntent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowWebDialogViewEvent(event: ShowWebViewDialogEvent){
        // fragmentManager is null while the fragment is detached, and then the dialog is simply
        // not shown.
        fragmentManager?.let {
            WebviewDialog.newInstance(event.assetPath).show(it,null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenEntitySelectionEvent(event: OpenEntitySelectionEvent){
        // The request code chosen by the event's sender is what the view model later sees in
        // handleResult.
        startActivityForResult(event.intent, event.requestCode)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenNFCReadWriteEvent(event: OpenNFCWriteEvent){
        // A sticky event would be delivered again on the next registration; removing it first
        // keeps NfcWriteActivity from reopening each time.
        EventBus.getDefault().removeStickyEvent(event)
        startActivity(NfcWriteActivity.newIntent(event.data, event.type))
    }

    @Suppress("NestedBlockDepth", "CHECKSTYLE")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenNotificationSettingsEvent(event: OpenNotificationSettingsEvent) {
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26, so on older devices this event
        // opens nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "de.bradetor.mobil.werkzeug")
                // Request code 0 means this screen's result also reaches handleResult, with
                // requestCode 0.
                startActivityForResult(intent, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenChangeServerUrlEvent(event: OpenChangeServerEvent){
        startActivity(InitQrActivity.newIntent(true))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, so the request code is the only thing telling the view model
        // which screen returned.
        viewModel.handleResult(requestCode, resultCode, data)
    }

}
