/*
 * Places one file in the database directory and one in the no-backup directory, then asks for the
 * export chooser. It checks that the shared stream is the export provider's URI for
 * db_export/db_export.zip under filesDir. That zip must hold both files under database_export/
 * with their contents.
 */
package de.bradetor.mobil.commons.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// the library's own jobs, without the app's Application and its modules
@Config(application = Application::class)
class DatabaseExportUtilTest {

	@Test
	fun `the databases are shared as a zip through the export provider`() {
		val app = ApplicationProvider.getApplicationContext<Application>()
		// A fresh sandbox may lack the databases directory, so it is created first.
		app.getDatabasePath("AppDatabase.sqlite").apply { parentFile!!.mkdirs(); writeText("tables") }
		app.noBackupFilesDir.resolve("state.txt").writeText("state")

		val chooser = DatabaseExportUtil.getDatabaseExportIntentChooser(app)!!
		val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
		val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
		assertEquals("content://${app.packageName}.databaseexportprovider/db_export/db_export.zip", uri.toString())

		val entries = ZipInputStream(app.filesDir.resolve("db_export/db_export.zip").inputStream()).use { zip ->
			generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes().decodeToString() }
		}
		assertEquals(mapOf("database_export/AppDatabase.sqlite" to "tables", "database_export/state.txt" to "state"), entries)
	}
}
