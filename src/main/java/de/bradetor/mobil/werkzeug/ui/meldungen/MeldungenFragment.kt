/*
 * Shows the messages screen by inflating fragment_meldungen bound to MeldungenViewModel. Once the
 * activity exists, it installs the layout's toolbar as the action bar and gives it a fixed title.
 */
package de.bradetor.mobil.werkzeug.ui.meldungen

import android.os.Bundle

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentMeldungenBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

class MeldungenFragment : BaseFragment<FragmentMeldungenBinding, MeldungenViewModel>() {

    override fun getContentViewId(): Int = R.layout.fragment_meldungen
    override fun getClassOfViewModel(): Class<MeldungenViewModel> = MeldungenViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trampolinActivity.setSupportActionBar(binding.toolbar)
        // The title is set after setSupportActionBar, which applies the activity title to the
        // toolbar, so this text wins.
        binding.toolbar.title = "Meldungen"
    }

}
