/*
 * Fills a SettingsViewModel's injected fields from a Toothpick scope. It first runs the base class
 * injector so that inherited fields are set, then assigns six of its own fields. JanitorService is
 * handed over as a Lazy wrapper, so the service is only resolved when get is first called.
 */
package de.bradetor.mobil.werkzeug.ui.settings

import de.bradetor.mobil.commons.utils.nfc.MitarbeiterZeitNFCTagConverter
import de.bradetor.mobil.werkzeug.database.AppDatabase
import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.service.JanitorService
import de.bradetor.mobil.werkzeug.gears.sync.ComService
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.ui.base.`BaseViewModel$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `SettingsViewModel$$MemberInjector` : MemberInjector<SettingsViewModel> {

    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(target: SettingsViewModel, scope: Scope) {
        // Runs first so that the fields BaseViewModel declares are filled before this class's own
        // fields.
        superMemberInjector.inject(target, scope)


        target.database = scope.getInstance(AppDatabase::class.java)
        target.comService = scope.getInstance(ComService::class.java)
        target.settings = scope.getInstance(Settings::class.java)
        target.mitarbeiterTagConververter = scope.getInstance(MitarbeiterZeitNFCTagConverter::class.java)
        target.mitarbeiterRepository = scope.getInstance(MitarbeiterRepository::class.java)
        target.janitorService = scope.getLazy(JanitorService::class.java)
    }
}
