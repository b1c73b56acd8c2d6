/*
 * Checks that the app's FileProvider, under the package name plus ".schnipselprovider", turns the
 * working image file in files/SCHNIPSEL into a content URI. It then checks that the URI can be
 * opened for writing, as a camera app would, and that the bytes written through it land in that
 * file.
 */
package de.velvorio.ms.util.schnipsel

import android.app.Application
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchnipselFileProviderTest {

    @Test
    fun `the camera gets a content uri for the working file and writes through it`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val authority = app.packageName + ".schnipselprovider"
        // The folder is made first. getUriForFile throws IllegalArgumentException for a file
        // outside the provider's configured roots, so this path must be covered by them.
        val input = File(app.filesDir, "SCHNIPSEL/SCHNIPSEL_INPUT.jpg").apply { parentFile!!.mkdirs() }

        val uri = FileProvider.getUriForFile(app, authority, input)
        app.contentResolver.openOutputStream(uri)!!.use { it.write(byteArrayOf(1, 2, 3)) }

        assertEquals("content", uri.scheme)
        assertEquals(3L, input.length())
    }
}
