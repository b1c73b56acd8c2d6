/*
 * Hosts the drawing editor for one photo by placing a KritzelFragment for the fotoId argument into
 * kritzel_container on first creation. The toolbar menu is wired to back, undo and save on
 * FotoEditViewModel. Kritzel state events from the event bus are passed on to the view model. The
 * SAVED state posts DokumentChangedEvent and pops the activity back stack, and a
 * DiscardChangesEvent pops it as well. newInstance builds the fragment with its edit title and
 * fotoId.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.velvorio.ms.util.schnipsel.enums.KritzelState
import de.velvorio.ms.util.schnipsel.events.kritzel.KritzelStateEvent
import de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelFragmentBuilder
import de.velvorio.ms.util.trampolin.args.FragmentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoEditBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.fotos.DiscardChangesEvent
import de.bradetor.mobil.werkzeug.ui.fotos.DokumentChangedEvent
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.util.withTitle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FotoEditFragment :  BaseFragment<FragmentFotoEditBinding, FotoEditViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs only on first creation; after recreation the fragment manager restores the
        // existing child tagged "KritzelFragment".
        if (savedInstanceState == null) {
            // A missing argument gives an empty id.
            val id = arguments?.getString("fotoId") ?: ""

            childFragmentManager.beginTransaction()
                    .replace(R.id.kritzel_container, KritzelFragmentBuilder()
                            .withDocument(id)
                            .withColor(resources.getColor(R.color.edit_foto_default))
                            .build(), "KritzelFragment")
                    .commit()
        }

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)

        (binding.recyclerViewColors.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
    }

    /**
     * Each resume turns the FotoActivity background black; with any other host activity the safe
     * cast yields null and nothing happens.
     */
    override fun onResume() {
        super.onResume()
        (activity as? FotoActivity)?.viewModel?.backgroundColorRes?.set(android.R.color.black)
    }

    override fun getContentViewId(): Int = R.layout.fragment_foto_edit

    override fun getClassOfViewModel(): Class<FotoEditViewModel> = FotoEditViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_foto_edit, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The home item goes through the activity's back handling, and any unmatched item falls
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        } else if (item.itemId == R.id.action_undo) {
            viewModel.undo()
            return true
        } else if (item.itemId == R.id.action_save) {
            viewModel.save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKritzelStateChanged(event: KritzelStateEvent) {
        // The state is stored for every event, including SAVED, before the SAVED check.
        viewModel.setCurrentState(event.state)
        if (event.state == KritzelState.SAVED) {
            EventBus.getDefault().post(DokumentChangedEvent())

            // Leaves the editor only after the change has been announced, so listeners get the
            // event before the previous screen returns.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscardChanges(event: DiscardChangesEvent) {
        activity?.supportFragmentManager?.popBackStack()
    }

    companion object {
        /**
         * build() is forced non-null with !!, so a null result throws NullPointerException.
         */
        fun newInstance(fotoId: String): FotoEditFragment = FragmentBuilder(FotoEditFragment::class.java)
                .withTitle(FotoActivity.titleForType(FotoFragmentType.EDIT))
                .with("fotoId", fotoId)
                .build()!!
    }

}
