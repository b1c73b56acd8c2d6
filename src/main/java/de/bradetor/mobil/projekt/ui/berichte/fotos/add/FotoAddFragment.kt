/*
 * Hosts a document-capture child fragment for adding a foto and passes its events to
 * FotoAddViewModel. newInstance packs the file path and pick type into the arguments.
 * onViewCreated reads the pick type back and installs the capture fragment only when there is no
 * saved state, so a restored fragment keeps the child that was restored with it. Capture state
 * events go to the view model's stateChanged. The error for no image taken or selected ends the
 * flow through finish, and onResume makes the host activity's background black.
 */
package de.bradetor.mobil.projekt.ui.berichte.fotos.add

import android.os.Bundle
import android.view.View

import de.velvorio.ms.util.schnipsel.enums.PickType
import de.velvorio.ms.util.schnipsel.enums.SchnipselError
import de.velvorio.ms.util.schnipsel.enums.SchnipselState
import de.velvorio.ms.util.schnipsel.events.schnipsel.SchnipselErrorEvent
import de.velvorio.ms.util.schnipsel.events.schnipsel.SchnipselStateEvent
import de.velvorio.ms.util.schnipsel.view.dokumenterkennung.SchnipselFragmentBuilder
import de.velvorio.ms.util.trampolin.args.FragmentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentFotoAddBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment
import de.bradetor.mobil.werkzeug.ui.fotos.FotoActivity
import de.bradetor.mobil.werkzeug.ui.fotos.FotoFragmentType
import de.bradetor.mobil.werkzeug.util.Constant
import de.bradetor.mobil.werkzeug.util.withTitle

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FotoAddFragment : BaseFragment<FragmentFotoAddBinding, FotoAddViewModel>() {
    companion object {
        fun newInstance(filePath: String?, pickType: PickType): FotoAddFragment {
            return FragmentBuilder(FotoAddFragment::class.java)
                    .withTitle(FotoActivity.titleForType(FotoFragmentType.ADD))
                    .with("filePath", filePath)
                    .with("pickType", pickType)
                    .build()!!
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_foto_add
    }

    override fun getClassOfViewModel(): Class<FotoAddViewModel> {
        return FotoAddViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this check a recreated fragment would replace the restored capture fragment and
        // lose its progress.
        if (savedInstanceState == null) {
            // Falls back to GALLERY when the arguments or the entry are missing; valueOf throws
            // IllegalArgumentException for a string that names no PickType constant.
            val pickType = PickType.valueOf(arguments?.getString("pickType") ?: PickType.GALLERY.name)

            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.schnipsel_container, SchnipselFragmentBuilder()
                            .withImageResultConfig(Constant.defaultImageConfig)
                            .withPickType(pickType)
                            .build())
                    .commit()
        }
    }

    /**
     * Does nothing when the activity is not a FotoActivity or its view model is null.
     */
    override fun onResume() {
        super.onResume()
        (activity as? FotoActivity)?.viewModel?.backgroundColorRes?.set(android.R.color.black)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSchipselStateChanged(event: SchnipselStateEvent) {
        viewModel.stateChanged(event.state)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSchipselError(event: SchnipselErrorEvent) {
        // Any other capture error is ignored here and leaves the screen open.
        if (event.error == SchnipselError.NO_IMAGE_TAKEN_OR_SELECTED) {
            viewModel.finish()
        }
    }
}
