/*
 * Keeps the document flags of the photo activity across instance-state saves and derives from them
 * whether the activity reports RESULT_OK.
 */
package de.bradetor.mobil.werkzeug.ui.fotos

import android.os.Bundle
import androidx.databinding.ObservableField
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import toothpick.Scope

class FotoViewModel(scope: Scope) : BaseViewModel(scope) {

    var isNew = false
    var hasDokumentChanges = false
    val backgroundColorRes = ObservableField(android.R.color.transparent)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isNew", isNew)
        outState.putBoolean("hasDokumentChanges", hasDokumentChanges)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // A null bundle resets both flags to false.
        isNew = (savedInstanceState?.getBoolean("isNew") == true)
        hasDokumentChanges = (savedInstanceState?.getBoolean("hasDokumentChanges") == true)
    }

    /**
     * An existing document left unchanged returns false, so no result is set.
     */
    fun shouldReturnResultOk() = isNew || hasDokumentChanges
}
