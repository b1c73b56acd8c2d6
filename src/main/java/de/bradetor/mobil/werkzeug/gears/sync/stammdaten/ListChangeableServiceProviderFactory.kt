/*
 * Builds a ListChangeableServiceProvider for Toothpick by looking up each of its thirteen list
 * services in the scope it is given. The factory reports no scope annotation and no
 * singleton-in-scope annotation, and getTargetScope returns the incoming scope unchanged. Every
 * dependency is therefore resolved from whatever scope the request came through, not from a fixed
 * parent scope. createInstance is the only method that builds anything; the other three only
 * report these settings.
 */
package de.bradetor.mobil.werkzeug.gears.sync.stammdaten

import toothpick.Factory
import toothpick.Scope

class `ListChangeableServiceProvider$$Factory`: Factory<ListChangeableServiceProvider> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Each getInstance result is passed by position, in the same order as the provider's
     * constructor parameters. Adding, removing or reordering a constructor parameter needs the
     * same change here; the lookups are by class, and the compiler reports the mismatched types.
     */
    override fun createInstance(scope: Scope): ListChangeableServiceProvider {
        val targetScope = getTargetScope(scope)
        return ListChangeableServiceProvider(
            targetScope!!
                .getInstance(
                    ListWerkzeugeService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListMitarbeiterService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListAusgabenService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListSuchwoerterService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListQualifikationenService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListWartungsintervalleService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListZustaendeService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListVorgaengeService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListKategorienService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListChecklistenService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListMeldungenService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListInfoFeldDefinitionService::class.java
                ),
            targetScope!!
                .getInstance(
                    ListLagerorteService::class.java
                )
        )
    }

}
