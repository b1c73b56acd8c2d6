/*
 * Hosts the list of tools in maintenance, giving BaseFragment the layout to inflate and the
 * WartungListViewModel class to create; it adds no behaviour of its own.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungListBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

class WartungListFragment :
    BaseFragment<FragmentWartungListBinding, WartungListViewModel>() {

    override fun getContentViewId(): Int = R.layout.fragment_wartung_list

    override fun getClassOfViewModel(): Class<WartungListViewModel> =
        WartungListViewModel::class.java
}
