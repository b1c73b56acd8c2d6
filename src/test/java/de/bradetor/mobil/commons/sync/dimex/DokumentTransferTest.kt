/*
 * Drives DokumentService through real WorkManager work under Robolectric, then checks the stored
 * DMSEntry row, the file bytes and the component's transfer state. MemoryDimexComponent keeps the
 * url and both transfer states in plain fields, so a test can see them set and cleared. The app
 * scope bindings reach the running test through the companion. Each test installs a server
 * dispatcher, inserts an entry, starts the transfer and waits for the work tagged with that
 * entry's storageUuid before asserting.
 */
package de.bradetor.mobil.commons.sync.dimex

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import de.bradetor.mobil.commons.database.dao.DMSEntryDao
import de.bradetor.mobil.commons.database.dao.DMSEntryDao_Impl
import de.bradetor.mobil.commons.database.model.DMSEntry
import de.bradetor.mobil.commons.sync.SyncState
import de.bradetor.mobil.commons.sync.changesets.database.ChangesetDatabase
import de.bradetor.mobil.werkzeug.base.startWorkManager
import de.velvorio.ms.util.schnipsel.database.DocumentRepository
import de.velvorio.ms.util.trampolin.Trampolin
import java.io.File
import java.security.MessageDigest
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.config.Module
import org.robolectric.annotation.Config

/**
 * Documents go down and up in chunks through DokumentService and the WorkManager workers against a local HTTP
 * server that speaks the dimex protocol; the server spoils one chunk each way, which the workers must retry.
 * (The transfer against the local server, stubs/server, runs in WerkzeugBuchungsServiceTest.)
 */
@RunWith(RobolectricTestRunner::class)
// the library's own jobs, without the app's Application and its modules
@Config(application = Application::class)
class DokumentTransferTest {

	private val app = ApplicationProvider.getApplicationContext<Application>()
	private val server = MockWebServer()
	private val component = MemoryDimexComponent()
	private lateinit var db: ChangesetDatabase
	private lateinit var dao: DMSEntryDao

	/**
	 * The url and both transfer states live in fields, resending is never offered, and the sync
	 * success and failure notices do nothing.
	 */
	class MemoryDimexComponent : DimexComponent {
		var url = ""
		var downloadState: DMSDownloadState? = null
		var uploadState: DMSUploadState? = null
		override fun getMonteurId() = "m1"
		override fun getDimexUrl() = url
		override fun getDmsDownloadState() = downloadState
		override fun setDmsDownloadState(downloadState: DMSDownloadState) { this.downloadState = downloadState }
		override fun getDmsUploadState() = uploadState
		override fun setDmsUploadState(uploadState: DMSUploadState) { this.uploadState = uploadState }
		override fun resendDMSEntry(dmsEntry: DMSEntry) = null
		override fun notifySyncSuccess(dmsEntry: DMSEntry) {}
		override fun notifySyncFailure(dmsEntry: DMSEntry) {}
		override fun removeDmsDownloadState() { downloadState = null }
		override fun removeDmsUploadState() { uploadState = null }
		override fun canResendDMSEntry() = false
	}

	@Before
	fun setUp() {
		Trampolin.jump(app)
		// a database that holds the DMSEntry table in the form of the app database
		db = Room.inMemoryDatabaseBuilder(app, ChangesetDatabase::class.java).allowMainThreadQueries().build()
		// The DMSEntry table is created with raw SQL so that the generated DMSEntryDao_Impl can
		// run its queries against this database.
		db.openHelper.writableDatabase.execSQL(DMS_ENTRY_TABLE)
		dao = DMSEntryDao_Impl(db)
		current = this
		// the app scope outlives a test: its bindings hand on to the running test
		if (!bound) Trampolin.getAppScope().installModules(object : Module() {
			init {
				// Each provider lambda reads current when it is called, so a lookup made during
				// any test gets that test's dao, component and app.
				bind(DMSEntryDao::class.java).toProviderInstance { current.dao }
				bind(DocumentRepository::class.java).toProviderInstance {
					// The repository is keyed by the DMSEntry table and its storageUuid column,
					// and creates empty DMSEntry models.
					object : DocumentRepository<DMSEntry, String>(current.app, current.dao, "DMSEntry", "storageUuid") {
						override fun createNewModel() = DMSEntry()
					}
				}
				bind(DimexComponent::class.java).toProviderInstance { current.component }
				bind(DMSHelper::class.java).toProviderInstance { DMSHelper(current.app) }
				bind(OkHttpClient::class.java).toInstance(OkHttpClient())
			}
		})
		bound = true
		// Work is started with runWork true; awaitWork then waits for the transfer to finish.
		startWorkManager(app, runWork = true)
		server.start()
		// The url is set after start because the server's port is known only then.
		component.url = server.url("/pds/dimex").toString()
	}

	@After
	fun tearDown() {
		server.shutdown()
		db.close()
	}

	@Test
	fun `a document is downloaded in chunks, a broken chunk fetched again`() {
		// With seed 1 the bytes are the same on every run, and 2500 bytes cut into 1000-byte
		// pieces give three chunks of 1000, 1000 and 500.
		val content = Random(1).nextBytes(2500)
		val chunks = content.toList().chunked(1000).map { it.toByteArray() }
		val requested = mutableListOf<Int>()
		server.dispatcher = object : Dispatcher() {
			override fun dispatch(request: RecordedRequest): MockResponse {
				val chunk = request.requestUrl!!.queryParameter("chunk")!!.toInt()
				assertEquals("d1", request.requestUrl!!.queryParameter("dmsUUID"))
				assertEquals("m1", request.requestUrl!!.queryParameter("monteurID"))
				requested += chunk
				val body = chunks[chunk].copyOf()
				// The first request for chunk 1 gets one byte changed, while the chunkchecksum
				// header still carries the MD5 of the true chunk. The worker therefore sees a
				// mismatch and asks again, which gives the expected order 0, 1, 1, 2.
				if (chunk == 1 && requested.count { it == 1 } == 1) body[0] = (body[0] + 1).toByte()
				// Every response carries the whole file's checksum, the chunk's own checksum, its
				// index and the total count.
				return MockResponse().setBody(Buffer().write(body))
					.addHeader("checksum", md5(content)).addHeader("chunkchecksum", md5(chunks[chunk]))
					.addHeader("chunk", chunk).addHeader("totalchunks", chunks.size)
			}
		}
		val entry = DMSEntry(uuid = "u1", storageUuid = "s1", dmsUUID = "d1", dokumentenEintragID = "e1", serverFilename = "Plan.PDF")
		dao.insert(entry)

		DokumentService().downloadDokument(entry)
		awaitWork("s1")

		val stored = dao.getBlocking("u1")!!
		// The sync history is passed as the assert message, so a failure shows how the entry got
		// to its state.
		assertEquals(stored.syncData.history, SyncState.SYNCED, stored.syncData.state)
		assertEquals(listOf(0, 1, 1, 2), requested)
		assertArrayEquals(content, DMSHelper(app).getDokumentFile(stored).readBytes())
		// The test expects a name made from dmsUUID plus the server file's extension in lower
		// case: Plan.PDF gives d1.pdf.
		assertEquals("d1.pdf", stored.getFileName())
		assertEquals(null, component.downloadState)
	}

	@Test
	fun `a new document is uploaded in chunks, a rejected chunk sent again`() {
		// The server insists on a totalChunks value of 3, so for 600000 bytes the worker's chunk
		// size must lie between 200000 and 299999.
		val content = Random(2).nextBytes(600_000)
		val file = File(app.filesDir, "fotos/w1/f.jpg").apply { parentFile!!.mkdirs(); writeBytes(content) }
		val received = mutableMapOf<Int, ByteArray>()
		val sent = mutableListOf<Int>()
		server.dispatcher = object : Dispatcher() {
			override fun dispatch(request: RecordedRequest): MockResponse {
				assertEquals("POST", request.method)
				assertEquals("ft1", request.getHeader("filetransferUUID"))
				assertEquals(md5(content), request.getHeader("checksum"))
				val chunk = request.getHeader("chunk")!!.toInt()
				assertEquals("3", request.getHeader("totalChunks"))
				val body = request.body.readByteArray()
				assertEquals(md5(body), request.getHeader("chunkChecksum"))
				sent += chunk
				// The first post of chunk 1 is answered with 400 and its body is not kept, so only
				// a second send fills received[1].
				if (chunk == 1 && sent.count { it == 1 } == 1) return MockResponse().setResponseCode(400)
				received[chunk] = body
				return MockResponse().setBody("{}")
			}
		}
		val entry = DMSEntry(uuid = "u2", storageUuid = "s2", filetransferUuid = "ft1", dmsUUID = "d2", dokumentenEintragID = "e2", isNew = true)
		// These four fields match the path of the file written above, filesDir/fotos/w1/f.jpg.
		entry.baseDir = app.filesDir.absolutePath
		entry.typeDir = "fotos"
		entry.entityDir = "w1"
		entry.fileName = file.name
		dao.insert(entry)

		DokumentService().uploadDokument(entry)
		awaitWork("s2")

		val stored = dao.getBlocking("u2")!!
		assertEquals(stored.syncData.history, SyncState.SYNCED, stored.syncData.state)
		assertEquals(listOf(0, 1, 1, 2), sent)
		// Chunks 0 to 2 joined in index order must equal the original bytes.
		assertArrayEquals(content, (0..2).map { received[it]!! }.reduce(ByteArray::plus))
		assertEquals(false, stored.isNew)
		assertEquals(true, stored.recentlyUploadedByClient)
		assertEquals(null, component.uploadState)
	}

	/**
	 * Polls every 50 ms, idling the main looper each round so that main-thread callbacks run.
	 * After 30 seconds, check fails with the work infos in its message. An empty list of work
	 * infos counts as finished, because all is true on an empty list.
	 */
	private fun awaitWork(tag: String) {
		val workManager = WorkManager.getInstance(app)
		val end = System.currentTimeMillis() + 30_000
		while (!workManager.getWorkInfosByTag(tag).get().all { it.state.isFinished }) {
			check(System.currentTimeMillis() < end) { "work $tag did not finish: " + workManager.getWorkInfosByTag(tag).get() }
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(50)
		}
	}

	/**
	 * The MD5 digest of the bytes is formatted with getChecksum so it can be compared with header
	 * values.
	 */
	private fun md5(bytes: ByteArray) = getChecksum(MessageDigest.getInstance("MD5").digest(bytes))

	companion object {
		private lateinit var current: DokumentTransferTest
		private var bound = false
		// The primary key spans uuid and dokumentenEintragID, and the sync data sits in the sync_
		// prefixed columns.
		private const val DMS_ENTRY_TABLE = "CREATE TABLE IF NOT EXISTS `DMSEntry` (`uuid` TEXT NOT NULL, `storageUuid` TEXT NOT NULL, `filetransferUuid` TEXT NOT NULL, `dmsUUID` TEXT NOT NULL, `dokumentenEintragID` TEXT NOT NULL, `dokumentenEintragTypUuid` TEXT, `projekt` TEXT NOT NULL, `intern` INTEGER NOT NULL, `serverFilename` TEXT NOT NULL, `datum` TEXT NOT NULL, `bemerkung` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `recentlyUploadedByClient` INTEGER NOT NULL, `updateAvailable` INTEGER NOT NULL, `baseDir` TEXT, `typeDir` TEXT, `entityDir` TEXT, `fileName` TEXT, `externalStorage` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `lastModified` INTEGER NOT NULL, `sync_state` INTEGER NOT NULL, `sync_retryCount` INTEGER NOT NULL, `sync_history` TEXT NOT NULL, PRIMARY KEY(`uuid`, `dokumentenEintragID`))"
	}
}
