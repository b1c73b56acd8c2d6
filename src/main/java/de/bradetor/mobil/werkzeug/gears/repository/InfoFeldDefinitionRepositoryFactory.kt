/*
 * Toothpick factory that builds an InfoFeldDefinitionRepository by resolving InfoFeldDefinitionDao
 * from the scope it is given. It reports neither a scope annotation nor a singleton.
 */
package de.bradetor.mobil.werkzeug.gears.repository

import de.bradetor.mobil.werkzeug.database.dao.InfoFeldDefinitionDao
import toothpick.Factory
import toothpick.Scope

@Suppress("unused")
class `InfoFeldDefinitionRepository$$Factory` : Factory<InfoFeldDefinitionRepository> {

    override fun createInstance(scope: Scope): InfoFeldDefinitionRepository {
        val infoFeldDefinitionDao = getTargetScope(scope).getInstance(InfoFeldDefinitionDao::class.java)
        return InfoFeldDefinitionRepository(infoFeldDefinitionDao)
    }

    /**
     * Returns the scope passed in, so the DAO in createInstance is resolved from the caller's
     * scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
