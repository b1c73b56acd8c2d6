/*
 * Hosts a toolbar above a two-tab pager whose pages come from WartungAdapter. Other code can
 * switch tabs in two ways. A ViewGeplanteWartung action, handled on each resume, jumps to tab 1. A
 * sticky SwitchToInWartungEvent jumps to tab 0.
 */
package de.bradetor.mobil.werkzeug.ui.wartung

import android.os.Bundle

import com.google.android.material.tabs.TabLayoutMediator

import de.bradetor.mobil.commons.actions.AppActionHandler
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.commons.ViewGeplanteWartung
import de.bradetor.mobil.werkzeug.databinding.FragmentWartungBinding
import de.bradetor.mobil.werkzeug.ui.base.BaseFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WartungFragment : BaseFragment<FragmentWartungBinding, WartungViewModel>() {
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    trampolinActivity.setSupportActionBar(binding.wartungToolbar)
    binding.wartungToolbar.title = getString(R.string.wartungen)
    setHasOptionsMenu(true)

    binding.wartungViewPager.adapter = WartungAdapter(this)
    // Titles are tied to adapter positions, so position 0 is "In Wartung" and position 1 is
    // "Geplant"; other positions get no text.
    TabLayoutMediator(binding.wartungTabLayout, binding.wartungViewPager) { tab, position ->
      when (position) {
        0 -> tab.text = "In Wartung"
        1 -> tab.text = "Geplant"
      }
    }.attach()
  }

  override fun onResume() {
    super.onResume()

    // The handler is registered again on every resume, so an action issued while the fragment was
    // not resumed can still switch the tab once it returns.
    AppActionHandler.getInstance().handle<ViewGeplanteWartung> {
      // Passing false switches pages without the scroll animation.
      binding.wartungViewPager.setCurrentItem(1, false)
      true
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  fun onSwitchToInWartungEvent(event: SwitchToInWartungEvent) {
    // Sticky events are re-delivered to each new subscriber, so removing it stops a later
    // registration from switching back to tab 0 again.
    EventBus.getDefault().removeStickyEvent(event)
    binding.wartungViewPager.setCurrentItem(0, false)
  }

  override fun getClassOfViewModel(): Class<WartungViewModel> = WartungViewModel::class.java
  override fun getContentViewId(): Int = R.layout.fragment_wartung
}
