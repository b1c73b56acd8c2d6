package de.bradetor.mobil.werkzeug.ui.settings

import android.os.Bundle

import de.velvorio.ms.util.trampolin.TrampolinDialog
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.databinding.DialogWebviewBinding

/**
 * Shows an asset or web address in a WebView; the address travels in the arguments under
 * "assetPath", where WebviewDialogViewModel reads it.
 */
class WebviewDialog : TrampolinDialog<DialogWebviewBinding, WebviewDialogViewModel>() {

    override fun getClassOfViewModel(): Class<WebviewDialogViewModel> = WebviewDialogViewModel::class.java
    override fun getContentViewId(): Int = R.layout.dialog_webview

    companion object {
        @JvmStatic
        fun newInstance(assetPath: String): WebviewDialog =
                WebviewDialog().apply { arguments = Bundle().apply { putString("assetPath", assetPath) } }
    }
}
