/*
 * Screen for choosing a Vorgang, titled from the vorgangauswahl string and bound to
 * SelectVorgangViewModel. newIntent packs its arguments as extras under the keys that the view
 * model's constructor reads, so the key names on both sides must match.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.content.Intent
import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.EntitySelectionActivity

class SelectVorgangActivity : EntitySelectionActivity<SelectVorgangViewModel>() {

    override fun getTitleRes(): Int = R.string.vorgangauswahl

    companion object {
        fun newIntent(targetUuids: List<String>,
                      selectedUuid: String?,
                      mitarbeiterUuid: String?,
                      lagerUuid: String?): Intent {
            return IntentBuilder(SelectVorgangActivity::class.java)
                .with("TARGET_UUIDS", targetUuids.toTypedArray())
                .with("SELECTED_UUIDS", arrayOf(selectedUuid))
                .with("MITARBEITER_UUID", mitarbeiterUuid)
                .with("LAGER_UUID", lagerUuid)
                .build()
        }
    }

    override fun getClassOfViewModel(): Class<SelectVorgangViewModel> =
        SelectVorgangViewModel::class.java
}
