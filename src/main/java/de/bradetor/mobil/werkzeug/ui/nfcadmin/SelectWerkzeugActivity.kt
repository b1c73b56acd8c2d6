/*
 * Starts an entity selection screen with a fixed title. Its companion builds the start intent with
 * the target UUIDs and the preselected UUID. Everything else is inherited from
 * EntitySelectionActivity, paired with SelectWerkzeugViewModel.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

import android.content.Intent

import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.EntitySelectionActivity

class SelectWerkzeugActivity : EntitySelectionActivity<SelectWerkzeugViewModel>() {

    companion object {
        /**
         * selectedUuid is wrapped in a one-element array, so a null id gives arrayOf(null) under
         * SELECTED_UUIDS rather than a missing extra.
         */
        fun newIntent(targetUuids: Array<String>?, selectedUuid: String?): Intent = IntentBuilder(SelectWerkzeugActivity::class.java)
            .with("TARGET_UUIDS", targetUuids)
            .with("SELECTED_UUIDS", arrayOf(selectedUuid))
            .build()
    }

    override fun getClassOfViewModel(): Class<SelectWerkzeugViewModel> =
        SelectWerkzeugViewModel::class.java

    override fun getTitleRes() = R.string.werkzeugauswahl
}
