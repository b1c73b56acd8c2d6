/*
 * Opens the person selection screen and supplies EntitySelectionActivity with a title and the
 * SelectPersonViewModel class. newIntent packs the arguments under the keys TARGET_UUIDS,
 * SELECTED_UUIDS, VORGANG_UUID and LAGER_UUID.
 */
package de.bradetor.mobil.werkzeug.ui.buchung

import android.content.Intent

import de.velvorio.ms.util.trampolin.args.IntentBuilder
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.base.EntitySelectionActivity

class SelectPersonActivity: EntitySelectionActivity<SelectPersonViewModel>() {

  override fun getTitleRes(): Int {
    return R.string.personenauswahl
  }

  override fun getClassOfViewModel(): Class<SelectPersonViewModel> {
    return SelectPersonViewModel::class.java
  }

  companion object {
    fun newIntent(targetUuids: List<String>, selectedUuid: String?, vorgangUuid: String?, lagerUuid: String?): Intent {
      return IntentBuilder(SelectPersonActivity::class.java)
        .with("TARGET_UUIDS", targetUuids.toTypedArray())
        .with("SELECTED_UUIDS", arrayOf(selectedUuid))
        .with("VORGANG_UUID", vorgangUuid)
        .with("LAGER_UUID", lagerUuid)
        .build()
    }
  }

}
