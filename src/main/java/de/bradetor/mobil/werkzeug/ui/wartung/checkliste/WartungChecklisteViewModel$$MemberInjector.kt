/*
 * Toothpick member injector for WartungChecklisteViewModel. It first fills BaseViewModel's fields
 * through that class's own injector. It then resolves the section builder and both repositories
 * from the given scope and assigns them to the target's @Inject fields.
 */
package de.bradetor.mobil.werkzeug.ui.wartung.checkliste

import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository
import de.bradetor.mobil.werkzeug.gears.sections.builder.ChecklistSectionBuilder
import de.bradetor.mobil.werkzeug.ui.base.BaseViewModel
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `WartungChecklisteViewModel$$MemberInjector` : MemberInjector<WartungChecklisteViewModel> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(target: WartungChecklisteViewModel, scope: Scope) {
    // Superclass members are injected first, so the base fields are set before this class's
    // fields.
    superMemberInjector.inject(target, scope)

    // Each field is lateinit, and reading it before this assignment throws.
    target.builder = scope.getInstance(ChecklistSectionBuilder::class.java)
    target.werkzeugRepository = scope.getInstance(WerkzeugRepository::class.java)
    target.checklistenRepository = scope.getInstance(ChecklistenRepository::class.java)
  }
}
