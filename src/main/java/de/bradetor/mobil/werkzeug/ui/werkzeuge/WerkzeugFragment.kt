/*
 * Hosts the tool list screen: a toolbar, two tabs for all tools and own tools, a filter drawer
 * built from the navigation header, and an options menu for filter, search and scan. Tab choices
 * go to the view model. Each change of filterActive rebuilds the menu so the filter icon matches.
 * Sticky booking and scan results arriving over EventBus are consumed once and forwarded to the
 * view model. Scan requests from the menu, app actions or events are re-posted as navigation
 * directions.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeuge

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat

import com.google.android.material.tabs.TabLayout

import de.velvorio.ms.util.trampolin.util.KeyboardUtil
import de.bradetor.mobil.commons.actions.AppActionHandler
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.BottomSheetFragmentWrapper
import de.bradetor.mobil.werkzeug.base.commons.ScanWerkzeug
import de.bradetor.mobil.werkzeug.base.commons.ViewEigene
import de.bradetor.mobil.werkzeug.databinding.FilterLayoutBinding
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugBinding
import de.bradetor.mobil.werkzeug.gears.sections.auswahl.OpenBuchungRequestedEvent
import de.bradetor.mobil.werkzeug.gears.sections.buchung.OpenEntitySelectionEvent
import de.bradetor.mobil.werkzeug.gears.service.CloseFilterEvent
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugBookingDoneEvent
import de.bradetor.mobil.werkzeug.ui.scan.WerkzeugScanResultEvent
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.setupLiveDataSearch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WerkzeugFragment : BottomSheetFragmentWrapper<FragmentWerkzeugBinding, WerkzeugViewModel>() {

    /**
     * Kept so the ViewEigene app action can select it; it stays null until setupTabs has run.
     */
    var eigeneTab: TabLayout.Tab? = null

    /** @inheritDoc */
    override fun getContentViewId() = R.layout.fragment_werkzeug

    /** @inheritDoc */
    override fun getClassOfViewModel() = WerkzeugViewModel::class.java

    /** @inheritDoc */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        setupFilterView()
        setupTabs()
        // The title is set after the toolbar becomes the action bar, so it is the one shown.
        trampolinActivity.setSupportActionBar(binding!!.toolbar)
        binding!!.toolbar.title = getString(R.string.app_name)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding!!.toolbar)
    }

    /** @inheritDoc */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of the selection activities started in onOpenEntitySelectionEvent are handed to
        // the filter service with their request code.
        viewModel.werkzeugFilterService.handleResult(requestCode, resultCode, data)
    }

    /** @inheritDoc */
    override fun onResume() {
        super.onResume()
        // Handlers are registered again on every resume. Selecting the stored tab fires
        // onTabSelected, which calls showEigene(true); if it is already selected, only the empty
        // onTabReselected runs.
        AppActionHandler.getInstance().handle<ViewEigene> {
            eigeneTab?.let { binding!!.tabLayout.selectTab(it) }
            true
        }

        AppActionHandler.getInstance().handle<ScanWerkzeug> {
            EventBus.getDefault().post(WerkzeugFragmentDirections.openScan(null))
            true
        }
    }

    /** @inheritDoc */
    override fun onPause() {
        super.onPause()
        // Closes any open keyboard, for example from the search field, when the screen leaves the
        // foreground.
        KeyboardUtil.hideKeyboard(trampolinActivity)
    }

    /** Configures the two tabs of the layout. */
    private fun setupTabs() {
        // The saved choice picks the initially selected tab: with showEigene true, the first tab
        // is added unselected and the second selected. The listener is attached after both tabs
        // exist, so this initial selection does not call showEigene.
        val showEigene = viewModel.eigeneSelected.get()
        val tabLayout = binding!!.tabLayout
        tabLayout.addTab(binding!!.tabLayout.newTab()
                .apply { setText(R.string.werkzeuge) }, !showEigene)

        eigeneTab = binding!!.tabLayout.newTab()
                .apply { setText(R.string.eigene) }
        tabLayout.addTab(eigeneTab!!, showEigene)

        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the own-tools tab because it was added second; a null tab counts
                // as the all-tools tab.
                viewModel.showEigene(tab?.position == 1)
            }
        })
    }

    /**
     * Configures the side navigation drawer with a header that contains the filter stuff.
     */
    private fun setupFilterView() {
        // The first header view of the navigation view holds the filter UI. Its binding needs a
        // lifecycle owner so LiveData-backed fields update.
        val filterBinding = FilterLayoutBinding.bind(binding!!.navView.getHeaderView(0))
        filterBinding.lifecycleOwner = this
        filterBinding.werkzeugFilterService = viewModel.werkzeugFilterService

        viewModel.werkzeugFilterService.filterActive.observe(viewLifecycleOwner, {
            // Rebuilding the menu re-runs onCreateOptionsMenu, which picks the filter icon.
            requireActivity().invalidateOptionsMenu()
        })

        // The toggle is not added as a drawer listener. It gets a navigation click that acts as
        // back press, and syncState aligns its indicator.
        val drawerToggle = object : ActionBarDrawerToggle(
                requireActivity(), binding!!.drawer,
                R.string.open_filter, R.string.close_filter) {}

        drawerToggle.setToolbarNavigationClickListener {
            requireActivity().onBackPressed()
        }
        drawerToggle.syncState()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_werkzeug_liste, menu)

        // A null filterActive counts as inactive and shows the plain icon.
        menu.findItem(R.id.filter)?.setIcon(

                if (viewModel.werkzeugFilterService.filterActive.value == true)
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_filter_active, requireActivity().theme)
                else
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_filter, requireActivity().theme)
            )

        menu.findItem(R.id.action_search)?.let {
            it.setupLiveDataSearch(viewModel.werkzeugFilterService.query, withVoiceSearch = true, hintRes = R.string.suche)
        }

        menu.findItem(R.id.action_scan)?.let {
            // Hidden whenever the connector reports its own scanner.
            it.isVisible = !viewModel.blitzdingsConnectorByLazy.get().hasScanner()
        }
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun bookingDone(bookingDoneEvent: WerkzeugBookingDoneEvent) {
        // The sticky event is removed first, so it is handled only once and not again when the
        // subscriber re-registers.
        EventBus.getDefault().removeStickyEvent(bookingDoneEvent)
        viewModel.handleSuccessfullyBookedWerkzeuge(bookingDoneEvent.bookedWerkzeugUuids)
        if (bookingDoneEvent.buchungsTyp == BuchungsTyp.WARTUNG)
            viewModel.switchToWartung(bookingDoneEvent)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWerkzeugScanResultEvent(werkzeugScanResultEvent: WerkzeugScanResultEvent) {
        // Removed at once for the same reason; openBottomSheet additionally passes true to
        // toggleBottomSheet.
        EventBus.getDefault().removeStickyEvent(werkzeugScanResultEvent)
        viewModel.handleScannedWerkzeuge(werkzeugScanResultEvent.uuids)
        if (werkzeugScanResultEvent.openBottomSheet)
            viewModel.toggleBottomSheet(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWerkzeugBuchenRequested(event: OpenBuchungRequestedEvent) {
        viewModel.onWerkzeugBuchenRequested(event.bookingBundle)
    }

    /**
     * Without a threadMode, this runs on the posting thread. The result comes back through
     * onActivityResult.
     */
    @Subscribe
    fun onOpenEntitySelectionEvent(event: OpenEntitySelectionEvent) {
        startActivityForResult(event.intent, event.requestCode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.filter) {
            // The filter drawer sits on the END side, matching onCloseFilterEvent.
            binding!!.drawer.openDrawer(GravityCompat.END)
            true
        } else if (item.itemId == R.id.action_scan) {
            EventBus.getDefault().post(WerkzeugFragmentDirections.openScan(null))
            true
        } else super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseFilterEvent(event: CloseFilterEvent) {
        binding!!.drawer.closeDrawer(GravityCompat.END)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowWerkzeugScan(event: ShowWerkzeugScanFragmentEvent) {
        // The scan code may be null, which opens the scan screen without a preset code.
        EventBus.getDefault().post(WerkzeugFragmentDirections.openScan(event.scanCode))
    }
}
