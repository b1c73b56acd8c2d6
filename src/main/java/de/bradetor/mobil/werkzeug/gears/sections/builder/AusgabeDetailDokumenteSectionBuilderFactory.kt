/*
 * Builds the documents section builder for the Toothpick container. It fetches the photo
 * repository from the scope it is given and passes it to the constructor, and it reports no scope
 * or singleton annotation.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.database.FotoRepository

import toothpick.Factory
import toothpick.Scope

// Name folgt der Toothpick-Konvention, die Factory wird per Klassenname gefunden
class `AusgabeDetailDokumenteSectionBuilder$$Factory` :
    Factory<AusgabeDetailDokumenteSectionBuilder> {
    override fun createInstance(scope: Scope): AusgabeDetailDokumenteSectionBuilder {
        val fotoRepository: FotoRepository =
            getTargetScope(scope).getInstance(FotoRepository::class.java)
        return AusgabeDetailDokumenteSectionBuilder(fotoRepository)
    }

    /**
     * The target scope is the caller's scope itself, so the repository is resolved where the
     * request is made.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
