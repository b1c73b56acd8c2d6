/*
 * View model for the web-view dialog; its assetPath is taken from the argument bundle entry keyed
 * "assetPath".
 */
package de.bradetor.mobil.werkzeug.ui.settings

import de.velvorio.ms.util.trampolin.args.BundledString
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel

import toothpick.Scope

class WebviewDialogViewModel(scope: Scope,
                             @BundledString(key = "assetPath")
                             val assetPath: String) : BaseViewModel(scope)
