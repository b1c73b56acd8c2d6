/*
 * Fragment for reserved Werkzeug. The base fragment learns from it which layout to inflate and
 * which view model class to create. Once the activity exists, the binding's toolbar becomes its
 * support action bar.
 */
package de.bradetor.mobil.werkzeug.ui.reserviert

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.FragmentWerkzeugReserviertBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

class WerkzeugReserviertFragment : BaseFragment<FragmentWerkzeugReserviertBinding, WerkzeugReserviertViewModel>() {


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
    }

    override fun getClassOfViewModel(): Class<WerkzeugReserviertViewModel> {
        return WerkzeugReserviertViewModel::class.java
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_werkzeug_reserviert
    }

}
