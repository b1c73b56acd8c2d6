/*
 * Declares a small document type, a DAO that writes its fields by hand to a SQLite table, and a
 * repository over them, the way an app using the document library would. The repository is then
 * tested against an in-memory database. It puts the source file's content into a file inside a
 * folder built from the parent's type and entity dirs under the app's files dir, and stores a row
 * for it. The DAO maps rows and fields to each other by column name when writing and by column
 * position when reading.
 */
package de.velvorio.ms.util.schnipsel.database

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A document table as an app declares one, over a real SQLite database. */
class Photo : Document<String>() {
    /**
     * Each new Photo gets a random UUID string as its key.
     */
    var uuid = UUID.randomUUID().toString()
    override val primaryKey get() = uuid
}

class PhotoDao(private val db: SupportSQLiteDatabase) : DocumentDao<Photo> {
    /**
     * Puts each field under the column of the same name. Insert and update both send every column,
     * the key included.
     */
    private fun values(d: Photo) = ContentValues().apply {
        put("uuid", d.uuid); put("baseDir", d.baseDir); put("typeDir", d.typeDir); put("entityDir", d.entityDir)
        put("fileName", d.fileName); put("externalStorage", d.isExternalStorage); put("name", d.name)
        put("description", d.description); put("lastModified", d.lastModified)
    }

    /**
     * Reads columns by position, so it relies on the query returning them in the table's order:
     * uuid first, lastModified ninth.
     */
    private fun read(c: Cursor) = Photo().apply {
        uuid = c.getString(0); baseDir = c.getString(1); typeDir = c.getString(2); entityDir = c.getString(3)
        // The Boolean is stored as an INTEGER, so any non-zero value reads back as true.
        fileName = c.getString(4); isExternalStorage = c.getInt(5) != 0; name = c.getString(6)
        description = c.getString(7); lastModified = c.getLong(8)
    }

    /**
     * With CONFLICT_REPLACE, a second insert with the same uuid replaces the row instead of
     * failing.
     */
    override fun insertDocumentBlocking(d: Photo) = db.insert("Photo", SQLiteDatabase.CONFLICT_REPLACE, values(d))
    override fun updateDocumentBlocking(d: Photo) = db.update("Photo", SQLiteDatabase.CONFLICT_REPLACE, values(d), "uuid = ?", arrayOf(d.uuid))
    override fun deleteDocumentBlocking(d: Photo) { db.delete("Photo", "uuid = ?", arrayOf(d.uuid)) }
    /**
     * Makes one Photo per row: moveToNext before each read steps from before the first row onto
     * the next one. use closes the cursor even if a read throws.
     */
    override fun getListBlocking(q: SupportSQLiteQuery) = db.query(q).use { c -> List(c.count) { c.moveToNext(); read(c) } }
    /**
     * Gives the first row, or null when the query finds none.
     */
    override fun getBlocking(q: SupportSQLiteQuery) = getListBlocking(q).firstOrNull()
    /**
     * These LiveData versions run the query at once on the calling thread and wrap the result;
     * they do not follow later changes to the table.
     */
    override fun get(q: SupportSQLiteQuery) = MutableLiveData(getBlocking(q))
    override fun getList(q: SupportSQLiteQuery) = MutableLiveData(getListBlocking(q))
}

/**
 * Tells the base repository the table name and the key column that match the DAO.
 */
class PhotoRepository(app: Application, dao: PhotoDao) : DocumentRepository<Photo, String>(app, dao, "Photo", "uuid") {
    override fun createNewModel() = Photo()
}

@RunWith(RobolectricTestRunner::class)
class DocumentRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * name(null) keeps the database in memory, so each test instance starts with a new, empty
     * table from onCreate.
     */
    private val db = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(app).name(null).callback(object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE Photo (uuid TEXT PRIMARY KEY, " +
                    "baseDir TEXT, typeDir TEXT, entityDir TEXT, fileName TEXT, externalStorage INTEGER, name TEXT, " +
                    "description TEXT, lastModified INTEGER)")
            // Version 1 is the only version, so there is nothing to upgrade.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }).build()).writableDatabase
    private val repository = PhotoRepository(app, PhotoDao(db))
    /**
     * The parent puts documents in fotos/werkzeug-1 on internal storage, so they land under the
     * app's files dir.
     */
    private val parent = object : DocumentParent {
        override fun getTypeDir() = "fotos"
        override fun getEntityDir() = "werkzeug-1"
        override fun useExternalStorage() = false
    }

    /**
     * Writes a small file under the cache dir whose text names its own path, so a stored file can
     * be matched to its source.
     */
    private fun source(path: String) = File(app.cacheDir, path).apply { parentFile!!.mkdirs(); writeText("image of $path") }

    @Test
    fun `a document is stored and read back`() {
        // This overload takes a name; the second test uses the one without.
        val key = repository.insertDocumentBlocking("Foto", parent, source("camera/Shot.JPG"))

        val stored = repository.getDocumentForIdBlocking(key)
        assertEquals("Foto", stored.name)
        // The stored file lies in the parent's folder under the internal files dir, under the file
        // name the repository chose.
        assertEquals(File(app.filesDir, "fotos/werkzeug-1/${stored.fileName}"), stored.photoFile)
        // endsWith is case-sensitive, so the source's upper-case .JPG comes through as a
        // lower-case .jpg.
        assertTrue(stored.fileName!!.endsWith(".jpg"))
        assertEquals("image of camera/Shot.JPG", stored.photoFile.readText())
        // Listing by parent finds exactly this one document.
        assertEquals(listOf(key), repository.getDocumentsForEntityBlocking(parent).map { it.primaryKey })
    }

    @Test
    fun `a source without extension under a dotted folder is stored flat in the entity folder`() {
        // The last dot in this path lies in the folder name, not in the file name shot, so the
        // source has no extension to carry over.
        val key = repository.insertDocumentBlocking(parent, source("de.example.app/shot"))

        val stored = repository.getDocumentForIdBlocking(key)
        // Stored flat: the file sits directly in the entity folder, with no subfolder taken from
        // the source path.
        assertEquals(File(app.filesDir, "fotos/werkzeug-1"), stored.photoFile.parentFile)
        // With no extension added, the name is 36 characters long, the length of a UUID string in
        // its usual form.
        assertEquals(36, stored.fileName!!.length)
    }
}
