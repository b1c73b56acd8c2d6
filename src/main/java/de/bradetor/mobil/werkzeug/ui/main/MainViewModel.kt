/*
 * View model adding nothing to BaseViewModel, only passing its Toothpick scope through.
 */
package de.bradetor.mobil.werkzeug.ui.main

import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel

import toothpick.Scope

class MainViewModel(scope: Scope) : BaseViewModel(scope)
