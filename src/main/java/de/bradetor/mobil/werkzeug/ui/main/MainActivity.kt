package de.bradetor.mobil.werkzeug.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import de.bradetor.mobil.commons.actions.AppAction
import de.bradetor.mobil.commons.actions.AppActionHandler
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.ActivityMainBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseActivity
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungFragmentArgs
import de.bradetor.mobil.werkzeug.util.BottomNavControls
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the navigation graph with the bottom navigation of the five tabs and carries out the
 * navigation the screens post: NavDirections, ChangeToNavEvent, StartBookingEvent, ResultEvent.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    lateinit var bottomNavControls: BottomNavControls

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    override fun getContentViewId() = R.layout.activity_main

    override fun getClassOfViewModel() = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = navController
        NavigationUI.setupWithNavController(binding.bottomNav, controller)
        // Selecting an item navigates through the bar's listener; it succeeded when the tab is current.
        bottomNavControls = BottomNavControls(MutableLiveData(controller), binding.bottomNav) {
            controller.currentDestination?.id == it
        }
        showMeldungenIfAsked(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showMeldungenIfAsked(intent)
    }

    /** The message notification opens the app with the extra EXTRA_MELDUNG. */
    private fun showMeldungenIfAsked(intent: Intent?) {
        if (intent?.hasExtra(EXTRA_MELDUNG) == true) {
            bottomNavControls.selectItem(R.id.nav_meldungen)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs before the fragments resume: the tab actions are done here, the others are left to
        // the screens that handle them (WerkzeugFragment, WartungFragment).
        AppActionHandler.getInstance().handle<AppAction> {
            when (url) {
                "werkzeuge:RESERVIERUNG" -> bottomNavControls.selectItem(R.id.nav_reserviert)
                "werkzeuge:IN_WARTUNG" -> bottomNavControls.selectItem(R.id.nav_wartung)
                "werkzeuge:GEPLANTE_WARTUNG" -> bottomNavControls.selectItem(R.id.nav_wartung).let { false }
                "werkzeuge:EIGENE", "werkzeuge:SCAN" -> bottomNavControls.selectItem(R.id.nav_werkzeuge).let { false }
                else -> true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavDirections(directions: NavDirections) {
        navController.navigate(directions)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onChangeToNavEvent(event: ChangeToNavEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (bottomNavControls.selectItem(event.nav)) {
            event.direction?.let { navController.navigate(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartBookingEvent(event: StartBookingEvent) {
        // By action id: the tool list, the details and the maintenance tab each have openBuchung.
        navController.navigate(R.id.openBuchung, WerkzeugbuchungFragmentArgs.Builder(event.bookingBundle).build().toBundle())
    }

    /** The booking and scan screens post their result sticky for the screen below; this closes them. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultEvent(event: ResultEvent) {
        navController.navigateUp()
    }

    companion object {
        const val EXTRA_MELDUNG = "EXTRA_MELDUNG"
    }
}
