/*
 * Builds WerkzeugAuswahlSectionBuilder for the Toothpick dependency injection library by resolving
 * its repository and guard service from the scope it is given. It reports no scope or singleton
 * annotation and uses the incoming scope unchanged.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.gears.repository.MitarbeiterRepository
import de.bradetor.mobil.werkzeug.gears.service.AllowedBuchungstypGuardService
import toothpick.Factory
import toothpick.Scope

class `WerkzeugAuswahlSectionBuilder$$Factory` : Factory<WerkzeugAuswahlSectionBuilder> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): WerkzeugAuswahlSectionBuilder {
        val targetScope = getTargetScope(scope)
        // A null scope fails here with a NullPointerException from the !! operator.
        val mitarbeiterRepo = targetScope!!.getInstance(MitarbeiterRepository::class.java)
        val allowedBuchungstypGuardService = targetScope.getInstance(AllowedBuchungstypGuardService::class.java)

        return WerkzeugAuswahlSectionBuilder(mitarbeiterRepo, allowedBuchungstypGuardService)
    }
}
