/*
 * Hosts the crop-and-rotate screen for one photo. On first view creation it puts a document
 * fragment built for the given fotoId into the schnipsel container, and its save item posts an
 * UpdateDocumentEvent. State events from that document fragment go to FotoCropRotateViewModel.
 * When the state is SAVED, the fragment posts a DokumentChangedEvent and pops itself off the
 * activity back stack. A DiscardChangesEvent, posted from the view model's unsaved-changes dialog,
 * also pops it, and while resumed the fragment sets the hosting FotoActivity's background to
 * black.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.croprotate

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import de.velvorio.ms.util.schnipsel.events.schnipsel.SchnipselStateEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.UpdateDocumentEvent
import de.velvorio.ms.util.schnipsel.view.dokumenterkennung.SchnipselFragmentBuilder
import de.velvorio.ms.util.trampolin.args.FragmentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoCropRotateBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.fotos.DiscardChangesEvent
import de.bradetor.mobil.werkzeug.ui.fotos.DokumentChangedEvent
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.util.withTitle
import de.velvorio.ms.util.schnipsel.enums.SchnipselState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FotoCropRotateFragment : BaseFragment<FragmentFotoCropRotateBinding, FotoCropRotateViewModel>() {

    companion object {
        fun newInstance(fotoId: String): FotoCropRotateFragment = FragmentBuilder(FotoCropRotateFragment::class.java)
                .withTitle(FotoActivity.titleForType(FotoFragmentType.CROP_ROTATE))
                .with("fotoId", fotoId)
                .build()!!
    }

    override fun getContentViewId() = R.layout.fragment_foto_crop_rotate
    override fun getClassOfViewModel() = FotoCropRotateViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_foto_crop_rotate, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only add the document fragment on first creation; it is restored otherwise
        if (savedInstanceState == null) {
            val fotoId = arguments?.getString("fotoId") ?: ""
            childFragmentManager.beginTransaction()
                    .replace(R.id.schnipsel_container, SchnipselFragmentBuilder()
                            .withDocument(fotoId)
                            .build())
                    .commit()
        }
        // Runs on every view creation, unlike the transaction above, so the save menu also appears
        // after a restore.
        setHasOptionsMenu(true)
    }

    /**
     * Reapplied on every resume because FotoDetailFragment sets the same field to transparent in
     * its own onResume; under any other activity the safe cast leaves the background unchanged.
     */
    override fun onResume() {
        super.onResume()
        (activity as? FotoActivity)?.viewModel?.backgroundColorRes?.set(android.R.color.black)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
            R.id.action_save -> {
                // Save does not leave the screen here; leaving waits for the SAVED state to reach
                // onSchipselStateChanged.
                EventBus.getDefault().post(UpdateDocumentEvent())
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSchipselStateChanged(event: SchnipselStateEvent) {
        // Every state is forwarded before SAVED is checked, so the view model's observable state
        // also ends at SAVED.
        viewModel.stateChanged(event.state)
        // Only SAVED ends the screen; any other state just updates the view model.
        if (event.state == SchnipselState.SAVED) {
            EventBus.getDefault().post(DokumentChangedEvent())
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscardChanges(event: DiscardChangesEvent) {
        // Leaves without saving, in answer to the negative button of FotoCropRotateViewModel's
        // unsaved-changes dialog.
        activity?.supportFragmentManager?.popBackStack()
    }
}
