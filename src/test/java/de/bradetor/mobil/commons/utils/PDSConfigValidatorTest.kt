/*
 * Runs PDSConfigValidator against a MemorySettings. It checks that valid configs are stored, that
 * a re-init resets the initialized flag, and that six malformed inputs are each refused with the
 * same message while nothing is stored. The callback appends 0 for success and the message id for
 * failure, so one list shows the outcome of every call in order.
 */
package de.bradetor.mobil.commons.utils

import de.bradetor.mobil.commons.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.io.File

class PDSConfigValidatorTest {

    private val settings = MemorySettings()
    private val validator = PDSConfigValidator(settings)
    private val results = mutableListOf<Int>()
    private val callback = object : PDSConfigValidator.ConfigValidatorCallback {
        override fun success() { results += 0 }
        override fun failure(messageResId: Int) { results += messageResId }
    }

    @Test
    fun `the sample config file is accepted and stored`() {
        // The path is relative to the working directory in which the tests run.
        validator.validateConfig(File("stubs/server/sample-config").inputStream(), callback, false)

        assertEquals(listOf(0), results)
        assertEquals("https://localhost:8443/mobil", settings.serverUrl)
        assertEquals("werkstatt-tablet-01", settings.deviceId)
        assertEquals("00000000-0000-4000-8000-160000000001", settings.userId)
    }

    @Test
    fun `a re-init stores the new server and asks for a new initial sync`() {
        settings.initialized = true

        // In the Kotlin source "https\\:" is the text https\:, which is stored as https:, as the
        // next assertion shows.
        validator.validateConfig("url=https\\://pds.example/mobil\nid=tablet-2\nmonteur=m-2", callback, true)

        assertEquals(listOf(0), results)
        assertEquals("https://pds.example/mobil", settings.serverUrl)
        // Passing true clears the initialized flag that was set before the call.
        assertFalse(settings.initialized)
    }

    @Test
    fun `broken configs are refused with the message and change nothing`() {
        listOf(
            "id=tablet-2\nmonteur=m-2",
            "url=pds.example/mobil\nid=tablet-2\nmonteur=m-2",
            "url=https://pds.example/mobil\nid=\nmonteur=m-2",
            "url=https://pds.example/mobil\nid=tablet-2",
            "00000000-0000-4000-8000-100000000005",
            "url=https://pds.example/mobil\\u00zz"
        ).forEach { validator.validateConfig(it, callback, false) }

        // Each input fails once, and none of them calls success.
        assertEquals(List(6) { R.string.commons_config_invalid }, results)
        assertEquals("", settings.serverUrl)
        assertEquals("", settings.userId)
    }
}
