/*
 * Toothpick factory that builds a HumanReadableConverter from the RoomDatabase in the given scope.
 * It declares no scope or singleton annotation and getTargetScope returns its argument, so each
 * call creates a new instance.
 */
package de.bradetor.mobil.werkzeug.gears.sync.logging

import androidx.room.RoomDatabase
import toothpick.Factory
import toothpick.Scope

class `HumanReadableConverter$$Factory`: Factory<HumanReadableConverter> {
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): HumanReadableConverter {
        val newScope = getTargetScope(scope)
        return HumanReadableConverter(newScope.getInstance(RoomDatabase::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
