/*
 * Shows a single photo, and only when the editable argument is true does it show a menu. That
 * menu's items post SwitchToFotoEditEvent or SwitchToFotoCropRotateEvent. While resumed, it sets
 * FotoActivity's background to transparent.
 */
package de.bradetor.mobil.werkzeug.ui.fotos.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import de.velvorio.ms.util.trampolin.args.FragmentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoDetailBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.ui.fotos.SwitchToFotoCropRotateEvent
import de.bradetor.mobil.werkzeug.ui.fotos.SwitchToFotoEditEvent
import de.bradetor.mobil.werkzeug.util.withTitle
import org.greenrobot.eventbus.EventBus

class FotoDetailFragment : BaseFragment<FragmentFotoDetailBinding, FotoDetailViewModel>() {

    companion object {
        /**
         * editable is stored under the "editable" key that onViewCreated reads back; the !! throws
         * if the builder returns null.
         */
        fun newInstance(fotoId: String, editable: Boolean): FotoDetailFragment = FragmentBuilder(FotoDetailFragment::class.java)
                .withTitle(FotoActivity.titleForType(FotoFragmentType.DETAIL))
                .with("fotoId", fotoId)
                .with("editable", editable)
                .build()!!
    }

    override fun getContentViewId() = R.layout.fragment_foto_detail
    override fun getClassOfViewModel() = FotoDetailViewModel::class.java

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_foto_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both count as not editable, so no menu is shown.
        setHasOptionsMenu(arguments?.getBoolean("editable", false) ?: false)
    }

    /**
     * Reapplied on every resume, undoing the black that FotoCropRotateFragment sets on the same
     * field.
     */
    override fun onResume() {
        super.onResume()
        (activity as? FotoActivity)?.viewModel?.backgroundColorRes?.set(android.R.color.transparent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Neither item opens a screen here; each only posts an event and reports the item as
            // handled.
            R.id.action_edit -> {
                EventBus.getDefault().post(SwitchToFotoEditEvent())
                return true
            }
            R.id.action_crop_rotate -> {
                EventBus.getDefault().post(SwitchToFotoCropRotateEvent())
                return true
            }
        }
        // Every other item, including home, goes to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
