/*
 * Lagerort selection screen built on EntitySelectionActivity, which supplies its view model class
 * and its title and scan-title strings. The two newIntent factories pack the target UUIDs, the
 * preselection, a multi-select flag and the mitarbeiter and vorgang UUIDs as extras under fixed
 * keys.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.content.Intent
import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.EntitySelectionActivity

class SelectLagerortActivity : EntitySelectionActivity<SelectLagerortViewModel>() {

    override fun getClassOfViewModel() = SelectLagerortViewModel::class.java

    override fun getTitleRes() = R.string.lagerortauswahl

    override fun getScanTitleRes() = R.string.lagerort_scan

    companion object {
        /**
         * Single-select variant: the selected UUID is wrapped in a one-element array even when it
         * is null, so SELECTED_UUIDS always has exactly one entry here.
         */
        fun newIntent(
            targetUuids: List<String>,
            selectedUuid: String?,
            mitarbeiterUuid: String?,
            vorgangUuid: String?
        ): Intent = IntentBuilder(SelectLagerortActivity::class.java)
            .with("TARGET_UUIDS", targetUuids.toTypedArray())
            .with("SELECTED_UUIDS", arrayOf(selectedUuid))
            .with("MULTI_SELECT", false)
            .with("MITARBEITER_UUID", mitarbeiterUuid)
            .with("VORGANG_UUID", vorgangUuid)
            .build()

        /**
         * Multi-select variant: the whole list becomes SELECTED_UUIDS, so an empty list preselects
         * nothing, and the keys are the same ones the single-select factory uses.
         */
        fun newIntent(
            targetUuids: List<String>,
            selectedUuids: List<String>,
            mitarbeiterUuid: String?,
            vorgangUuid: String?
        ): Intent = IntentBuilder(SelectLagerortActivity::class.java)
            .with("TARGET_UUIDS", targetUuids.toTypedArray())
            .with("SELECTED_UUIDS", selectedUuids.toTypedArray())
            .with("MULTI_SELECT", true)
            .with("MITARBEITER_UUID", mitarbeiterUuid)
            .with("VORGANG_UUID", vorgangUuid)
            .build()
    }
}
