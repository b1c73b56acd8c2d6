/*
 * Supplies the two pages of the Wartung pager: position 0 builds WartungListFragment, position 1
 * builds GeplanteWartungListFragment, and any other position throws.
 */
package de.bradetor.mobil.werkzeug.ui.wartung

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.bradetor.mobil.werkzeug.ui.wartung.list.WartungListFragment
import de.bradetor.mobil.werkzeug.ui.wartung.list.geplante.GeplanteWartungListFragment

class WartungAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
  /**
   * Must agree with the positions handled in createFragment and with the tab titles set in
   * WartungFragment.
   */
  override fun getItemCount(): Int = 2

  override fun createFragment(position: Int): Fragment = when (position) {
    0 -> WartungListFragment()
    1 -> GeplanteWartungListFragment()
    else -> throw IllegalStateException("Waaaaas")
  }
}
