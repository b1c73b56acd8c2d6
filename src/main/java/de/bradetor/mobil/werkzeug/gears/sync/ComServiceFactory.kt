/*
 * Toothpick factory that builds ComService with the Application taken from the given scope, which
 * also serves as the target scope; it reports neither a scope nor a singleton annotation.
 */
package de.bradetor.mobil.werkzeug.gears.sync

import android.app.Application
import toothpick.Factory
import toothpick.Scope

@Suppress("DEPRECATED_CALLABLE_ADDITION")
class `ComService$$Factory` : Factory<ComService> {
  override fun createInstance(scope: Scope): ComService {
    val scope = getTargetScope(scope)
    val param1 = scope.getInstance(Application::class.java)
    return ComService(param1
    )
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
