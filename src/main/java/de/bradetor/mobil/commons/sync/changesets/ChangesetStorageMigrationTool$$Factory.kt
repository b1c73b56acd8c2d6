/*
 * Supplies a ChangesetStorageMigrationTool for Toothpick, pulling its four dependencies from the
 * scope. The subject type is fixed to Enum<*> here, with ChangesetStorage cast to match, so one
 * instance can handle the constants of any subject enum.
 */
package de.bradetor.mobil.commons.sync.changesets

import de.bradetor.mobil.commons.utils.InitSettings

import toothpick.Factory
import toothpick.Scope

class `ChangesetStorageMigrationTool$$Factory` : Factory<ChangesetStorageMigrationTool<*>> {

    override fun createInstance(scope: Scope?): ChangesetStorageMigrationTool<*> {
        // Each dependency is looked up separately in the target scope, which is the given scope
        // itself; a null scope throws.
        return ChangesetStorageMigrationTool<Enum<*>>(getTargetScope(scope)!!.getInstance(InitSettings::class.java),
                                                      getTargetScope(scope)!!.getInstance(ChangesetStorage::class.java) as ChangesetStorage<Enum<*>>,
                                                      getTargetScope(scope)!!.getInstance(ChangeSubjectProvider::class.java),
                                                      getTargetScope(scope)!!.getInstance(ChangesetRepository::class.java))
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
