/*
 * Toothpick factory that builds an AusgabeRepository by resolving AusgabenDao from the scope it is
 * given. It reports neither a scope annotation nor a singleton.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.AusgabenDao
import toothpick.Factory
import toothpick.Scope

@Suppress("unused")
class `AusgabeRepository$$Factory` : Factory<AusgabeRepository> {

    override fun createInstance(scope: Scope): AusgabeRepository {
        val ausgabenDao = getTargetScope(scope).getInstance(AusgabenDao::class.java)
        // Constructs a new repository on each call.
        return AusgabeRepository(ausgabenDao)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
