/*
 * Toothpick factory that creates a new DokumentService with no dependencies and reports no scope
 * or singleton annotation.
 */
package de.bradetor.mobil.commons.sync.dimex

import toothpick.Factory
import toothpick.Scope

class `DokumentService$$Factory` : Factory<DokumentService> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): DokumentService
        = DokumentService()

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
