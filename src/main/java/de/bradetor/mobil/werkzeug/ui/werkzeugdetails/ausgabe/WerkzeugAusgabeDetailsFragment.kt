/*
 * Shows the details of one Ausgabe as a sectioned list and reacts to document events.
 * onViewCreated makes the toolbar the action bar with an up arrow and hands binding.rcv to
 * SectionLayoutManager, while the view model, chosen through getClassOfViewModel, owns the data.
 * The @Subscribe handlers receive events from the greenrobot EventBus. A document detail request
 * opens either the photo viewer or an external app, and download and upload events go straight to
 * the view model.
 */
package de.bradetor.mobil.werkzeug.ui.werkzeugdetails.ausgabe

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.getMimeType
import de.bradetor.mobil.werkzeug.database.model.isImageFile
import de.bradetor.mobil.werkzeug.databinding.FragmentAusgabedetailsBinding
import de.bradetor.mobil.werkzeug.gears.sections.dokumente.ShowDokumentDetailEvent
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.custom.SectionLayoutManager
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.util.WerkzeugDetailsAusgabeFileProvider

import org.greenrobot.eventbus.Subscribe

class WerkzeugAusgabeDetailsFragment : BaseFragment<FragmentAusgabedetailsBinding, WerkzeugAusgabeDetailsViewModel>() {

    override fun getClassOfViewModel(): Class<WerkzeugAusgabeDetailsViewModel> = WerkzeugAusgabeDetailsViewModel::class.java

    override fun getContentViewId(): Int = R.layout.fragment_ausgabedetails

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trampolinActivity.setSupportActionBar(binding.toolbar)
        trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this, onOptionsItemSelected is never called for the toolbar's up arrow.
        setHasOptionsMenu(true)

        SectionLayoutManager(requireContext()).let {
            it.setup(binding.rcv)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like the back button, and returning true marks the item as handled.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe
    fun onShowDokumentDetailsEvent(event: ShowDokumentDetailEvent) {
        // Images open read-only in FotoActivity by primary key. Any other file is offered to
        // whichever app handles its MIME type.
        if (event.dmsEntry.isImageFile()) {
            val intent = FotoActivity.newIntent(
                FotoFragmentType.DETAIL,
                event.dmsEntry.primaryKey,
                editable = false
            )

            startActivityForResult(intent, 500)
        } else {
            // Returns silently when the fragment is detached or the entry yields no file, so in
            // either case nothing opens.
            val context = context ?: return
            val file = event.dmsEntry.safelyGetPhotoFile() ?: return
            val dokumentUri = WerkzeugDetailsAusgabeFileProvider.getUriForFile(context, file)

            val openFileIntent = Intent(Intent.ACTION_VIEW)
            openFileIntent.setDataAndType(dokumentUri, event.dmsEntry.getMimeType())
            // Lets the receiving app read the URI. Assigning the flags replaces any flags set
            // earlier on the intent.
            openFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivity(openFileIntent)
        }
    }

    @Subscribe
    fun onDownloadDokumentEvent(event: DownloadDokumentEvent) {
        viewModel.startDokumentDownload(event.dmsEntry)
    }

    @Subscribe
    fun onUploadDokumentEvent(event: UploadDokumentEvent) {
        viewModel.startDokumentUpload(event.dmsEntry)
    }
}
