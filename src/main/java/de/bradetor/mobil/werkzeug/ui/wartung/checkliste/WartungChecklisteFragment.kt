/*
 * Shows a checklist beneath a toolbar with an up button. The toolbar title follows the checklist
 * LiveData from the view model. Tapping the up button behaves like pressing back.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.checkliste

import android.os.Bundle
import android.view.MenuItem

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungChecklisteBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

class WartungChecklisteFragment : BaseFragment<FragmentWartungChecklisteBinding, WartungChecklisteViewModel>() {
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    trampolinActivity.setSupportActionBar(binding.toolbar)
    trampolinActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    setHasOptionsMenu(true)

    // A null checklist gives an empty title; the observer is bound to the fragment's own lifecycle
    // rather than to a view lifecycle.
    viewModel.checklist.observe({ this.lifecycle }) { checklist -> binding.toolbar.title = checklist?.bezeichnung ?: "" }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // This is the up arrow enabled above; it goes to the activity's back handling, and every other
    // item falls through to the base class.
    if (item.itemId == android.R.id.home) {
      trampolinActivity.onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun getClassOfViewModel(): Class<WartungChecklisteViewModel> = WartungChecklisteViewModel::class.java
  override fun getContentViewId(): Int = R.layout.fragment_wartung_checkliste
}
