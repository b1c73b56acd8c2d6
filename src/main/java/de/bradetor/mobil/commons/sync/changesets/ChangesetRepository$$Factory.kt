/*
 * Builds a ChangesetRepository for Toothpick, taking its ChangeDao from the given scope; since
 * both annotation checks return false, it asks for no singleton or scope binding.
 */
package de.bradetor.mobil.commons.sync.changesets

import de.bradetor.mobil.commons.sync.changesets.database.ChangeDao

import toothpick.Factory
import toothpick.Scope

class `ChangesetRepository$$Factory` : Factory<ChangesetRepository> {

    override fun createInstance(scope: Scope?): ChangesetRepository {
        // A null scope throws here because of the non-null assertion.
        return ChangesetRepository(getTargetScope(scope)!!.getInstance(ChangeDao::class.java))
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
