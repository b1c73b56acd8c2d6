/*
 * Toothpick factory that builds a DMSEntryRepository by resolving DMSEntryDao from the scope it is
 * given. It reports neither a scope annotation nor a singleton.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import toothpick.Factory
import toothpick.Scope

@Suppress("unused")
class `DMSEntryRepository$$Factory` : Factory<DMSEntryRepository> {

    override fun createInstance(scope: Scope): DMSEntryRepository {
        val dmsEntryDao = getTargetScope(scope).getInstance(DMSEntryDao::class.java)
        // Constructs a new repository on each call.
        return DMSEntryRepository(dmsEntryDao)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
