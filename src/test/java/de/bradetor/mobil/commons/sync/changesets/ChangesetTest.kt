/*
 * Robolectric tests of the change set layer over a fresh in-memory Room database for each test.
 * GetChangesetService buffers changes until flush. ChangesetRepository stores, reads, counts and
 * removes changes per subject. LegacyChange parses the older csv lines. Both services come from
 * the app scope, whose ChangeDao binding leads to the running test's database.
 */
package de.bradetor.mobil.commons.sync.changesets

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.bradetor.mobil.commons.sync.changesets.database.Change
import de.bradetor.mobil.commons.sync.changesets.database.ChangeDao
import de.bradetor.mobil.commons.sync.changesets.database.ChangesetDatabase
import de.velvorio.ms.util.trampolin.Trampolin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.config.Module
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// the library's own jobs, without the app's Application and its modules
@Config(application = Application::class)
class ChangesetTest {

	private lateinit var db: ChangesetDatabase

	@Before
	fun setUp() {
		val app = ApplicationProvider.getApplicationContext<Application>()
		Trampolin.jump(app)
		db = Room.inMemoryDatabaseBuilder(app, ChangesetDatabase::class.java).allowMainThreadQueries().build()
		current = this
		// the app scope outlives a test: its binding hands on to the running test's database
		if (!bound) Trampolin.getAppScope().installModules(object : Module() {
			init {
				// The lambda reads current each time it is called, so an instance resolved in a
				// later test gets that test's database rather than the first one's.
				bind(ChangeDao::class.java).toProviderInstance { current.db.changeDao() }
			}
		})
		bound = true
	}

	@After
	fun tearDown() = db.close()

	@Test
	fun `buffered changes are stored on flush and read back per subject in order, the last change of a uuid winning`() {
		val service = Trampolin.getAppScope().getInstance(GetChangesetService::class.java)
		// The timestamp is reset first, so the 0 checked below holds whatever earlier tests did.
		service.resetTimestamp()
		service.addChange(Change("a", "WERKZEUG", ChangeType.NEW))
		service.addChange(Change("b", "WERKZEUG", ChangeType.UPDATE))
		service.addChange(Change("k", "KATEGORIE", ChangeType.NEW))
		service.addChange(Change("a", "WERKZEUG", ChangeType.DELETE))
		// Adding changes alone writes no timestamp; only flush sets it.
		assertEquals(0L, service.lastTimestamp)

		assertEquals(true, service.flush(1000L))
		assertEquals(1000L, service.lastTimestamp)

		val repository = Trampolin.getAppScope().getInstance(ChangesetRepository::class.java)
		// Of a's two changes only the later DELETE is kept, and it sits after b, so the order
		// follows each uuid's latest change.
		assertEquals(listOf(Change("b", "WERKZEUG", ChangeType.UPDATE), Change("a", "WERKZEUG", ChangeType.DELETE)),
			repository.getChangesetForSubject("WERKZEUG"))
		assertEquals(1, repository.getChangesetCountForSubject("KATEGORIE"))
	}

	@Test
	fun `changes are removed only under their own subject`() {
		val repository = Trampolin.getAppScope().getInstance(ChangesetRepository::class.java)
		repository.saveList(listOf(Change("a", "WERKZEUG", ChangeType.NEW), Change("k", "KATEGORIE", ChangeType.NEW)))

		// a is stored only under WERKZEUG, so removing it under KATEGORIE removes nothing. The
		// next call finds a but not k under WERKZEUG and returns 1.
		assertEquals(0, repository.removeChanges(listOf("a"), "KATEGORIE"))
		assertEquals(1, repository.removeChanges(listOf("a", "k"), "WERKZEUG"))
		assertEquals(emptyList<Change>(), repository.getChangesetForSubject("WERKZEUG"))
		// Only k is left at this point, so removeAll reports one row.
		assertEquals(1, repository.removeAll())
	}

	@Test
	fun `legacy csv lines are read back and broken ones refused`() {
		// A line is the uuid, a semicolon and a type code; code 2 reads as DELETE, and the line
		// serializes back unchanged.
		val change = LegacyChange<ChangeType>("uuid-1;2")
		assertEquals("uuid-1", change.serverId)
		assertEquals(ChangeType.DELETE, change.type)
		assertEquals("uuid-1;2", change.asCSVLine)
		// A missing code, a non-number and the unknown code 7 all throw NumberFormatException.
		for (line in listOf("uuid-1", "uuid-1;x", "uuid-1;7")) {
			assertThrows(NumberFormatException::class.java) { LegacyChange<ChangeType>(line) }
		}
	}

	companion object {
		/**
		 * Both live in the companion so that the module installed once keeps pointing at whichever
		 * test instance is running.
		 */
		private lateinit var current: ChangesetTest
		private var bound = false
	}
}
