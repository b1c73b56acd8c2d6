// Waits under src/test/pending (not compiled) until the classes of other areas it needs are in the build:
// commons utils.PDSCrashManager and utils.InitSettings; then it moves to src/test/java.
package de.bradetor.mobil.commons.sync.changesets

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.commons.sync.changesets.database.ChangesetDatabase
import de.bradetor.mobil.commons.utils.InitSettings
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangesetMigrationTest {

	enum class Subject { WERKZEUG, KATEGORIE }

	@Test
	fun `the older csv change sets are merged into the change table once, the latest change of a uuid winning`() {
		val app = ApplicationProvider.getApplicationContext<Application>()
		// Main-thread queries are allowed because the migration tool runs directly on the test
		// thread.
		val db = Room.inMemoryDatabaseBuilder(app, ChangesetDatabase::class.java).allowMainThreadQueries().build()
		var migrated = false
		// The proxy keeps the migrated flag in a local, so the test can read what the tool set;
		// every other settings call returns null.
		val settings = Proxy.newProxyInstance(InitSettings::class.java.classLoader, arrayOf(InitSettings::class.java)) { _, method, args ->
			when (method.name) { "isChangesetsMigrated" -> migrated; "setChangesetsMigrated" -> { migrated = args[0] as Boolean; null }; else -> null }
		} as InitSettings
		val storage = ChangesetStorage<Subject>(app)
		// stored out of order: the files are read by their time stamps, 900 before 2000
		storage.storeChangeset(Changeset(Subject.WERKZEUG, 2000).apply { changes.add(LegacyChange("a;2")) })
		// Per the expectations, code 1 reads as UPDATE and code 2 as DELETE. a has code 0 at 900
		// and code 2 at 2000, so its latest change is DELETE, while b keeps its UPDATE.
		storage.storeChangeset(Changeset(Subject.WERKZEUG, 900).apply { changes.addAll(listOf(LegacyChange("a;0"), LegacyChange("b;1"))) })
		val repository = ChangesetRepository(db.changeDao())
		val subjects = object : ChangeSubjectProvider {
			// The provider gives all Subject values, so the tool can look up stored change sets
			// for each subject.
			override fun getEnumValues(): Array<Any> = arrayOf(*Subject.values())
		}

		ChangesetStorageMigrationTool(settings, storage, subjects, repository).migratePendingChanges()

		// The tool records the finished migration through the settings.
		assertEquals(true, migrated)
		assertEquals(setOf(Change("b", "WERKZEUG", ChangeType.UPDATE), Change("a", "WERKZEUG", ChangeType.DELETE)),
			repository.getChangesetForSubject("WERKZEUG").toSet())
		// After the merge, no csv change set is left for WERKZEUG.
		assertEquals(0, storage.getChangesetsForType(Subject.WERKZEUG).size)
		db.close()
	}
}
