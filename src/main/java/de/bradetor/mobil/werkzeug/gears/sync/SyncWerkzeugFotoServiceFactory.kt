/*
 * Toothpick factory for SyncWerkzeugFotoService: it resolves FotoRepository, DokumentService,
 * WerkzeugRepository and WerkzeugAPIService from the given scope and passes them to the
 * constructor. The given scope serves as the target scope, and no scope or singleton annotation is
 * reported.
 */
package de.bradetor.mobil.werkzeug.gears.sync

import de.bradetor.mobil.commons.sync.dimex.DokumentService
import de.bradetor.mobil.werkzeug.database.FotoRepository
import de.bradetor.mobil.werkzeug.gears.repository.WerkzeugRepository
import de.bradetor.mobil.werkzeug.network.service.WerkzeugAPIService
import toothpick.Factory
import toothpick.Scope

@Suppress("DEPRECATED_CALLABLE_ADDITION")
class `SyncWerkzeugFotoService$$Factory` : Factory<SyncWerkzeugFotoService> {
  override fun createInstance(scope: Scope): SyncWerkzeugFotoService {
    val scope = getTargetScope(scope)
    val param1 = scope.getInstance(FotoRepository::class.java)
    val param2 = scope.getInstance(DokumentService::class.java)
    val param3 = scope.getInstance(WerkzeugRepository::class.java)
    val param4 = scope.getInstance(WerkzeugAPIService::class.java)
    // The argument order must match the constructor's parameter order.
    return SyncWerkzeugFotoService(param1,
        param2,
        param3,
        param4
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
