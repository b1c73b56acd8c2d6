/*
 * Builds a DebugAutoLogin from its Builder without calling any setters.
 */
package de.bradetor.mobil.werkzeug.base

import de.bradetor.mobil.commons.sync.test.DebugAutoLogin

object DebugAutoLoginBuilder {

    fun build(): DebugAutoLogin {
        val debugAutoLogin = DebugAutoLogin.Builder()
                .build()
        return debugAutoLogin
    }
}
