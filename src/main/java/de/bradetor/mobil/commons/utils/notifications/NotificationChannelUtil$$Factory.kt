/*
 * A Toothpick factory that creates a new, dependency-free NotificationChannelUtil from the given
 * scope, with no scope or singleton annotation.
 */
package de.bradetor.mobil.commons.utils.notifications

import toothpick.Factory
import toothpick.Scope

class `NotificationChannelUtil$$Factory` : Factory<NotificationChannelUtil> {
    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope): NotificationChannelUtil = NotificationChannelUtil()

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

}
