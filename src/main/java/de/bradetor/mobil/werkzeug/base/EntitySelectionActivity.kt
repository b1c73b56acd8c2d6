/*
 * Abstract picker activity shared by entity selection screens; subclasses supply the view model
 * type and the title. The options menu feeds search text into viewModel.query and shows done and
 * scan only when the view model allows them. Done hands results back through
 * viewModel.returnResults, scan opens a QR dialog, and every finish slides the screen out.
 */
package de.bradetor.mobil.werkzeug.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import de.bradetor.mobil.commons.utils.scanner.QRReader
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.ActivityEntitySelectionBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseActivity
import de.bradetor.mobil.werkzeug.util.setupLiveDataSearch
import javax.inject.Inject
import toothpick.Lazy

abstract class EntitySelectionActivity<VM : EntitySelectionViewModel<*>> : BaseActivity<ActivityEntitySelectionBinding, VM>() {

    companion object {
        /**
         * Keys for passing tool, selection and context UUIDs and the multi-select flag between
         * screens.
         */
        const val TARGET_UUIDS = "TARGET_UUIDS"
        const val SELECTED_UUIDS = "SELECTED_UUIDS"
        const val MULTI_SELECT = "MULTI_SELECT"

        const val MITARBEITER_UUID = "MITARBEITER_UUID"
        const val LAGERORT_UUID = "LAGER_UUID"
        const val VORGANG_UUID = "VORGANG_UUID"
    }

    /**
     * Held as Lazy so the QR reader is only created when the scan dialog first asks for it.
     */
    @Inject
    lateinit var qrReader: Lazy<QRReader>

    override fun getContentViewId(): Int = R.layout.activity_entity_selection

    abstract fun getTitleRes(): Int
    /**
     * Subclasses may override to give the scan dialog its own title; by default it reuses the
     * toolbar title.
     */
    open fun getScanTitleRes(): Int = getTitleRes()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_primary)
        supportActionBar?.setTitle(getTitleRes())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_entity_selection, menu)
        menu?.findItem(R.id.action_search)?.let { item ->
            item.setupLiveDataSearch(viewModel.query, true, R.string.suche)
        }
        // Done is shown only in multi-select mode, and scan only when the view model reports a
        // scanner.
        menu?.findItem(R.id.action_done)?.isVisible = viewModel.multiSelect
        menu?.findItem(R.id.action_scan)?.isVisible = viewModel.scannerAvailable()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.action_done -> {
                viewModel.returnResults()
                true
            }
            R.id.action_scan -> {
                showScanDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs for every finish, including the home button, so the screen always leaves by sliding
     * down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    private fun showScanDialog() {
        qrReader.get().barcodeReaderFragmentBuilder
            .continuousRead(true)
            .previewMatchParent(true)
            .showVisionDialogFragment(resources.getString(getScanTitleRes()), supportFragmentManager)
    }
}
