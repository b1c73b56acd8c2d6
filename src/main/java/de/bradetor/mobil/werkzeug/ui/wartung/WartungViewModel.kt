/*
 * View model with no state of its own; it only passes the Toothpick scope on to BaseViewModel.
 */
package de.bradetor.mobil.werkzeug.ui.wartung

import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel

import toothpick.Scope

class WartungViewModel(scope: Scope) : BaseViewModel(scope)
