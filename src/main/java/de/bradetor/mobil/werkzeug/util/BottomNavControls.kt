/*
 * Pairs a bottom navigation bar with a LiveData NavController and an item-selection callback.
 */
package de.bradetor.mobil.werkzeug.util

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavControls(
  val navController: LiveData<NavController>,
  private val _bottomBar: BottomNavigationView,
  private val _selectItem: (Int) -> Boolean
) {
  /**
   * Marks the item selected on the bar first, then returns whatever the callback reports for that
   * item.
   */
  fun selectItem(itemId: Int): Boolean {
    _bottomBar.selectedItemId = itemId
    return _selectItem(itemId)
  }
}
