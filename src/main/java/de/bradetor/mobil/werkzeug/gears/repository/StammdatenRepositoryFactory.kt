/*
 * Builds a StammdatenRepository for Toothpick by fetching eleven repositories from a scope and
 * passing them to its constructor in that order. createInstance first calls getTargetScope, so all
 * dependencies come from the root scope. The two flag overrides tell Toothpick how to scope the
 * created object.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "<Class>$$Factory" naming convention.
class `StammdatenRepository$$Factory`: Factory<StammdatenRepository> {
    override fun createInstance(scope: Scope): StammdatenRepository {
        val targetScope = getTargetScope(scope)
        return StammdatenRepository(
            targetScope.getInstance(WerkzeugRepository::class.java),
            targetScope.getInstance(KategorieRepository::class.java),
            targetScope.getInstance(SuchwortRepository::class.java),
            targetScope.getInstance(InfoFeldDefinitionRepository::class.java),
            targetScope.getInstance(QualifikationRepository::class.java),
            targetScope.getInstance(AusgabeRepository::class.java),
            targetScope.getInstance(MitarbeiterRepository::class.java),
            targetScope.getInstance(ZustandRepository::class.java),
            targetScope.getInstance(WartungsintervallRepository::class.java),
            targetScope.getInstance(DMSEntryRepository::class.java),
            targetScope.getInstance(LagerortRepository::class.java)

        )
    }

    /**
     * Returning rootScope means dependencies come from the top of the scope tree, whichever child
     * scope asked for the instance.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

    /**
     * False, so Toothpick does not treat this class as a singleton within its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * True, so Toothpick handles this class as bound to a scope.
     */
    override fun hasScopeAnnotation() = true
}
