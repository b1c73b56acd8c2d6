/*
 * Connects the fragment_geplante_wartung_list layout to GeplanteWartungListViewModel by giving
 * BaseFragment the view model class and the layout id it requires.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.list.geplante

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentGeplanteWartungListBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

class GeplanteWartungListFragment : BaseFragment<FragmentGeplanteWartungListBinding, GeplanteWartungListViewModel>() {
    override fun getClassOfViewModel() = GeplanteWartungListViewModel::class.java

    override fun getContentViewId() = R.layout.fragment_geplante_wartung_list
}
