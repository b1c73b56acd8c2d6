/*
 * Shows the maintenance checklist screen for one tool, letting BaseFragment inflate the layout and
 * create WartungDetailViewModel from the two overrides. Once the activity exists, it installs the
 * binding's toolbar as the activity's action bar, with an up arrow and the checklisten title, and
 * sends the up arrow to the activity's back handling.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.detail

import android.os.Bundle
import android.view.MenuItem

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungDetailBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

class WartungDetailFragment :
    BaseFragment<FragmentWartungDetailBinding, WartungDetailViewModel>() {

    override fun getContentViewId(): Int = R.layout.fragment_wartung_detail

    override fun getClassOfViewModel(): Class<WartungDetailViewModel> =
        WartungDetailViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trampolinActivity.setSupportActionBar(binding.toolbar)
        trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Without this, the fragment never receives onOptionsItemSelected, so the up arrow would
        // not reach the handler below.
        setHasOptionsMenu(true)
        binding.toolbar.title = getString(R.string.checklisten)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow counts as handled here; every other item goes on to the base
        // implementation.
        if (item.itemId == android.R.id.home) {
            trampolinActivity.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
