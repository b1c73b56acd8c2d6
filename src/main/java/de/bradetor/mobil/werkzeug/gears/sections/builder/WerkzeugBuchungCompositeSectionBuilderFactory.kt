/*
 * Builds the composite section builder for Toothpick by fetching the application and the three
 * booking-type builders from the scope and passing them to its constructor in parameter order.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import android.app.Application

import toothpick.Factory
import toothpick.Scope

class `WerkzeugBuchungCompositeSectionBuilder$$Factory` : Factory<WerkzeugBuchungCompositeSectionBuilder> {
    /**
     * Returns the given scope unchanged, so dependencies resolve from whichever scope asks for the
     * instance.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): WerkzeugBuchungCompositeSectionBuilder {
        val targetScope = getTargetScope(scope)
        return WerkzeugBuchungCompositeSectionBuilder(
                targetScope.getInstance(Application::class.java),
                targetScope.getInstance(WerkzeugBuchungRuecknahmeSectionBuilder::class.java),
                targetScope.getInstance(WerkzeugBuchungEntnahmeSectionBuilder::class.java),
                targetScope.getInstance(WerkzeugBuchungReservierungSectionBuilder::class.java)
        )
    }

    /**
     * Neither a singleton nor a scope binding is declared for this builder.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
