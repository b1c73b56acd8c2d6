/*
 * Backs the checklist screen using the checklist uuid and werkzeug uuid from the fragment args.
 * The checklist and werkzeug are exposed as repository LiveData. Sections are built in the
 * background into an observable field, and the SectionAdapter reads that field.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.checkliste

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import de.bradetor.mobil.werkzeug.database.model.Werkzeug
import de.bradetor.mobil.werkzeug.database.model.checkliste.Checkliste
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SectionAdapter
import de.bradetor.mobil.werkzeug.gears.sections.builder.ChecklistSectionBuilder
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel

import javax.inject.Inject

import toothpick.Scope

class WartungChecklisteViewModel(scope: Scope, private val args: WartungChecklisteFragmentArgs) : BaseViewModel(scope) {
  @Inject lateinit var builder: ChecklistSectionBuilder
  @Inject lateinit var checklistenRepository: ChecklistenRepository
  @Inject lateinit var werkzeugRepository: WerkzeugRepository

  /**
   * Remains empty until the background build publishes its result.
   */
  val sections = ObservableField<Array<Section>>()

  init {
    // Sections are built in the background and published on the UI thread
    async {
      val built = builder.build(args.checklistUuid)
      runOnUiThread { sections.set(built) }
    }
  }

  /**
   * Kotlin runs these initializers after the init block, in declaration order, so both
   * repositories must already be injected when this line runs.
   */
  val checklist: LiveData<Checkliste?> = checklistenRepository.get(args.checklistUuid)
  val werkzeug: LiveData<Werkzeug?> = werkzeugRepository.get(args.werkzeugUuid)

  /**
   * The adapter receives the field itself, not its value, which may still be empty at this point.
   */
  val adapter = SectionAdapter(this, sections, true, false)
}
