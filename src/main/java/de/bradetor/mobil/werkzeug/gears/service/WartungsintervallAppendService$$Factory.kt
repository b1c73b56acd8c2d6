/*
 * Builds WartungsintervallAppendService instances for Toothpick. createInstance takes the target
 * scope, which is simply the scope passed in, and pulls the four repositories from it in the
 * constructor's parameter order. Both annotation queries return false, so no scope or
 * singleton-in-scope annotation is reported for the service.
 */
package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.gears.repository.WartungsintervallRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistAntwortRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenDataRepository
import de.bradetor.mobil.werkzeug.gears.repository.checklisten.ChecklistenRepository

import toothpick.Factory
import toothpick.Scope

class `WartungsintervallAppendService$$Factory` : Factory<WartungsintervallAppendService> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Every repository is resolved from the same target scope, so all four must be available from
     * the scope that requests the service.
     */
    override fun createInstance(scope: Scope): WartungsintervallAppendService {
        val targetScope = getTargetScope(scope)
        return WartungsintervallAppendService(
            targetScope.getInstance(ChecklistenDataRepository::class.java),
            targetScope.getInstance(ChecklistAntwortRepository::class.java),
            targetScope.getInstance(ChecklistenRepository::class.java),
            targetScope.getInstance(WartungsintervallRepository::class.java)
        )
    }

    /**
     * The caller's scope is returned unchanged rather than a parent or named scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
