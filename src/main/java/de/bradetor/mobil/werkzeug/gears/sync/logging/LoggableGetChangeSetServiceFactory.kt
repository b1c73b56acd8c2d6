/*
 * Toothpick factory for LoggableGetChangeSetService that resolves the Application and
 * ChangesetRepository from the given scope, which getTargetScope returns unchanged. It declares no
 * scope or singleton annotation, so each call creates a new service.
 */
package de.bradetor.mobil.werkzeug.gears.sync.logging

import android.app.Application
import de.bradetor.mobil.commons.sync.changesets.ChangesetRepository
import toothpick.Factory
import toothpick.Scope

class `LoggableGetChangeSetService$$Factory`: Factory<LoggableGetChangeSetService> {
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): LoggableGetChangeSetService {
        val newScope = getTargetScope(scope)
        return LoggableGetChangeSetService(newScope.getInstance(Application::class.java),
                newScope.getInstance(ChangesetRepository::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
